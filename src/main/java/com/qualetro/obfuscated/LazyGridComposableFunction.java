/*
 * Adapts a stored Function1 to the two-argument Function2 shape for three static callers: a
 * lazy-grid span helper in mode 0 and two Compose Updater helpers otherwise.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridComposableFunction implements Function2 {

    public final Function1 function;
    // Selects which target method this instance forwards to.
    public final int mode;

    public LazyGridComposableFunction(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        // Mode 0 unboxes p2 as an int, so a null p2 throws NullPointerException; the other modes
        // require p2 to be a Unit.
        switch (mode) {
            case 0:
                LazyGridItemSpanScope p1Cast = (LazyGridItemSpanScope) p1;
                int p2Cast = ((Integer) p2).intValue();
                return LazyGridIntervalContent.b(function, p1Cast, p2Cast);
            // Mode 1 and every value outside 0 and 1 differ only in calling Updater.a versus
            // Updater.b.
            case 1:
                return Updater.a(function, p1, (Unit) p2);
            default:
                return Updater.b(function, p1, (Unit) p2);
        }
    }
}
