/*
 * Function2 that stores every argument of a basic text field call. When invoked with a Composer
 * and an Integer, it passes them all back to a static BasicTextFieldKt function. The selector
 * decides whether the stored value is treated as a TextFieldValue, using r, or as a plain String,
 * using t. All arguments are captured once in final fields, so repeated invocations reuse
 * identical inputs and only the Composer and int differ.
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

public final class TextFieldInvoker implements Function2 {
    public final Function3 decorationBox;
    public final Modifier modifier;
    /**
     * Typed Object because it holds a TextFieldValue for selector 0 and a String otherwise. It is
     * cast only inside invoke.
     */
    public final Object value;
    public final int selector;
    public final MutableInteractionSource interactionSource;
    public final Function1 onValueChange;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Brush cursorBrush;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * These three ints, changed, changed1 and defaults, are passed through unchanged. This class
     * never reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters follow the same order as the forwarded call. The only difference is that selector
     * comes last here, where the call instead ends with the Composer and the int.
     */
    public TextFieldInvoker(Object obj, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed, int changed1, int defaults, int selector) {
        this.selector = selector;
        this.value = obj;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. Any other type throws ClassCastException before
        // the switch is reached.
        Composer composer = (Composer) obj;
        switch (this.selector) {
            case 0: {
                // The second argument is unboxed, so a null Integer throws NullPointerException.
                int intValue = (Integer) obj2;
                return BasicTextFieldKt.r((TextFieldValue) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            // Any selector other than 0 treats the value as a String. A TextFieldValue stored with
            // such a selector fails the cast.
            default: {
                int intValue = (Integer) obj2;
                return BasicTextFieldKt.t((String) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, intValue);
            }
        }
    }
}
