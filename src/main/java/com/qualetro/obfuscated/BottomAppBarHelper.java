/*
 * Static helpers that reset a bottom app bar's outline shadow colours to zero and build
 * default-family typefaces at fixed weights.
 */
package com.qualetro.obfuscated;

import android.graphics.Typeface;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHelper {
    public static void clearOutlineAmbientShadowColor(BottomAppBar bottomAppBar) {
        // Colour 0 is fully transparent in ARGB, so the ambient shadow gets no visible tint; this
        // setter needs API 28 or later.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearOutlineSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static Typeface createBoldTypeface() {
        // Weight 700 on the default family (null), not italic; this Typeface.create overload also
        // needs API 28 or later.
        return Typeface.create(null, 700, false);
    }

    public static Typeface createMediumTypeface() {
        return Typeface.create(null, 500, false);
    }
}
