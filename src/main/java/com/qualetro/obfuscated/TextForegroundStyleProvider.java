/*
 * Zero-argument supplier that returns the result of one of two static calls on TextForegroundStyle
 * applied to the bound style. Variant 0 picks the first call, and any other code picks the second.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleProvider implements Function0 {
    public final TextForegroundStyle style;
    public final int variant;

    public TextForegroundStyleProvider(TextForegroundStyle textForegroundStyle, int i) {
        this.variant = i;
        this.style = textForegroundStyle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextForegroundStyle.a(this.style);
            default:
                return TextForegroundStyle.b(this.style);
        }
    }
}
