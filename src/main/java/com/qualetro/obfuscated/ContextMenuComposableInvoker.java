/*
 * Adapts a Modifier, a content function and an int into a two-argument function taking a Composer
 * and an int. Each call forwards all five values to one of two text context-menu provider helpers
 * and returns that helper's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContextMenuComposableInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * This stored int goes to the helper before the Composer, and it is separate from the int
     * received as invoke's second argument.
     */
    public final int value;

    /**
     * The int that becomes value comes third and the variant last, so swapping them would silently
     * pick another helper.
     */
    public ContextMenuComposableInvoker(Modifier modifier, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.content = function2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; anything else throws before either
        // helper runs.
        int intValue = ((Integer) obj2).intValue();
        Function2 function2 = this.content;
        int value = this.value;
        Modifier modifier = this.modifier;
        switch (variant) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.i(modifier, function2, value, composer, intValue);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(modifier, function2, value, composer, intValue);
        }
    }
}
