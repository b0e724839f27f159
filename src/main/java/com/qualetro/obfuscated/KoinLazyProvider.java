/*
 * Defers a Koin lookup until invoke is called, storing the requested class, qualifier and
 * parameter supplier and passing them unchanged to one of two static KoinJavaComponent methods.
 * Nothing is cached here, so each invoke calls the static method again.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinLazyProvider implements Function0 {
    // Selects which KoinJavaComponent lookup this provider calls
    public final int action;
    public final Class clazz;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinLazyProvider(Class cls, Qualifier qualifier, Function0 function0, int i) {
        this.action = i;
        this.clazz = cls;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 returns the result of KoinJavaComponent.b; any other value returns that of
        // KoinJavaComponent.a.
        switch (this.action) {
            case 0:
                return KoinJavaComponent.b(this.clazz, this.qualifier, this.parameters);
            default:
                return KoinJavaComponent.a(this.clazz, this.qualifier, this.parameters);
        }
    }
}
