/*
 * Binds a Koin scope component into a no-argument Kotlin function, so the call runs only when the
 * function is invoked. Kind 0 returns KoinScopeComponentKt.a applied to the component, and every
 * other kind returns b. The result is returned untyped, as Object.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

public final class ScopeComponentInvoker implements Function0 {

    public final int kind;

    public final KoinScopeComponent scopeComponent;

    public ScopeComponentInvoker(KoinScopeComponent koinScopeComponent, int i) {
        this.kind = i;
        this.scopeComponent = koinScopeComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return KoinScopeComponentKt.a(this.scopeComponent);
            default:
                return KoinScopeComponentKt.b(this.scopeComponent);
        }
    }
}
