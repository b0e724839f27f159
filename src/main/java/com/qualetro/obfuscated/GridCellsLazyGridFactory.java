/*
 * Captures the full argument list of a lazy grid call and replays it through one of two static
 * grid entry points, using a Composer and an int supplied at invocation. Both constructors take
 * the same twelve values and differ only in whether the vertical or the horizontal arrangement
 * comes first; that order alone sets type. invoke passes the arrangements to both branches in one
 * fixed order, horizontal then vertical. The constructor choice therefore affects only which entry
 * point runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes a lazy grid composable with the captured arguments.
public final class GridCellsLazyGridFactory implements Function2 {
    public final int type;
    public final GridCells cells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * Both ints come from the original call. They are replayed unchanged on every invocation,
     * after the content lambda and before the Composer.
     */
    public final int changed;
    public final int defaults;

    /**
     * Vertical arrangement first selects type 0, which invoke routes to the first entry point.
     */
    public GridCellsLazyGridFactory(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaults) {
        this.type = 0;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Horizontal arrangement first selects type 1. Because the two arrangement types are distinct
     * classes, Java resolves the overload from the argument order at the call site.
     */
    public GridCellsLazyGridFactory(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaults) {
        this.type = 1;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        // The Composer is cast before the switch, so a wrong first argument fails the same way for
        // both types.
        Composer composer = (Composer) first;
        switch (type) {
            case 0:
                // Unboxing the second argument throws NullPointerException if it is null.
                int intValue = (Integer) second;
                return LazyGridDslKt.a(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, this.changed, this.defaults, composer, intValue);
            // Reached for any type other than 0, although the constructors only ever set 0 or 1.
            default:
                int intValue2 = (Integer) second;
                return LazyGridDslKt.c(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, this.changed, this.defaults, composer, intValue2);
        }
    }
}
