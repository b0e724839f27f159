/*
 * A Compose color space DoubleFunction that binds one coefficient at construction. It passes that
 * coefficient and the input value to Rgb.f when kind is 0, and to Rgb.i for any other kind.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbCurveFunction implements DoubleFunction {
    public final int kind;
    public final double coefficient;

    public RgbCurveFunction(double d, int i) {
        this.kind = i;
        this.coefficient = d;
    }

    @Override
    public final double invoke(double d) {
        switch (kind) {
            case 0:
                return Rgb.f(this.coefficient, d);
            default:
                return Rgb.i(this.coefficient, d);
        }
    }
}
