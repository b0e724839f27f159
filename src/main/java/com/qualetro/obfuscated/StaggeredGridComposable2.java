/*
 * Function2 over a Composer and an int that calls a lazy staggered grid function again with every
 * argument captured at construction. The constructor taking an Arrangement.Vertical sets type 0,
 * for which invoke calls LazyStaggeredGridDslKt.e. The one taking an Arrangement.Horizontal sets
 * type 1, for which invoke calls LazyStaggeredGridDslKt.a.
 */
package com.qualetro.obfuscated;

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

public final class StaggeredGridComposable2 implements Function2 {
    public final int type;
    public final StaggeredGridCells cells;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;

    // Arrangement.Vertical or Arrangement.Horizontal, depending on type
    public final Object arrangement;
    /**
     * Passed to the grid call next to the arrangement. The two constructors accept it at different
     * positions: after the Vertical arrangement, or before the Horizontal one.
     */
    public final float itemSpacing;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * This and defaultFlags are ints captured from the original call and passed through unchanged,
     * while invoke supplies its own int as a separate argument after the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Overload for type 1, where the float precedes Arrangement.Horizontal. The parameter order
     * alone decides which overload, and therefore which grid function, a caller reaches.
     */
    public StaggeredGridComposable2(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean reverseLayout, float itemSpacing, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 function1, int changedFlags, int defaultFlags) {
        this.type = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.itemSpacing = itemSpacing;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload for type 0, with Arrangement.Vertical before the float; it otherwise stores the
     * same fields.
     */
    public StaggeredGridComposable2(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, float itemSpacing, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 function1, int changedFlags, int defaultFlags) {
        this.type = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = vertical;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments arrive as Object, so they are cast, and the Integer is unboxed, which
        // throws NullPointerException if it is null.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Type 0 casts the arrangement back to Arrangement.Vertical and any other value casts it
        // to Horizontal. Only the constructors set type and arrangement, always together, so the
        // cast matches the stored object.
        switch (this.type) {
            case 0:
                return LazyStaggeredGridDslKt.e(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                // Copies the fields to locals before the call, which gives the same result as
                // passing the fields directly as case 0 does.
                StaggeredGridCells staggeredGridCells = this.cells;
                Modifier modifier = this.modifier;
                LazyStaggeredGridState lazyStaggeredGridState = this.state;
                PaddingValues paddingValues = this.contentPadding;
                boolean reverseLayout = this.reverseLayout;
                float itemSpacing = this.itemSpacing;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                FlingBehavior flingBehavior = this.flingBehavior;
                boolean userScrollEnabled = this.userScrollEnabled;
                Function1 function1 = this.content;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return LazyStaggeredGridDslKt.a(staggeredGridCells, modifier, lazyStaggeredGridState, paddingValues, reverseLayout, itemSpacing, horizontal, flingBehavior, userScrollEnabled, function1, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
