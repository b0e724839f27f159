/*
 * Wraps three semantics callbacks of a CoreTextFieldSemanticsModifierNode in one Function1 type,
 * chosen by kind. Each call passes the stored node and the argument, cast to AnnotatedString or
 * List, to a static method on the node class and returns its result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoreTextSemanticsFunction implements Function1 {
    public final CoreTextFieldSemanticsModifierNode node;
    // Selects which semantics action is invoked.
    public final int kind;

    /**
     * The node is fixed per instance, so one object serves one node and one action.
     */
    public CoreTextSemanticsFunction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        // Kind 0 and the default both take an AnnotatedString and only kind 1 takes a List, so any
        // kind other than 0 or 1 reaches d.
        switch (i) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.j(coreTextFieldSemanticsModifierNode, (AnnotatedString) obj);
            case 1:
                return CoreTextFieldSemanticsModifierNode.l(coreTextFieldSemanticsModifierNode, (List) obj);
            default:
                return CoreTextFieldSemanticsModifierNode.d(coreTextFieldSemanticsModifierNode, (AnnotatedString) obj);
        }
    }
}
