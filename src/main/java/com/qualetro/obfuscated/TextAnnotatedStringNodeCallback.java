/*
 * Turns a TextAnnotatedStringNode into a one-argument Kotlin function. The argument type depends
 * on kind: a List for kind 0, an AnnotatedString for kind 1, and a Boolean for the rest.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringNodeCallback implements Function1 {
    // Selects which node callback the argument is passed to.
    public final int kind;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringNodeCallback(TextAnnotatedStringNode textAnnotatedStringNode, int kind) {
        this.kind = kind;
        this.node = textAnnotatedStringNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return TextAnnotatedStringNode.a(this.node, (List) argument);
            case 1:
                return TextAnnotatedStringNode.e(this.node, (AnnotatedString) argument);
            default:
                // The Boolean is unboxed before the call, so a null argument throws
                // NullPointerException here rather than inside the node.
                boolean booleanValue = ((Boolean) argument).booleanValue();
                return TextAnnotatedStringNode.c(this.node, booleanValue);
        }
    }
}
