/*
 * Static helpers that build notification channels and font variation axes, and that set battery or
 * storage constraints on a JobInfo.Builder in place.
 */
package com.qualetro.obfuscated;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.graphics.fonts.FontVariationAxis;

public final class ChannelAndJobFactory {
    public static NotificationChannel createLowPriorityChannel(String str) {
        // The channel id comes from the caller. The display name is fixed and the importance is
        // low.
        return new NotificationChannel(str, "Chat Low Priority", NotificationManager.IMPORTANCE_LOW);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder) {
        // Changes the builder passed in and returns nothing, so the caller keeps building on the
        // same instance.
        builder.setRequiresBatteryNotLow(true);
    }

    public static NotificationChannel createHighPriorityChannel(String str) {
        // Importance 4 is the platform value of NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel(str, "Chat High Priority", 4);
    }

    public static FontVariationAxis createFontVariationAxis(String str, float value) {
        return new FontVariationAxis(str, value);
    }

    public static FontVariationAxis createWeightAxis(float value) {
        // Uses the registered OpenType weight axis tag, so value is a weight on that axis, for
        // example 700 for bold.
        return new FontVariationAxis("wght", value);
    }

    public static void doNothing() {
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void toAccessibility(Object obj) {
        RemoteAction remoteAction;
        remoteAction = (RemoteAction) obj;
    }
}
