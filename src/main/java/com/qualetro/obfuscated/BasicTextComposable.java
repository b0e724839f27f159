/*
 * Captures every argument of a BasicText call so it can be replayed later as a Function2 that
 * takes a Composer and an int. Each constructor fixes type and fills the shared fields. invoke
 * casts its arguments and passes the stored values to BasicTextKt.i or BasicTextKt.s. The fields
 * text and extra are loosely typed so that one class can hold both argument sets, and invoke casts
 * them back according to type.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda rendering either annotated text (type 0) or plain text (type 1).
 */
public final class BasicTextComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the AnnotatedString overload, 1 for the String overload.
     * invoke treats any value other than 0 like 1.
     */
    public final int type;
    public final int changed;
    public final int defaults;
    public final ColorProducer color;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Holds the Map from the first constructor or the TextAutoSize from the second; its real type
     * follows type.
     */
    public final Object extra;

    /**
     * Mind the argument order: here extra comes before color, but in the other constructor it
     * comes after color.
     */
    public BasicTextComposable(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map extra, ColorProducer color, int changed, int defaults) {
        this.type = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onLayout = onLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extra = extra;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BasicTextComposable(String text, Modifier modifier, TextStyle style, Function1 onLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer color, TextAutoSize extra, int changed, int defaults) {
        this.type = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onLayout = onLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Composer composer = (Composer) obj;
        // Throws if obj2 is not an Integer; the unboxed value is passed to the text call as its
        // last argument.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BasicTextKt.i((AnnotatedString) this.text, this.modifier, this.style, this.onLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.extra, this.color, this.changed, this.defaults, composer, intValue);
            default:
                return BasicTextKt.s((String) this.text, this.modifier, this.style, this.onLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.color, (TextAutoSize) this.extra, this.changed, this.defaults, composer, intValue);
        }
    }
}
