/*
 * One-argument function bound to a LegacyTextFieldState that routes its argument to one of four
 * static methods according to a selector. The argument is a Boolean, a TextFieldValue, or an
 * ImeAction for the last two.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class LegacyTextFieldFunction implements Function1 {
    public final LegacyTextFieldState state;
    public final int selector;

    public LegacyTextFieldFunction(LegacyTextFieldState legacyTextFieldState, int i) {
        this.selector = i;
        this.state = legacyTextFieldState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        LegacyTextFieldState legacyTextFieldState = this.state;
        // Each branch casts obj to a different type, so the selector must match what the caller
        // passes; a Boolean given to selector 1 would throw ClassCastException.
        switch (i) {
            case 0:
                return CoreTextFieldKt.n(legacyTextFieldState, ((Boolean) obj).booleanValue());
            case 1:
                return LegacyTextFieldState.b(legacyTextFieldState, (TextFieldValue) obj);
            case 2:
                return LegacyTextFieldState.d(legacyTextFieldState, (ImeAction) obj);
            // Selector 3 and every other value share this branch, which casts to ImeAction just
            // like selector 2.
            default:
                return LegacyTextFieldState.a(legacyTextFieldState, (ImeAction) obj);
        }
    }
}
