/*
 * Exposes a LazyLayoutCacheWindow as a Kotlin Function1 that takes a List. Each call is forwarded
 * to a grid or list companion helper chosen by the selector, and its result is returned.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutCacheWindowFunction implements Function1 {
    public final int classId;
    public final LazyLayoutCacheWindow cacheWindow;

    public LazyLayoutCacheWindowFunction(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i) {
        this.classId = i;
        this.cacheWindow = lazyLayoutCacheWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 goes to LazyGridState.Companion.d and any other value to
        // LazyListState.Companion.b. Both receive the captured window and the argument cast to
        // List, so a non-List argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ((LazyGridState.Companion) null).d(this.cacheWindow, (List) obj);
            default:
                return ((LazyListState.Companion) null).b(this.cacheWindow, (List) obj);
        }
    }
}
