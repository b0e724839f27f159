/*
 * Binds a BasicTooltipState and a CoroutineScope into a Function0 for a tooltip action. Which of
 * the two BasicTooltipKt functions runs depends on which constructor built the object.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipScopeAction implements Function0 {
    public final int kind;
    public final BasicTooltipState state;
    public final CoroutineScope scope;

    /**
     * The state-first argument order sets kind 1, which reaches e.
     */
    public TooltipScopeAction(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.state = basicTooltipState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.g(this.state, this.scope);
            default:
                return BasicTooltipKt.e(this.state, this.scope);
        }
    }

    /**
     * The scope-first argument order sets kind 0, which reaches g. Both functions still receive
     * the state before the scope.
     */
    public TooltipScopeAction(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = basicTooltipState;
    }
}
