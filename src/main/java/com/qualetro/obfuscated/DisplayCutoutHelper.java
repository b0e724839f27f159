/*
 * Writes a display cutout mode straight into the given window layout params without checking the
 * value.
 */
package com.qualetro.obfuscated;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
