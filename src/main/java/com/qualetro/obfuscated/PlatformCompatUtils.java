/*
 * Static one-call wrappers over Android bitmap, notification, StrictMode and java.nio file APIs,
 * none of which keep state.
 */
package com.qualetro.obfuscated;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class PlatformCompatUtils {
    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager manager) {
        // Looks up the same fixed id that createGmsAvailabilityChannel builds with, so it finds a
        // channel created from that method's result, or null when none exists.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // Passes null display metrics and false for hasAlpha, so the bitmap has no alpha channel
        // and uses the given color space.
        return Bitmap.createBitmap(null, width, height, config, false, colorSpace);
    }

    public static FileSystemException newFileSystemException(String message) {
        return new FileSystemException(message);
    }

    public static void noOp() {
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void walkTree(Path start, Set options, FileVisitor visitor) {
        try {
            // A maximum depth of 1 means the visitor sees start and its direct entries only, never
            // deeper levels.
            Files.walkFileTree(start, options, 1, visitor);
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws by itself, so this throw is never reached at run time
            // and only lets the catch block end. Any exception, checked ones included, reaches the
            // caller unchanged without walkTree declaring it.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable propagates as
        // it is.
        throw (T) throwable;
    }
}
