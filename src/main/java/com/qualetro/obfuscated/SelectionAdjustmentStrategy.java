/*
 * Implements Compose text selection adjustment by forwarding the selection layout to one of five
 * companion adjustments selected by type and returning the Selection it produces.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentStrategy implements SelectionAdjustment {
    /** Selects which adjustment is applied. */
    public final int type;

    /**
     * Only the type is kept, so an instance has no per-selection state and the same instance can
     * be reused.
     */
    public SelectionAdjustmentStrategy(int type) {
        this.type = type;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        switch (this.type) {
            case 0:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            // Type 4 and any other value fall back to the fifth adjustment.
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }
}
