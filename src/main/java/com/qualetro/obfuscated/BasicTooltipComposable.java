/*
 * Holds every argument of a tooltip call so that the call can be run later as a two-argument
 * function taking a Composer and an int. On invoke, selector picks one of two static entry points
 * that take the same arguments in the same order: the stored fields first, then the two flag ints,
 * then the Composer and int given to invoke. The function keeps no state beyond its final fields,
 * so each invocation repeats the same call with whatever Composer and int it is given.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class BasicTooltipComposable implements Function2 {
    /**
     * A value of 0 routes to BasicTooltipKt; any other value, negative ones included, falls to the
     * default and routes to BasicTooltip_androidKt.
     */
    public final int selector;
    public final PopupPositionProvider $positionProvider;
    public final Function2 $tooltip;
    public final BasicTooltipState $state;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final Function2 $anchorContent$inlined;
    public final int $flags$inlined;
    public final int $extraFlags$inlined;

    /**
     * The parameter order differs from the field order: the last int, i3, becomes the selector,
     * while i and i2 become the two flag fields.
     */
    public BasicTooltipComposable(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, Function2 function22, int i, int i2, int i3) {
        this.selector = i3;
        this.$positionProvider = popupPositionProvider;
        this.$tooltip = function2;
        this.$state = basicTooltipState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$visible = z2;
        this.$anchorContent$inlined = function22;
        this.$flags$inlined = i;
        this.$extraFlags$inlined = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; a null throws
                // NullPointerException on unboxing, and any other type throws ClassCastException,
                // before either entry point runs.
                int iIntValue = ((Integer) obj2).intValue();
                int flags = this.$flags$inlined;
                int i = this.$extraFlags$inlined;
                return BasicTooltipKt.a(this.$positionProvider, this.$tooltip, this.$state, this.$modifier, this.$enabled, this.$visible, this.$anchorContent$inlined, flags, i, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int flags2 = this.$flags$inlined;
                int i2 = this.$extraFlags$inlined;
                return BasicTooltip_androidKt.a(this.$positionProvider, this.$tooltip, this.$state, this.$modifier, this.$enabled, this.$visible, this.$anchorContent$inlined, flags2, i2, composer2, iIntValue2);
        }
    }
}
