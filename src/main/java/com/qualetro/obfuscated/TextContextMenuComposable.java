/*
 * Wraps a Modifier, composable content and two int values into a Function2 that Compose calls with
 * a Composer and a boxed Integer. Each call unboxes the integer and forwards all six values in the
 * order modifier, content, flags, defaults, composer, integer. They go to one static function in
 * Compose's text context menu, selection container or simple layout code. The type fixed at
 * construction picks which: 0, 1 or 2, with any other value reaching the simple layout one.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuComposable implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final int defaults;

    /**
     * Both ints come before type and share the same Java type, so swapping flags and defaults at a
     * call site still compiles but sends each value to the wrong parameter.
     */
    public TextContextMenuComposable(Modifier modifier, Function2 content, int flags, int defaults, int type) {
        this.type = type;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            // Each case unpacks the arguments in its own block so the same local names can be
            // declared again in later cases of the one switch scope.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    int flags = this.flags;
                    int defaults = this.defaults;
                    return AndroidTextContextMenuToolbarProvider_androidKt.d(this.modifier, this.content, flags, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    int flags = this.flags;
                    int defaults = this.defaults;
                    return PlatformDefaultTextContextMenuProviders_androidKt.c(this.modifier, this.content, flags, defaults, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    int flags = this.flags;
                    int defaults = this.defaults;
                    return SelectionContainerKt.f(this.modifier, this.content, flags, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    int flags = this.flags;
                    int defaults = this.defaults;
                    return SimpleLayoutKt.a(this.modifier, this.content, flags, defaults, composer, intValue);
                }
        }
    }
}
