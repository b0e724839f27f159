/*
 * Captures every argument of a lazy staggered grid call so Compose can replay it as a Function2 of
 * a Composer and an Integer. There are two constructors, one per orientation, and the one used
 * fixes kind. The constructor taking an Arrangement.Horizontal sets 0, and the one taking an
 * Arrangement.Vertical sets 1. invoke then calls LazyStaggeredGridDslKt.d or f with the stored
 * values, casting the shared arrangement field back to the type its constructor accepted.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridComposable implements Function2 {
    // 0 renders the horizontal grid, 1 the vertical one.
    public final int kind;
    public final StaggeredGridCells cells;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues padding;
    public final boolean reversed;
    public final float spacing;
    /**
     * Typed as Object so both orientations can share the field. Each constructor writes it
     * together with its own kind, so the cast in invoke always matches the type that was stored.
     */
    public final Object arrangement;
    public final FlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * These three flag fields, together with defaultFlags, are passed through unchanged to
     * whichever grid method runs.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    /**
     * Horizontal variant: spacing comes before the arrangement in the parameter list, matching the
     * argument order that d expects.
     */
    public StaggeredGridComposable(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState state, PaddingValues padding, boolean reversed, float spacing, Arrangement.Horizontal arrangement, FlingBehavior flingBehavior, boolean scrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.kind = 0;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.reversed = reversed;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                // The Integer second argument is unboxed and passed last, after the Composer.
                return LazyStaggeredGridDslKt.d(this.cells, this.modifier, this.state, this.padding, this.reversed, this.spacing, (Arrangement.Horizontal) this.arrangement, this.flingBehavior, this.scrollEnabled, this.overscrollEffect, this.content, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer2, ((Integer) obj).intValue());
            default:
                // Here the arrangement comes before spacing, matching the parameter order of f,
                // which is the reverse of the horizontal call.
                return LazyStaggeredGridDslKt.f(this.cells, this.modifier, this.state, this.padding, this.reversed, (Arrangement.Vertical) this.arrangement, this.spacing, this.flingBehavior, this.scrollEnabled, this.overscrollEffect, this.content, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer2, ((Integer) obj).intValue());
        }
    }

    /**
     * Vertical variant: the arrangement comes before spacing, and kind is set to 1 so that invoke
     * routes to f.
     */
    public StaggeredGridComposable(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState state, PaddingValues padding, boolean reversed, Arrangement.Vertical arrangement, float spacing, FlingBehavior flingBehavior, boolean scrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.kind = 1;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.reversed = reversed;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }
}
