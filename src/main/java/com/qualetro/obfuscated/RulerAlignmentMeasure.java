/*
 * Adapts a RectRulers value into a Compose layout measure lambda that takes a MeasureScope, a
 * Measurable and Constraints. It delegates to RulerAlignmentKt.a for kind 0 and to .f otherwise.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignmentMeasure implements Function3 {
    // Selects which ruler alignment measurement is used.
    public final int kind;
    public final RectRulers rulers;

    /**
     * The rulers are captured once and reused on every measure pass.
     */
    public RulerAlignmentMeasure(RectRulers rectRulers, int kind) {
        this.kind = kind;
        this.rulers = rectRulers;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArgument, Object measurableArgument, Object constraintsArgument) {
        // All three arguments are cast before the switch, so a wrong argument type fails the same
        // way whichever kind is set.
        int kind = this.kind;
        MeasureScope measureScope = (MeasureScope) scopeArgument;
        Measurable measurable = (Measurable) measurableArgument;
        Constraints constraints = (Constraints) constraintsArgument;
        switch (kind) {
            case 0:
                return RulerAlignmentKt.a(this.rulers, measureScope, measurable, constraints);
            default:
                return RulerAlignmentKt.f(this.rulers, measureScope, measurable, constraints);
        }
    }
}
