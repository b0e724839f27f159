/*
 * Adapts one of four kotlinx.coroutines exception-constructor helpers into a Function1 bound to a
 * reflected Constructor. The kind picks the helper applied to each incoming Throwable.
 */
package com.qualetro.obfuscated;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
    public final int kind;
    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor2, int i) {
        this.kind = i;
        this.constructor = constructor2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ExceptionsConstructorKt.e(this.constructor, (Throwable) obj);
            case 1:
                return ExceptionsConstructorKt.d(this.constructor, (Throwable) obj);
            case 2:
                return ExceptionsConstructorKt.c(this.constructor, (Throwable) obj);
            default:
                return ExceptionsConstructorKt.a(this.constructor, (Throwable) obj);
        }
    }
}
