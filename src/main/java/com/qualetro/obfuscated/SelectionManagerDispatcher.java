/*
 * Turns nine SelectionManager callbacks into Kotlin one-argument functions that share one class.
 * The kind chooses which static helper receives the stored manager and the argument. The
 * argument's type depends on kind: a DisposableEffectScope, a Long, a LayoutCoordinates, a
 * FocusState, a Boolean or a Selection. Boxed Long and Boolean values are unboxed before the call,
 * so a null argument in those cases throws NullPointerException rather than reaching the helper.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerDispatcher implements Function1 {

    /**
     * Values 0 to 7 each have a case. Eight and every other value fall to the default branch,
     * which expects a Long.
     */
    public final int kind;

    public final SelectionManager manager;

    public SelectionManagerDispatcher(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Only case 0 calls SelectionContainerKt instead of SelectionManager, passing the
                // manager with the effect scope.
                return SelectionContainerKt.g(this.manager, (DisposableEffectScope) obj);
            case 1:
                long jLongValue = ((Long) obj).longValue();
                return SelectionManager.l(this.manager, jLongValue);
            case 2:
                long jLongValue2 = ((Long) obj).longValue();
                return SelectionManager.n(this.manager, jLongValue2);
            case 3:
                return SelectionManager.b(this.manager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.m(this.manager, (FocusState) obj);
            case 5:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                return SelectionManager.c(this.manager, zBooleanValue);
            case 6:
                return SelectionManager.k(this.manager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.o(this.manager, (Selection) obj);
            default:
                long jLongValue3 = ((Long) obj).longValue();
                return SelectionManager.d(this.manager, jLongValue3);
        }
    }
}
