/*
 * One-argument function that carries a target object and an int range and passes them, plus its
 * argument, to one of two unrelated static helpers. One is an IME edit helper taking a
 * TextFieldBuffer; the other is a MultiParagraph helper taking a ParagraphInfo.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class TextBufferEditFunction implements Function1 {
    public final int end;
    public final int selector;
    /**
     * Typed as Object because it holds an ImeEditCommandScope for selector 0 and a Path otherwise;
     * the cast happens only at invoke.
     */
    public final Object target;
    public final int start;

    /**
     * Argument order is target, start, end, selector; the two ints are passed to either helper in
     * that same order.
     */
    public TextBufferEditFunction(Object obj, int i, int i2, int i3) {
        this.selector = i3;
        this.target = obj;
        this.start = i;
        this.end = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        Object obj2 = this.target;
        int i2 = this.start;
        int i3 = this.end;
        switch (i) {
            case 0:
                return ImeEditCommand_androidKt.b((ImeEditCommandScope) obj2, i2, i3, (TextFieldBuffer) obj);
            default:
                return MultiParagraph.b((Path) obj2, i2, i3, (ParagraphInfo) obj);
        }
    }
}
