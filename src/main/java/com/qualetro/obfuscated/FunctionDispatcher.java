/*
 * Adapts four static functions to a single Function1. Three take a TextFieldDecoratorModifierNode
 * and an AnnotatedString, and one appends a byte to a StringBuilder through the ktor codec helper.
 * The receiver and the flag are captured once and passed to whichever function the kind selects.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.text.AnnotatedString;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int kind;
    public final Object receiver;
    /**
     * The same boolean is passed first to the text-field functions and second to the codec
     * function.
     */
    public final boolean flag;

    /**
     * This constructor always sets kind 3, so a StringBuilder receiver always reaches the default
     * branch.
     */
    public FunctionDispatcher(StringBuilder sb, boolean z) {
        this.kind = 3;
        this.receiver = sb;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.receiver;
                AnnotatedString annotatedString = (AnnotatedString) obj;
                return TextFieldDecoratorModifierNode.k(this.flag, textFieldDecoratorModifierNode, annotatedString);
            case 1:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode2 = (TextFieldDecoratorModifierNode) this.receiver;
                AnnotatedString annotatedString2 = (AnnotatedString) obj;
                return TextFieldDecoratorModifierNode.h(this.flag, textFieldDecoratorModifierNode2, annotatedString2);
            case 2:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode3 = (TextFieldDecoratorModifierNode) this.receiver;
                AnnotatedString annotatedString3 = (AnnotatedString) obj;
                return TextFieldDecoratorModifierNode.d(this.flag, textFieldDecoratorModifierNode3, annotatedString3);
            default:
                // The argument is unboxed as a Byte, so null throws NullPointerException and other
                // types throw ClassCastException.
                byte byteValue = ((Byte) obj).byteValue();
                return CodecsKt.c((StringBuilder) this.receiver, this.flag, byteValue);
        }
    }

    /**
     * The kind comes from the caller and should be 0, 1 or 2. Any other value reaches the default
     * branch, which casts this node to StringBuilder.
     */
    public FunctionDispatcher(boolean z, TextFieldDecoratorModifierNode node, int i) {
        this.kind = i;
        this.flag = z;
        this.receiver = node;
    }
}
