/*
 * Captures every argument of a BasicTextField call as a Function2 of (Composer, Integer), so the
 * same call can be run again later against a given Composer. Kind 0 treats the stored value as a
 * String, and any other kind treats it as a TextFieldValue. Both branches forward the same sixteen
 * parameters, then three stored ints, then the composer and the Integer argument.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements Function2 {
    public final int kind;
    /**
     * Typed Object because its real type depends on kind: a String for kind 0, a TextFieldValue
     * otherwise. The wrong type is only detected as a ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * The changed, changed1 and defaults values are never read here. They are forwarded unchanged
     * after decorationBox, in the order the constructor received them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The kind is the last parameter, after the three int values. For example, new
     * TextFieldComposable(..., 0, 0, 0, 1) selects the TextFieldValue branch. Shifting one
     * position would pick the wrong overload and pass a wrong int.
     */
    public TextFieldComposable(Object obj, Function1 function1, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int i, int i2, VisualTransformation visualTransformation, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, Function3 function3, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.value = obj;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = i;
        this.minLines = i2;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = function12;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorationBox = function3;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch, so a wrong first argument fails for every
        // kind. The second argument is cast to Integer inside each branch.
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Kind 0 uses the String overload and returns its result as is.
                return BasicTextFieldKt.m((String) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, (Integer) obj2);
            default:
                // Every kind other than 0 uses the TextFieldValue overload, with the same argument
                // order as the String branch.
                return BasicTextFieldKt.o((TextFieldValue) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, (Integer) obj2);
        }
    }
}
