/*
 * Static wrappers that forward to Android framework APIs: building WindowInsets field by field,
 * adding a font family to a Typeface fallback builder, switching off navigation bar contrast,
 * saving ViewPager2 styleable attribute data and setting a view's transition visibility. Start a
 * builder with newBuilder or newBuilderFrom, then the set methods fill in its fields.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public final class WindowInsetsHelper3 {

    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Passing false stops the system from adding its own scrim behind a transparent navigation
        // bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets windowInsets) {
        // Starts from a copy of the given insets, so only the fields set afterwards differ.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
