/*
 * A one-argument function bound to a text field magnifier node. It forwards either a Density (code
 * 0) or a DpSize (any other code) to the node's matching static helper. The argument must fit the
 * code, or the cast throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class TextFieldMagnifierFunction implements Function1 {
    public final int type;
    public final TextFieldMagnifierNodeImpl28 node;

    public TextFieldMagnifierFunction(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.type = i;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TextFieldMagnifierNodeImpl28.d(this.node, (Density) obj);
            default:
                return TextFieldMagnifierNodeImpl28.c(this.node, (DpSize) obj);
        }
    }
}
