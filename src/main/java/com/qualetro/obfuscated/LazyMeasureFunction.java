/*
 * Defers one placement step as a Function1 over a Placeable.PlacementScope. The constructor
 * captures a MutableState, two lists and a boolean. invoke passes them in a fixed order to the
 * lazy grid helper for kind 0, or to the lazy list helper for any other kind. No work happens
 * before invoke, so whatever is in the lists and the state at that moment is what gets used.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 0 places grid items, anything else list items
public final class LazyMeasureFunction implements Function1 {

    /**
     * Read on each invoke. It is final, so an instance always targets the same helper.
     */
    public final int kind;

    /**
     * State object forwarded as the first argument. It is read when invoke runs, not when the
     * function is built.
     */
    public final MutableState state;

    /**
     * The two lists are forwarded in this order, primary before secondary. Swapping them at
     * construction swaps them in the helper call.
     */
    public final List primaryItems;

    public final List secondaryItems;

    /**
     * Boolean passed through unchanged.
     */
    public final boolean flag;

    /**
     * The kind comes last here, after the captured values.
     */
    public LazyMeasureFunction(MutableState mutableState, List list, List otherList, boolean z, int i) {
        this.kind = i;
        this.state = mutableState;
        this.primaryItems = list;
        this.secondaryItems = otherList;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument must be a PlacementScope, otherwise the cast throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int i = this.kind;
        List secondary = this.secondaryItems;
        List primary = this.primaryItems;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return LazyGridMeasureKt.c(mutableState, primary, secondary, this.flag, placementScope);
            default:
                return LazyListMeasureKt.d(mutableState, primary, secondary, this.flag, placementScope);
        }
    }
}
