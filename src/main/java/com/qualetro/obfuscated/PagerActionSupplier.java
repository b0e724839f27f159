/*
 * Defers a pager action as a Function0. The constructor captures a PagerState, a CoroutineScope
 * and a kind, and invoke returns the result of one PagerKt helper called with that state and
 * scope. Kinds 0, 1 and 2 each pick a distinct helper, and every other value uses the fourth. The
 * state and scope are held by reference, so each invoke acts on the pager as it is at call time.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Shared Function0 whose kind selects the pager action to run
public final class PagerActionSupplier implements Function0 {

    /**
     * Final selector, so the same helper runs on every invoke.
     */
    public final int kind;

    /**
     * Shared with whatever else drives the pager. No copy is taken.
     */
    public final PagerState pagerState;

    /**
     * Scope forwarded to the helper alongside the pager state.
     */
    public final CoroutineScope scope;

    public PagerActionSupplier(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        PagerState pagerState = this.pagerState;
        switch (i) {
            case 0:
                return PagerKt.h(pagerState, coroutineScope);
            case 1:
                return PagerKt.c(pagerState, coroutineScope);
            case 2:
                return PagerKt.a(pagerState, coroutineScope);
            default:
                return PagerKt.b(pagerState, coroutineScope);
        }
    }
}
