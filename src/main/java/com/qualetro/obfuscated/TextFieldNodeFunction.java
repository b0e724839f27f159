/*
 * Defers one of twelve static operations on a captured TextFieldDecoratorModifierNode until
 * invoke, and returns that operation's result unchanged. The classId fixed at construction is the
 * only input that differs between instances, and the same node is used on every call.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldNodeFunction implements Function0 {
    // Selects which node action this function runs
    public final int classId;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldNodeFunction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.classId = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Cases 0 through 10 each map to their own method, and the mapping follows neither
                // alphabetical nor numeric order, so check this table before reusing a classId.
                return TextFieldDecoratorModifierNode.w(this.node);
            case 1:
                return TextFieldDecoratorModifierNode.C(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.p(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.c(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.s(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.z(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.g(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.e(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.A(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.o(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.q(this.node);
            // Catches 11 and every unlisted value, including negatives, so a mistyped classId such
            // as 12 runs i without any error.
            default:
                return TextFieldDecoratorModifierNode.i(this.node);
        }
    }
}
