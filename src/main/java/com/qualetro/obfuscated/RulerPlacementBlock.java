/*
 * Runs a placement step in Compose layout. Given the PlacementScope, it calls a RulerAlignmentKt
 * helper with the captured rulers, width, height and measurable.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacementBlock implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int width;
    public final int height;
    public final Measurable measurable;

    public RulerPlacementBlock(RectRulers rectRulers, int width, int height, Measurable measurable, int kind) {
        this.kind = kind;
        this.rulers = rectRulers;
        this.width = width;
        this.height = height;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object value) {
        // Fields are copied to locals before the switch. The only cast is of the argument to
        // PlacementScope, which fails for any other type.
        int kind = this.kind;
        RectRulers rectRulers = this.rulers;
        int width = this.width;
        int height = this.height;
        Measurable measurable = this.measurable;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        // Kind 0 selects c, and every other value selects d.
        switch (kind) {
            case 0:
                return RulerAlignmentKt.c(rectRulers, width, height, measurable, scope);
            default:
                return RulerAlignmentKt.d(rectRulers, width, height, measurable, scope);
        }
    }
}
