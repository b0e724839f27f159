/*
 * Function0 that defers a call on a FlowRowOverflowScopeImpl. invoke passes the captured scope to
 * its static a when kind is 0 and to b for every other value, returning the result as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowInvoker implements Function0 {
    // Selects which scope accessor is invoked
    public final int kind;
    public final FlowRowOverflowScopeImpl scope;

    public FlowRowOverflowInvoker(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, int i) {
        this.kind = i;
        this.scope = flowRowOverflowScopeImpl;
    }

    /**
     * Each call runs the chosen function again; nothing is cached between calls.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowRowOverflowScopeImpl.a(this.scope);
            default:
                return FlowRowOverflowScopeImpl.b(this.scope);
        }
    }
}
