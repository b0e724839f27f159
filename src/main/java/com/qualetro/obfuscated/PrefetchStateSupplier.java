/*
 * A deferred factory that forwards a starting index, an offset and a prefetch strategy to a lazy
 * state helper. Kind 0 uses the lazy grid helper, and any other kind uses the lazy list helper.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class PrefetchStateSupplier implements Function0 {
    public final int kind;
    public final int initialOffset;
    public final int initialIndex;
    public final Object prefetchStrategy;

    /**
     * Parameters arrive in the order index, offset, kind, strategy. Kind is taken from the third
     * argument, not the first.
     */
    public PrefetchStateSupplier(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.initialIndex = i;
        this.initialOffset = i2;
        this.prefetchStrategy = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.initialIndex;
        // The strategy is held as Object and cast only at invoke time. Kind 0 needs a
        // LazyGridPrefetchStrategy, and other kinds need a LazyListPrefetchStrategy.
        Object obj = this.prefetchStrategy;
        int i3 = this.initialOffset;
        switch (i) {
            case 0:
                return LazyGridStateKt.e(i2, i3, (LazyGridPrefetchStrategy) obj);
            default:
                return LazyListStateKt.b(i2, i3, (LazyListPrefetchStrategy) obj);
        }
    }
}
