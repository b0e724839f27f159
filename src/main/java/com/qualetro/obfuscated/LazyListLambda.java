/*
 * Two-argument composable callback that captures every parameter of a lazy list call and replays
 * it through LazyDslKt when invoked with a Composer and an int. Mode picks between member a and
 * member e. Member a receives a vertical arrangement and horizontal alignment; member e receives a
 * horizontal arrangement and vertical alignment. Arrangement and alignment are stored untyped so
 * one class serves both orientations, and they are cast only inside invoke.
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

public final class LazyListLambda implements Function2 {
    // 0 renders the vertical list variant, anything else the horizontal one
    public final int mode;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Must be an Arrangement.Vertical when mode is 0 and an Arrangement.Horizontal otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object arrangement;
    /**
     * Paired the other way: Alignment.Horizontal for mode 0 and Alignment.Vertical otherwise.
     */
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final Function1 content;
    /**
     * $$changed and $$default are passed straight through, unaltered, as the two ints that come
     * before the Composer.
     */
    public final int $$changed;
    public final int $$default;

    public LazyListLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changed, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the second argument throws on null before the list call is made.
                int intValue = (Integer) obj2;
                return LazyDslKt.a(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.content, this.$$changed, this.$$default, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LazyDslKt.e(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.flingBehavior, this.content, this.$$changed, this.$$default, composer2, intValue2);
        }
    }
}
