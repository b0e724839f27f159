package com.qualetro.obfuscated;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;

import androidx.fragment.app.FragmentActivity;

import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

/**
 * Static wrappers around platform API calls.
 */
public final class PlatformCompat {

    /**
     * Compares {@code duration} with {@link Duration#ZERO}.
     */
    public static int compareToZero(Duration duration) {
        // Only the sign is meaningful: negative below zero, zero for a zero duration, positive
        // above.
        return duration.compareTo(Duration.ZERO);
    }

    /**
     * Creates a new {@link PictureInPictureParams.Builder}.
     */
    public static PictureInPictureParams.Builder createPictureInPictureParamsBuilder() {
        // A fresh builder on each call, so settings made on one builder never reach another.
        return new PictureInPictureParams.Builder();
    }

    /**
     * Wrapper for
     * {@link FragmentActivity#enterPictureInPictureMode(PictureInPictureParams)}.
     */
    public static void enterPictureInPicture(FragmentActivity activity, PictureInPictureParams params) {
        // PictureInPictureParams and this overload exist only from API level 26, so callers must
        // guard on the SDK version.
        activity.enterPictureInPictureMode(params);
    }

    /**
     * Creates the "Forward" picture-in-picture action.
     */
    public static RemoteAction createForwardAction(Icon icon, PendingIntent pendingIntent) {
        // Title and content description are fixed strings, not looked up from resources.
        return new RemoteAction(icon, "Forward", "Forward 10 seconds", pendingIntent);
    }

    /**
     * Wrapper for
     * {@link Typeface.Builder#Builder(AssetManager, String)}.
     */
    public static Typeface.Builder createTypefaceBuilderFromAsset(AssetManager assets, String path) {
        // The path is resolved inside the given AssetManager, not on the file system.
        return new Typeface.Builder(assets, path);
    }

    /**
     * Wrapper for
     * {@link Typeface.Builder#Builder(File)}.
     */
    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    /**
     * Wrapper for
     * {@link Typeface.Builder#Builder(FileDescriptor)}.
     */
    public static Typeface.Builder createTypefaceBuilderFromDescriptor(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    /**
     * Returns the duration of {@link ChronoUnit#MILLIS}.
     */
    public static Duration getMillisecondDuration() {
        // Always exactly one millisecond, since ChronoUnit.MILLIS has a fixed duration.
        return ChronoUnit.MILLIS.getDuration();
    }

    /**
     * Wrapper for
     * {@link Paint#setFontVariationSettings(String)}.
     */
    public static void setFontVariationSettings(Paint paint, String settings) {
        // The boolean result of the platform call is not passed back to the caller.
        paint.setFontVariationSettings(settings);
    }

    /**
     * Clears the font variation settings of {@code paint}.
     */
    public static void clearFontVariationSettings(Paint paint) {
        // Null removes any variation settings set earlier on this paint.
        paint.setFontVariationSettings(null);
    }

    /**
     * Wrapper for
     * {@link Context#registerReceiver(BroadcastReceiver, IntentFilter, int)}; flag 4 is
     * {@code Context.RECEIVER_NOT_EXPORTED}.
     */
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Returns the current sticky intent matching the filter, or null if there is none.
        return context.registerReceiver(receiver, filter, 4);
    }

    /**
     * Wrapper for
     * {@link Context#registerReceiver(BroadcastReceiver, IntentFilter, int)}; flag 4 is
     * {@code Context.RECEIVER_NOT_EXPORTED}.
     */
    public static void registerActivityReceiver(WebinarDetailActivity activity, BroadcastReceiver receiver,
                                                IntentFilter filter) {
        // Same flag as the Context variant, but the sticky-intent result is discarded.
        activity.registerReceiver(receiver, filter, 4);
    }


    // Intentionally empty.
    public static void noOp() {}
    /**
     * Like noOp, these bodies have no effect.
     */
    public static void emptyStub() {}
    public static void emptyHook() {}
}
