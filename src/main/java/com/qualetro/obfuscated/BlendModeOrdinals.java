/*
 * Exposes the ordinals of fourteen android.graphics.BlendMode constants through static getters,
 * each returning that constant's position in the enum as an int. The numbers follow the platform
 * enum's declaration order, so compare them only with ordinals read from BlendMode itself.
 * BlendMode was added in API level 29, so these getters need a device at that level or later.
 */
package com.qualetro.obfuscated;

import android.graphics.BlendMode;

public final class BlendModeOrdinals {

    /**
     * Example: CLEAR is declared first in BlendMode, so this returns 0.
     */
    public static int getClear() {
        return BlendMode.CLEAR.ordinal();
    }

    public static int getColorBurn() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int getColorDodge() {
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int getDarken() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int getDifference() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int getDstOver() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int getExclusion() {
        return BlendMode.EXCLUSION.ordinal();
    }

    public static int getHardLight() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int getLighten() {
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int getModulate() {
        return BlendMode.MODULATE.ordinal();
    }

    public static int getOverlay() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int getScreen() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int getSoftLight() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int getSrc() {
        return BlendMode.SRC.ordinal();
    }
}
