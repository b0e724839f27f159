/*
 * Supplies inspector information for offset and padding modifiers: it stores two float values and,
 * when invoked with an InspectorInfo, hands both values and that info to one of three static
 * builders and returns the builder's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class OffsetPaddingInspector implements Function1 {
    // Selects which inspector info builder is called
    public final int action;
    public final float horizontal;
    public final float vertical;

    /**
     * The floats come first and the action last; the first float becomes horizontal and the second
     * vertical.
     */
    public OffsetPaddingInspector(float f, float f2, int i) {
        this.action = i;
        this.horizontal = f;
        this.vertical = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to InspectorInfo before the switch, so a wrong argument type fails
        // alike for every action code.
        int i = this.action;
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        switch (i) {
            case 0:
                return OffsetKt.d(this.horizontal, this.vertical, inspectorInfo);
            case 1:
                return OffsetKt.b(this.horizontal, this.vertical, inspectorInfo);
            // Code 2 and any unlisted code choose PaddingKt.b; codes 0 and 1 pick the two OffsetKt
            // builders.
            default:
                return PaddingKt.b(this.horizontal, this.vertical, inspectorInfo);
        }
    }
}
