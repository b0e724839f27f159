/*
 * Adapts a Kotlin two-argument function into a java.util BiFunction that takes a value and a
 * Throwable and forwards them to coroutine future helpers. Code 0 first casts the stored function
 * to DispatchingFunction2, so instances with code 0 must hold one; any other code passes the
 * function as is.
 */
package com.qualetro.obfuscated;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionBiFunction implements BiFunction {
    public final int type;
    public final Function2 function;

    public FutureCompletionBiFunction(int i, Function2 function2) {
        this.type = i;
        this.function = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return FutureKt.d((DispatchingFunction2) this.function, obj, (Throwable) obj2);
            default:
                return FutureKt.e(this.function, obj, (Throwable) obj2);
        }
    }
}
