/*
 * Binds a TextFieldSelectionState to a no-argument function so a value computed from that state
 * can be requested later. Each invoke calls one of nine static routines chosen by kind and returns
 * its result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextSelectionFunction0 implements Function0 {
    public final int kind;
    /**
     * Held by reference, so every invoke passes the current object rather than a copy taken at
     * construction.
     */
    public final TextFieldSelectionState selectionState;

    public TextSelectionFunction0(TextFieldSelectionState textFieldSelectionState, int i) {
        this.kind = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 go to BasicTextFieldKt, 3 to 5 go to the state class itself, and 6, 7 and
        // any other value go to the Android-specific helpers.
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.d(this.selectionState);
            case 1:
                return BasicTextFieldKt.g(this.selectionState);
            case 2:
                return BasicTextFieldKt.a(this.selectionState);
            case 3:
                return TextFieldSelectionState.d(this.selectionState);
            case 4:
                return TextFieldSelectionState.n(this.selectionState);
            case 5:
                return TextFieldSelectionState.c(this.selectionState);
            case 6:
                return TextFieldSelectionState_androidKt.d(this.selectionState);
            case 7:
                return TextFieldSelectionState_androidKt.a(this.selectionState);
            default:
                return TextFieldSelectionState_androidKt.g(this.selectionState);
        }
    }
}
