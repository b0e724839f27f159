/*
 * Static wrappers around the platform WindowInsetsController and WindowInsetsAnimationController.
 * They toggle the light status bar and navigation bar appearance, start a controlled insets
 * animation, and set insets together with alpha. Each toggle passes a mask naming the one flag it
 * changes, so the other appearance bits are kept.
 */
package com.qualetro.obfuscated;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value and mask are both the light-status flag, so that flag is set while the other
        // appearance flags stay as they were.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // A value of 0 with the light-status mask clears only that flag and leaves the others in
        // place.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Follows the same value-and-mask pattern as the status bar setter, applied to the
        // navigation bar flag.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Clears only the light navigation bar flag.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    // No duration limit (-1) and no interpolator.
    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // The listener receives the controller once it is ready, and the cancellation signal lets
        // the caller abandon the request before then.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static WindowInsetsAnimationControlListener toAnimationListener(Object obj) {
        // This is an unchecked cast: a non-listener object throws ClassCastException here, and
        // null passes through as null.
        return (WindowInsetsAnimationControlListener) obj;
    }

    // Full alpha, animation fraction 0.
    public static void applyInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
