/*
 * Function0 that builds a Compose lazy list, grid or staggered grid state from two stored ints
 * when invoked, the kind choosing which library helper creates it.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    public final int kind;
    public final int firstValue;
    public final int secondValue;

    /**
     * The two ints come first and the kind last; both ints reach every helper in the same order.
     */
    public LazyStateFactory(int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes through LazyGridStateKt.a, 1 through LazyListStateKt.c, anything else
        // through LazyStaggeredGridStateKt.a; every invoke calls the helper again.
        switch (this.kind) {
            case 0:
                return LazyGridStateKt.a(this.firstValue, this.secondValue);
            case 1:
                return LazyListStateKt.c(this.firstValue, this.secondValue);
            default:
                return LazyStaggeredGridStateKt.a(this.firstValue, this.secondValue);
        }
    }
}
