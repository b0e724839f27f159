/*
 * Function that forwards its argument, together with a stored Kotlin Function1, to
 * MagistrateRetryCoordinator. Index 0 calls applyRetryFunction and every other index calls
 * invokeRetryCounterFactory; the result is returned unchanged.
 */
package com.qualetro.obfuscated;

import com.qualetro.util.core.coroutines.flow.MagistrateRetryCoordinator;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class MagistrateRetryFunction implements Function {
    public final int caseIndex;
    public final Function1 function;

    public MagistrateRetryFunction(Function1 function1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return MagistrateRetryCoordinator.applyRetryFunction(this.function, obj);
            default:
                return MagistrateRetryCoordinator.invokeRetryCounterFactory(this.function, obj);
        }
    }
}
