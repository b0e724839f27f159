/*
 * Wraps a ComponentActivity so that a Koin helper from ComponentActivityExtKt can be called
 * lazily, and returns that helper's result from invoke.
 */
package com.qualetro.obfuscated;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.ComponentActivityExtKt;

public final class ComponentActivityScopeInvoker implements Function0 {
    /**
     * 0 calls a; every other value calls b.
     */
    public final int variant;
    public final ComponentActivity activity;

    public ComponentActivityScopeInvoker(ComponentActivity componentActivity, int i) {
        this.variant = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComponentActivityExtKt.a(this.activity);
            default:
                return ComponentActivityExtKt.b(this.activity);
        }
    }
}
