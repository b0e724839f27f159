/*
 * Function2 that re-invokes one of two text field selection composables in BasicTextFieldKt. It
 * uses a captured TextFieldSelectionState and int flags, then adds the Composer and Integer the
 * caller supplies. Kind 0 picks i, and any other value picks j.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionInvoker2 implements Function2 {
    // Selects which composable this instance restarts
    public final int kind;
    public final TextFieldSelectionState selectionState;
    public final int flags;

    /**
     * The flags come before kind, so new TextFieldSelectionInvoker2(state, f, 0) targets i with
     * flags f.
     */
    public TextFieldSelectionInvoker2(TextFieldSelectionState textFieldSelectionState, int i, int i2) {
        this.kind = i2;
        this.selectionState = textFieldSelectionState;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; it is unboxed before the switch, so a
        // bad value fails for either kind.
        int intValue = ((Integer) obj2).intValue();
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        int i2 = this.flags;
        switch (i) {
            case 0:
                return BasicTextFieldKt.i(textFieldSelectionState, i2, composer, intValue);
            default:
                return BasicTextFieldKt.j(textFieldSelectionState, i2, composer, intValue);
        }
    }
}
