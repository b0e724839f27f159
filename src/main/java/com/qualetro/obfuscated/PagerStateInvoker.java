/*
 * Function1 bound to a PagerState whose expected argument type depends on kind. Kind 0 expects a
 * boxed Float and passes its value to PagerState.c. Any other kind expects a NestedPrefetchScope
 * for PagerState.d.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateInvoker implements Function1 {
    // Selects which pager state function is invoked
    public final int kind;
    public final PagerState pagerState;

    public PagerStateInvoker(PagerState pagerState, int i) {
        this.kind = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or non-Float argument throws here, before PagerState.c is reached.
                return PagerState.c(this.pagerState, ((Float) obj).floatValue());
            default:
                return PagerState.d(this.pagerState, (NestedPrefetchScope) obj);
        }
    }
}
