/*
 * Zero-argument function that defers one of two computations until it is invoked. Index 0 passes a
 * Brush and the long value to AndroidTextPaint; any other index passes the long and a String to
 * TextFieldStateKt. The subject's type must match the index.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

public final class TextPaintSupplier implements Function0 {
    public final int caseIndex;
    /**
     * The long goes second in the paint call but first in the text-field call.
     */
    public final long scalar;
    public final Object subject;

    public TextPaintSupplier(Object subject, long scalar, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.scalar = scalar;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Brush brush = (Brush)this.subject;
                return AndroidTextPaint.a(brush, this.scalar);
            default:
                String text = (String)this.subject;
                return TextFieldStateKt.a(this.scalar, text);
        }
    }
}
