/*
 * Function0 that hands a cache window, a first visible item index and a scroll offset to one of
 * two state factories, so state can be created later from values fixed now. Kind 0 calls
 * LazyGridStateKt.b, and any other value calls LazyListStateKt.a.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyCacheWindowInvoker implements Function0 {
    // Selects grid (0) or list state creation
    public final int kind;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final LazyLayoutCacheWindow cacheWindow;

    /**
     * Parameter order is window, index, offset, kind. Index and offset are both ints, so swapping
     * them compiles but restores the wrong position, for example index 3 with offset 40 would
     * become index 40 with offset 3.
     */
    public LazyCacheWindowInvoker(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i, int i2, int i3) {
        this.kind = i3;
        this.cacheWindow = lazyLayoutCacheWindow;
        this.firstVisibleItemIndex = i;
        this.firstVisibleItemScrollOffset = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.firstVisibleItemScrollOffset;
        LazyLayoutCacheWindow lazyLayoutCacheWindow = this.cacheWindow;
        switch (i) {
            case 0:
                return LazyGridStateKt.b(lazyLayoutCacheWindow, this.firstVisibleItemIndex, i2);
            default:
                return LazyListStateKt.a(lazyLayoutCacheWindow, this.firstVisibleItemIndex, i2);
        }
    }
}
