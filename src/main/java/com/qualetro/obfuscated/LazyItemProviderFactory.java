/*
 * Supplies a lazy layout item provider on demand from a Compose State: kind 0 builds a grid
 * provider, kind 1 a list provider, and any other kind a staggered grid provider.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LazyItemProviderFactory implements Function0 {
    public final int kind;
    public final State state;

    public LazyItemProviderFactory(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here, so every invoke calls the chosen helper again with the same
        // State.
        switch (this.kind) {
            case 0:
                return LazyGridItemProviderKt.a(this.state);
            case 1:
                return LazyListItemProviderKt.a(this.state);
            default:
                return LazyStaggeredGridItemProviderKt.a(this.state);
        }
    }
}
