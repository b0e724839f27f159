/*
 * Defers a computation over one kotlin.Pair as a Function0: each invoke passes the stored pair to
 * ComponentRegistry.Builder.c when type is 0, or to UtilsKt.b otherwise, and returns that result
 * uncast.
 */
package com.qualetro.obfuscated;

import coil3.ComponentRegistry;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
    public final int type;
    public final Pair pair;

    public PairSupplier(Pair pair, int i) {
        this.type = i;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ComponentRegistry.Builder.c(this.pair);
            default:
                return UtilsKt.b(this.pair);
        }
    }
}
