/*
 * Wraps a ComponentCallbacks instance so that a Koin helper from ComponentCallbacksExtKt can be
 * called lazily, and returns that helper's result from invoke.
 */
package com.qualetro.obfuscated;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ComponentCallbacksExtKt;

public final class ComponentCallbacksScopeInvoker implements Function0 {
    /**
     * 0 calls a; every other value calls b.
     */
    public final int variant;
    public final ComponentCallbacks callbacks;

    public ComponentCallbacksScopeInvoker(ComponentCallbacks componentCallbacks, int i) {
        this.variant = i;
        this.callbacks = componentCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComponentCallbacksExtKt.a(this.callbacks);
            default:
                return ComponentCallbacksExtKt.b(this.callbacks);
        }
    }
}
