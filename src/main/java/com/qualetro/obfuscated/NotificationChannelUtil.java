/*
 * Static helpers that build Android notification channels and set their properties one at a time,
 * plus path and symbolic-link helpers from java.nio.file. NotificationChannel and
 * Notification.Builder.setChannelId need API level 26. The channel setters only matter if they run
 * before the channel is registered with NotificationManager, because the system keeps most
 * settings of an existing channel.
 */
package com.qualetro.obfuscated;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

public final class NotificationChannelUtil {
    public static void applyChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    /**
     * Paths.get puts a parent-directory component first, so the parts logs and a.txt give
     * ../logs/a.txt on a Unix-like file system.
     */
    public static Path buildParentPath(String[] parts) {
        return Paths.get("..", parts);
    }

    public static Path buildPath(String[] parts) {
        return Paths.get("", parts);
    }

    /**
     * Files.createSymbolicLink throws FileAlreadyExistsException if path already exists, and
     * UnsupportedOperationException where links or the given attributes are not supported.
     */
    public static void createSymlink(Path path, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(path, target, attributes);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void setPublicLockscreen(NotificationChannel notificationChannel) {
        // 1 is Notification.VISIBILITY_PUBLIC, so full notification content shows on the lock
        // screen.
        notificationChannel.setLockscreenVisibility(1);
    }

    public static void setRedLight(NotificationChannel notificationChannel) {
        // The int is an ARGB color: -65536 is 0xFFFF0000, which is full alpha and full red with no
        // green or blue.
        notificationChannel.setLightColor(-65536);
    }

    public static void showBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    /**
     * Passing a null sound URI leaves the channel without sound; the audio attributes are null as
     * well.
     */
    public static void silenceSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    /**
     * Parameter order differs from the NotificationChannel constructor, which takes importance
     * last.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel createHighPriorityChannel() {
        // 4 equals NotificationManager.IMPORTANCE_HIGH, one step above the 3 (IMPORTANCE_DEFAULT)
        // used by the medium helper.
        return createChannel(4, "doc_notification_channel", "Medlink High Priority");
    }

    public static NotificationChannel createLowPriorityChannel() {
        return createChannel(NotificationManager.IMPORTANCE_LOW, "doc_notification_channel_silent", "Medlink Low Priority");
    }

    public static NotificationChannel createMediumPriorityChannel(String id, String name) {
        return createChannel(3, id, name);
    }

    /**
     * Has no effect when called.
     */
    public static void doNothing() {
    }
}
