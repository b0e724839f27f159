/*
 * Function1 bound to one TextStringSimpleNode. It forwards the node and its argument to one of
 * three static methods on that node class and returns the result. The argument is cast according
 * to the code: a List for 0, an AnnotatedString for 1, and a Boolean otherwise.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringNodeFunction implements Function1 {
    public final int kind;
    public final TextStringSimpleNode node;

    public TextStringNodeFunction(TextStringSimpleNode textStringSimpleNode, int i) {
        this.kind = i;
        this.node = textStringSimpleNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = TextStringSimpleNode.e(this.node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                // The Boolean is unboxed before the call, so a null argument throws
                // NullPointerException here rather than inside the node method.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                result = TextStringSimpleNode.c(this.node, booleanValue);
                break;
        }
        return result;
    }
}
