/*
 * No-argument function that calls one of eight static members with the held SelectionManager and
 * returns that member's result. Three members are on SelectionManager and five on
 * SelectionManager_androidKt, selected by mode.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerSupplier implements Function0 {
    public final SelectionManager manager;
    public final int mode;

    public SelectionManagerSupplier(SelectionManager selectionManager, int i) {
        this.mode = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The manager is passed uncast on every branch, so no mode can fail on type. Modes 7 and
        // above, or below 0, reach member f of SelectionManager_androidKt.
        switch (this.mode) {
            case 0:
                return SelectionManager.f(this.manager);
            case 1:
                return SelectionManager.h(this.manager);
            case 2:
                return SelectionManager.a(this.manager);
            case 3:
                return SelectionManager_androidKt.g(this.manager);
            case 4:
                return SelectionManager_androidKt.e(this.manager);
            case 5:
                return SelectionManager_androidKt.h(this.manager);
            case 6:
                return SelectionManager_androidKt.c(this.manager);
            default:
                return SelectionManager_androidKt.f(this.manager);
        }
    }
}
