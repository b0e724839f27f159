/*
 * Adapts eight static getters on CoreTextFieldSemanticsModifierNode into Function0 lambdas bound
 * to a single node, with the kind choosing the getter.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class SemanticsNodeGetter implements Function0 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsNodeGetter(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 call m, e, g, h, o, n and c in that order. Any other value calls i, and the
        // result is returned as is.
        switch (this.kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 1:
                return CoreTextFieldSemanticsModifierNode.e(this.node);
            case 2:
                return CoreTextFieldSemanticsModifierNode.g(this.node);
            case 3:
                return CoreTextFieldSemanticsModifierNode.h(this.node);
            case 4:
                return CoreTextFieldSemanticsModifierNode.o(this.node);
            case 5:
                return CoreTextFieldSemanticsModifierNode.n(this.node);
            case 6:
                return CoreTextFieldSemanticsModifierNode.c(this.node);
            default:
                return CoreTextFieldSemanticsModifierNode.i(this.node);
        }
    }
}
