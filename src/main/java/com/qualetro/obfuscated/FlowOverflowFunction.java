/*
 * Presents a FlowColumnOverflowScopeImpl as a no-argument Kotlin Function0 whose invoke returns
 * one of two values from the scope, chosen by variant.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowOverflowFunction implements Function0 {
    // Selects which value of the overflow scope is returned.
    public final int variant;
    public final FlowColumnOverflowScopeImpl scope;

    public FlowOverflowFunction(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int i) {
        this.variant = i;
        this.scope = flowColumnOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero reads through b and every other variant through a; the call runs again on each
        // invoke, so no result is cached.
        switch (this.variant) {
            case 0:
                return FlowColumnOverflowScopeImpl.b(this.scope);
            default:
                return FlowColumnOverflowScopeImpl.a(this.scope);
        }
    }
}
