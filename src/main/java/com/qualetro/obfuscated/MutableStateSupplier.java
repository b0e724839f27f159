/*
 * Wraps a Compose MutableState in a no-argument Kotlin function that hands the state to one of
 * four static callbacks and returns that callback's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.MutableState;

import com.quarero.mobile.renletec.KmmDemoScreenKt;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {
    /** Selects which state callback runs. */
    public final int type;
    public final MutableState state;

    /**
     * The type comes before the state in this constructor's parameters.
     */
    public MutableStateSupplier(int type, MutableState state) {
        this.type = type;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.b(this.state);
            case 1:
                return BasicTextKt.o(this.state);
            // Type 2 passes the state to the demo screen's tap counter, the only case outside the
            // Compose text packages.
            case 2:
                return KmmDemoScreenKt.incrementTapCount(this.state);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.state);
        }
    }
}
