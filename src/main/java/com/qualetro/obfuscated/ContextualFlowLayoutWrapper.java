/*
 * Stores every argument of one contextual flow layout call so Compose can replay it. Invoke
 * receives a Composer and an Integer and passes the stored values to the row builder in mode 0, or
 * to the column builder otherwise. The two constructors differ only in parameter types, and those
 * types set the mode and the concrete objects kept in the shared alignment and overflow fields.
 * Invoke casts those fields back by mode, so the mode and the stored types must always agree.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowLayoutWrapper implements Function2 {
    /**
     * The change flags and the default mask are passed through unchanged as the tenth and eleventh
     * builder arguments.
     */
    public final int $$changedFlags;
    public final int $$default;
    /**
     * Typed as Object because the row constructor stores an Alignment.Vertical and the column
     * constructor an Alignment.Horizontal; invoke casts it back according to mode.
     */
    public final Object $alignment;
    public final Function4 $content;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final int $maxHeight;
    public final int $maxItemsInMainAxis;
    public final int $maxLines;
    public final Modifier $modifier;
    /**
     * Declared as the common FlowLayoutOverflow type; the row form stores a
     * ContextualFlowRowOverflow and the column form a ContextualFlowColumnOverflow, recovered by
     * cast in invoke.
     */
    public final FlowLayoutOverflow $overflow;
    public final Arrangement.Vertical $verticalArrangement;
    // 0 builds the row layout, 1 the column layout
    public final int mode;

    public ContextualFlowLayoutWrapper(int i, Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i2, int i3, ContextualFlowRowOverflow contextualFlowRowOverflow, Function4 function4, int i4, int i5) {
        this.mode = 0;
        this.$maxItemsInMainAxis = i;
        this.$modifier = modifier;
        this.$horizontalArrangement = horizontal;
        this.$verticalArrangement = vertical;
        this.$alignment = vertical2;
        this.$maxLines = i2;
        this.$maxHeight = i3;
        this.$overflow = contextualFlowRowOverflow;
        this.$content = function4;
        this.$$changedFlags = i4;
        this.$$default = i5;
    }

    /**
     * Column form: the vertical arrangement comes before the horizontal one here, the reverse of
     * the row constructor, yet both end up in the same named fields.
     */
    public ContextualFlowLayoutWrapper(int i, Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i2, int i3, ContextualFlowColumnOverflow contextualFlowColumnOverflow, Function4 function4, int i4, int i5) {
        this.mode = 1;
        this.$maxItemsInMainAxis = i;
        this.$modifier = modifier;
        this.$verticalArrangement = vertical;
        this.$horizontalArrangement = horizontal;
        this.$alignment = horizontal2;
        this.$maxLines = i2;
        this.$maxHeight = i3;
        this.$overflow = contextualFlowColumnOverflow;
        this.$content = function4;
        this.$$changedFlags = i4;
        this.$$default = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = this.$$changedFlags;
                return ContextualFlowLayoutKt.a(this.$maxItemsInMainAxis, this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, (Alignment.Vertical) this.$alignment, this.$maxLines, this.$maxHeight, (ContextualFlowRowOverflow) this.$overflow, this.$content, i, this.$$default, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i2 = this.$$changedFlags;
                return ContextualFlowLayoutKt.b(this.$maxItemsInMainAxis, this.$modifier, this.$verticalArrangement, this.$horizontalArrangement, (Alignment.Horizontal) this.$alignment, this.$maxLines, this.$maxHeight, (ContextualFlowColumnOverflow) this.$overflow, this.$content, i2, this.$$default, composer2, intValue2);
        }
    }
}
