/*
 * Adapts a single stored target to Kotlin's one-argument function type. Each call is routed to one
 * of seven static functions in Compose's ComposerImpl and in the lazy list, grid and staggered
 * grid interval content classes. The target is kept as Object and passed uncast, so each callee
 * decides what type it must be.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

public final class IntervalContentInvoker implements Function1 {
    public final int type;
    public final Object target;

    public IntervalContentInvoker(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ComposerImpl.c(this.target, value);
            case 1:
                // From this case on, the argument is cast to Integer, so a non-Integer value
                // throws ClassCastException. Only case 0 passes it through as any Object.
                return LazyGridIntervalContent.d((Integer) value, this.target);
            case 2:
                return LazyGridIntervalContent.f((Integer) value, this.target);
            case 3:
                return LazyListIntervalContent.c((Integer) value, this.target);
            case 4:
                return LazyListIntervalContent.b((Integer) value, this.target);
            case 5:
                return LazyStaggeredGridIntervalContent.b((Integer) value, this.target);
            default:
                return LazyStaggeredGridIntervalContent.d((Integer) value, this.target);
        }
    }
}
