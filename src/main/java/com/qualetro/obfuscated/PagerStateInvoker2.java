/*
 * Wraps a pager state as a no-argument function whose result is computed only when invoked. Kinds
 * 0 and 1 go to static helpers in LazyLayoutPagerKt, while kind 2 and any other value go to two
 * helpers in PagerState. The helper's return value is handed back unchanged.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateInvoker2 implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    public PagerStateInvoker2(PagerState pagerState, int i) {
        this.kind = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LazyLayoutPagerKt.e(this.pagerState);
            case 1:
                return LazyLayoutPagerKt.a(this.pagerState);
            case 2:
                return PagerState.a(this.pagerState);
            default:
                return PagerState.b(this.pagerState);
        }
    }
}
