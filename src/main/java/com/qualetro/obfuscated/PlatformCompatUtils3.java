/*
 * Two static wrappers around platform calls: one reads process exit history from ActivityManager,
 * and the other updates status bar appearance.
 */
package com.qualetro.obfuscated;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class PlatformCompatUtils3 {
    /**
     * A null package with zero pid and zero maximum asks for every recorded exit of the calling
     * app's own package.
     */
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS
    public static void setStatusBarAppearance(WindowInsetsController windowInsetsController, int i) {
        // Only bits inside the mask change, so i of 8 turns the flag on, 0 turns it off, and other
        // bits of i are ignored.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
