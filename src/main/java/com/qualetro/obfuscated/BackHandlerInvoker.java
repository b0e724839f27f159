/*
 * Composable callback that re-invokes a back-handler function with saved arguments when Compose
 * calls it with a Composer and an Integer. kind chooses between two BackHandler_androidKt entry
 * points, one taking a Function2 callback and one taking a Function0.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.backhandler.BackHandler_androidKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerInvoker implements Function2 {
    public final boolean enabled;
    public final Function onBack;
    public final int changed;
    public final int flags;
    public final int kind;

    /**
     * The third argument becomes flags and the fourth becomes changed, and invoke passes them in
     * that same order, flags then changed.
     */
    public BackHandlerInvoker(boolean z, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.onBack = function;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // onBack must be a Function2 here, so a Function0 stored with kind 0 fails this
                // cast.
                return BackHandler_androidKt.a(this.enabled, (Function2) this.onBack, this.flags, this.changed, composer, iIntValue);
            // Every kind other than 0 lands here, so onBack must then be a Function0.
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return BackHandler_androidKt.b(this.enabled, (Function0) this.onBack, this.flags, this.changed, composer2, iIntValue2);
        }
    }
}
