/*
 * Captures every argument of a Compose basic-text call so the call can be replayed later as a
 * Function2 of a Composer and an Integer. invoke picks one of two BasicTextKt entry points by
 * kind. Kind 0 treats text as an AnnotatedString and extra as a Map. Any other kind treats text as
 * a String and extra as a ColorProducer.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable2 implements Function2 {
    // 0 renders annotated text, otherwise plain text.
    public final int kind;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 layoutCallback;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last argument is the kind. The caller must pass a text and an extra of the types that
     * kind expects, because invoke casts them without checks and a mismatch throws
     * ClassCastException.
     */
    public BasicTextComposable2(CharSequence charSequence, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Object obj, int i4, int i5, int i6) {
        this.kind = i6;
        this.text = charSequence;
        this.modifier = modifier;
        this.style = textStyle;
        this.layoutCallback = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.extra = obj;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                // The second invoke argument must be a boxed Integer; it is unboxed and passed
                // last, after the Composer.
                return BasicTextKt.a((AnnotatedString) this.text, this.modifier, this.style, this.layoutCallback, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.extra, this.changedFlags, this.defaultFlags, composer2, ((Integer) obj).intValue());
            default:
                return BasicTextKt.t((String) this.text, this.modifier, this.style, this.layoutCallback, this.overflow, this.softWrap, this.maxLines, this.minLines, (ColorProducer) this.extra, this.changedFlags, this.defaultFlags, composer2, ((Integer) obj).intValue());
        }
    }
}
