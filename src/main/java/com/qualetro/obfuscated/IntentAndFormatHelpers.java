/*
 * Thin static wrappers over platform calls. They cover typed Parcelable lookups from an Intent or
 * Bundle, a StaticLayout line-break setting, a cast to an accessibility listener, and the ordinals
 * of four ICU hour-cycle constants.
 */
package com.qualetro.obfuscated;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Messenger;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityManager;

import com.qualetro.feature.core.analytics.AnalyticsDreMeta;

public final class IntentAndFormatHelpers {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener toServicesStateChangeListener(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static Object getBitmapExtra(Intent intent) {
        // Uses the class-typed getParcelableExtra overload, which returns null when the intent has
        // no Bitmap extra under the key "bitmap".
        return intent.getParcelableExtra("bitmap", Bitmap.class);
    }

    public static Object getDreMeta(Bundle bundle) {
        // Returns null when the bundle has no AnalyticsDreMeta entry under ARG_DRE_META.
        return bundle.getParcelable("ARG_DRE_META", AnalyticsDreMeta.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent carries no Messenger under ClientCallbackMessenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static int hourCycle11Ordinal() {
        // These ints are enum ordinals, so they follow the declaration order of
        // DateFormat.HourCycle rather than the hour numbers 11, 12, 23 and 24.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }
}
