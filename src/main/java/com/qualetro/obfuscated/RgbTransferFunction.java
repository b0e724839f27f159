/*
 * Wraps one of two static per-component functions of a Compose Rgb color space as a
 * DoubleFunction. Each invoke maps a single component value through the chosen function for the
 * captured color space.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.mode = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.mode) {
            case 0:
                return Rgb.b(this.rgb, d);
            default:
                return Rgb.a(this.rgb, d);
        }
    }
}
