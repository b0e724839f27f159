/*
 * Captures a TextFieldDecoratorModifierNode and an int so a node call can run later through
 * Function0. kind 0 calls m and any other kind f, each with the node and the stored value, and
 * invoke returns the result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorSupplier implements Function0 {
    public final TextFieldDecoratorModifierNode node;
    public final int value;
    // Selects which node action is invoked.
    public final int kind;

    /**
     * Order is node, value, kind: (node, 7, 0) calls m with 7.
     */
    public TextFieldDecoratorSupplier(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        this.kind = i2;
        this.node = textFieldDecoratorModifierNode;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.value;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        switch (i) {
            case 0:
                return TextFieldDecoratorModifierNode.m(textFieldDecoratorModifierNode, i2);
            default:
                return TextFieldDecoratorModifierNode.f(textFieldDecoratorModifierNode, i2);
        }
    }
}
