/*
 * Function1 bound to a TextFieldDecoratorModifierNode, where kind picks which static method of
 * that class receives the node and the cast argument. Each kind expects its own argument type: a
 * Boolean for 0, a DragAndDropEvent for 1, 2, 4 and 5, an Offset for 3, a KeyCommand for 6 and a
 * List for any other kind.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorFunction implements Function1 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorFunction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.kind = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed, so a null argument throws NullPointerException; for the
                // other kinds a wrong argument type throws ClassCastException.
                return TextFieldDecoratorModifierNode.B(this.node, ((Boolean) obj).booleanValue());
            case 1:
                return TextFieldDecoratorModifierNode.u(this.node, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.l(this.node, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.r(this.node, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.v(this.node, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.x(this.node, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.n(this.node, (KeyCommand) obj);
            default:
                return TextFieldDecoratorModifierNode.j(this.node, (List) obj);
        }
    }
}
