/*
 * Collects one-line static wrappers over the window-insets APIs for building WindowInsets,
 * creating inset animations and their bounds, and toggling whether the window's decor fits system
 * windows. Each wrapper passes its arguments through unchanged, so the int masks are
 * WindowInsets.Type bit values.
 */
package com.qualetro.obfuscated;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class WindowInsetsHelper {
    /**
     * Unlike setInsets, this records insets that apply whether or not that bar type is currently
     * visible.
     */
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    /**
     * The first Insets is the animation's lower bound and the second its upper bound.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void doNothing() {
    }

    public static void disableFitSystemWindows(Window window) {
        // With false, content draws behind the system bars and the app must apply insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }

    public static void showTransientBarsBySwipe(WindowInsetsController controller) {
        // 2: BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.setSystemBarsBehavior(2);
    }

    public static void enableFitSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
