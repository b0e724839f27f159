/*
 * Captures every argument of a LazyDslKt call so the call can be repeated through the two-argument
 * Function2 interface, which supplies a Composer and a boxed int flag value. Kind 0 passes
 * arrangement as Arrangement.Vertical and alignment as Alignment.Horizontal. Any other kind swaps
 * them to Horizontal and Vertical, so one class serves both orientations.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Typed Object so one field can hold either a vertical or a horizontal arrangement; a value
     * that does not match kind fails its cast inside invoke.
     */
    public final Object arrangement;
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * Passed through unchanged on every invoke, unlike the flags argument, which comes fresh from
     * each caller.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public LazyListContent(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerObject;
                // Unboxing the Integer throws NullPointerException if the caller passes null.
                int flags = (Integer)flagsObject;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                // The arguments keep the captured order, with the two stored flag values placed
                // ahead of the composer and the call-time flags.
                return LazyDslKt.c(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical)this.arrangement, (Alignment.Horizontal)this.alignment, this.flingBehavior, this.userScrollEnabled, this.content, changedFlags, changedFlags2, composer, flags);
            }
            // Every kind but 0 takes this horizontal-arrangement path.
            default: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)flagsObject;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                return LazyDslKt.b(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal)this.arrangement, (Alignment.Vertical)this.alignment, this.flingBehavior, this.userScrollEnabled, this.content, changedFlags, changedFlags2, composer, flags);
            }
        }
    }
}
