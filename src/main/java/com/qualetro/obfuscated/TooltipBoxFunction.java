/*
 * Composable function object with two constructors, each of which fixes the selector. The first
 * takes a BasicTooltipState and sets 0, so invoke calls BasicTooltipKt.b; the second takes an
 * Alignment and sets 1, so invoke calls BoxWithConstraintsKt.b. The untyped start and content
 * fields hold whatever state or alignment and content lambda that constructor received, and the
 * matching branch casts them back.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipBoxFunction implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Holds a Function2 for selector 0 and a Function3 for selector 1, stored under the common
     * Function type.
     */
    public final Function content;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Holds a BasicTooltipState when the selector is 0 and an Alignment when it is 1.
     */
    public final Object start;
    public final int selector;

    public TooltipBoxFunction(boolean z, BasicTooltipState basicTooltipState, Modifier modifier, Function2 function2, int i, int i2) {
        // The selector is final and only these two constructors set it, so each branch's casts
        // always match the types that constructor stored.
        this.selector = 0;
        this.flag = z;
        this.start = basicTooltipState;
        this.modifier = modifier;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.changedFlags;
                int i2 = this.defaultFlags;
                boolean z = this.flag;
                // The tooltip call takes the boolean first, then state, modifier and content, with
                // both flag ints, the Composer and the passed int last.
                return BasicTooltipKt.b(z, (BasicTooltipState) this.start, this.modifier, (Function2) this.content, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.changedFlags;
                int i4 = this.defaultFlags;
                boolean z2 = this.flag;
                // Argument order here differs from the tooltip call: modifier, alignment, then the
                // boolean, followed by content and the same trailing flags.
                return BoxWithConstraintsKt.b(this.modifier, (Alignment) this.start, z2, (Function3) this.content, i3, i4, composer2, intValue2);
        }
    }

    public TooltipBoxFunction(Modifier modifier, Alignment alignment, boolean z, Function3 function3, int i, int i2) {
        this.selector = 1;
        this.modifier = modifier;
        this.start = alignment;
        this.flag = z;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
