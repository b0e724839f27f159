/*
 * Captures four padding values. When invoked with an InspectorInfo, it passes them in start, top,
 * end, bottom order, with that info, to one of two PaddingKt functions chosen by type and returns
 * the result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingInspectorFunction implements Function1 {
    public final int type;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInspectorFunction(float start, float top, float end, float bottom, int type) {
        this.type = type;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object info) {
        // Type 0 picks the first function, and every other value picks the second.
        switch (this.type) {
            case 0:
                return PaddingKt.c(this.start, this.top, this.end, this.bottom, (InspectorInfo) info);
            default:
                return PaddingKt.d(this.start, this.top, this.end, this.bottom, (InspectorInfo) info);
        }
    }
}
