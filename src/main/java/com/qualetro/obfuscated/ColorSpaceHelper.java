/*
 * Static wrappers over the platform color API. One reads a Color's fourth component. The others
 * return the position of a named color space within the ColorSpace.Named enum.
 */
package com.qualetro.obfuscated;

import android.graphics.Color;
import android.graphics.ColorSpace;

public final class ColorSpaceHelper {

    public static float getAlphaComponent(Color color) {
        // Alpha is always the last component, so index 3 is alpha only when the color model has
        // three components, as RGB and XYZ do.
        return color.getComponent(3);
    }

    public static int getCieXyz() {
        // Ordinals follow the enum's declaration order, so a number is only meaningful against
        // that same enum.
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static int getDciP3() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static int getDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int getExtendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int getLinearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int getLinearSrgb() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int getNtsc1953() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }
}
