/*
 * Static helpers that expose the ordinal of several ColorSpace.Named constants and the component
 * range of an RGB color space. The ordinals are positions in the platform enum's declaration
 * order.
 */
package com.qualetro.obfuscated;

import android.graphics.ColorSpace;

public final class ColorSpaceKt {

    public static final int namedBt2020Ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static final int namedAdobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    /**
     * Asks only for component 0, so the result is the lower bound reported for the first
     * component.
     */
    public static final float minComponentValue(ColorSpace.Rgb colorSpaceRgb) {
        return colorSpaceRgb.getMinValue(0);
    }

    public static final int namedSrgbOrdinal() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    /**
     * Like the minimum, reads component 0 only and returns the upper bound reported for it.
     */
    public static final float maxComponentValue(ColorSpace.Rgb colorSpaceRgb) {
        return colorSpaceRgb.getMaxValue(0);
    }

    public static final int namedProPhotoRgbOrdinal() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static final int namedSmpteCOrdinal() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static final int namedAcesOrdinal() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static final int namedAcesCgOrdinal() {
        return ColorSpace.Named.ACESCG.ordinal();
    }
}
