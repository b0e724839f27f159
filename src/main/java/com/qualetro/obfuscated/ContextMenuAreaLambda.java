/*
 * Function2 that re-invokes one of two composables in ContextMenuArea_androidKt. It reuses the
 * state, dismiss callback, modifier, content block and two int flags captured when it was built.
 * The Composer and Integer given by the caller are unpacked and passed last. Both branches receive
 * identical arguments, so kind alone decides whether b (kind 0) or c (any other value) runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    // Selects which composable this instance restarts
    public final int kind;
    /**
     * Forwarded as the fifth argument in both branches, ahead of defaultFlags.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final Function1 contentBlock;
    public final int defaultFlags;
    public final ContextMenuState contextMenuState;
    public final Function0 onDismiss;

    /**
     * Parameter order is state, callback, modifier, content, the two flags, then kind. Swapping i
     * and i2 compiles because both are ints, but it silently exchanges changedFlags and
     * defaultFlags.
     */
    public ContextMenuAreaLambda(ContextMenuState contextMenuState, Function0 function0, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.contextMenuState = contextMenuState;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.contentBlock = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i3 = this.defaultFlags;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onDismiss;
        int i4 = this.changedFlags;
        ContextMenuState contextMenuState = this.contextMenuState;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer; a null throws NullPointerException on unboxing
                // before the composable is reached.
                int intValue = ((Integer) obj2).intValue();
                return ContextMenuArea_androidKt.b(contextMenuState, function0, modifier, this.contentBlock, i4, i3, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ContextMenuArea_androidKt.c(contextMenuState, function0, modifier, this.contentBlock, i4, i3, composer2, intValue2);
        }
    }
}
