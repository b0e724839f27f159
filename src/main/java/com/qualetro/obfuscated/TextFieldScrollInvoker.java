/*
 * Kotlin Function0 that holds a TextFieldScrollerPosition. Each time it is invoked, it returns the
 * result of one of two static Compose text-field scroll helpers for that position, chosen by the
 * branch number.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollInvoker implements Function0 {
    public final int selector;
    public final TextFieldScrollerPosition position;

    public TextFieldScrollInvoker(TextFieldScrollerPosition textFieldScrollerPosition, int selector) {
        this.selector = selector;
        this.position = textFieldScrollerPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects helper b; any other value selects helper a, so the mapping is not
        // alphabetical.
        switch (this.selector) {
            case 0:
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(this.position);
            default:
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(this.position);
        }
    }
}
