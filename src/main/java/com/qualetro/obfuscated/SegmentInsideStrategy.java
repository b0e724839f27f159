/*
 * Adapts a Kotlin Function2 to Android's Layout.TextInclusionStrategy, handing each
 * isSegmentInside check, with both rectangles and the stored function, to a static
 * AndroidLayoutApi34 helper.
 */
package com.qualetro.obfuscated;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class SegmentInsideStrategy implements Layout.TextInclusionStrategy {
    public final Function2 strategy;

    public SegmentInsideStrategy(Function2 function2) {
        this.strategy = function2;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.a(this.strategy, rectF, rectF2);
    }
}
