/*
 * Captures every argument given at construction and replays them into LazyDslKt.d or LazyDslKt.f
 * each time invoke is called with a Composer and an Integer. The kind decides which of the two
 * methods runs and how the two Object-typed layout fields are cast. All other stored values are
 * passed on in the order they were given.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.OverscrollEffect;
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

public final class LazyListContentFunction implements Function2 {
    /**
     * Both int values are stored once and forwarded unchanged on every invoke. They are separate
     * from the int that arrives as the second invoke argument.
     */
    public final int changed;
    public final int changed1;
    public final PaddingValues contentPadding;
    public final Function1 content;
    public final FlingBehavior flingBehavior;
    /**
     * Typed as Object because its real type depends on kind: Alignment.Horizontal for kind 0 and
     * Alignment.Vertical otherwise, whatever the field name suggests.
     */
    public final Object horizontalAlignment;
    public final int kind;
    public final Modifier modifier;
    public final OverscrollEffect overscrollEffect;
    public final boolean reverseLayout;
    public final LazyListState state;
    public final boolean userScrollEnabled;
    /**
     * Also typed as Object: Arrangement.Vertical for kind 0 and Arrangement.Horizontal for any
     * other kind.
     */
    public final Object verticalArrangement;

    public LazyListContentFunction(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 function1, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = arrangement;
        this.horizontalAlignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.kind;
        Composer composer = (Composer) composerValue;
        switch (i) {
            case 0:
                // The second invoke argument must be an Integer. It is unboxed and passed last,
                // after the composer and the two stored ints.
                int intValue = ((Integer) changedValue).intValue();
                return LazyDslKt.d(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.verticalArrangement, (Alignment.Horizontal) this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changed1, composer, intValue);
            default:
                int intValue2 = ((Integer) changedValue).intValue();
                // Same argument order as the kind 0 call, with only the arrangement and alignment
                // casts swapped.
                return LazyDslKt.f(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.verticalArrangement, (Alignment.Vertical) this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changed1, composer, intValue2);
        }
    }
}
