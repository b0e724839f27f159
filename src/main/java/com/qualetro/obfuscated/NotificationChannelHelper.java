/*
 * Static helpers that build notification channels and channel groups and read single colour
 * components from a Color. None of them keep state.
 */
package com.qualetro.obfuscated;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.graphics.Color;

public final class NotificationChannelHelper {

    public static void doNothing() {
    }

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The arguments arrive as name then id, but the NotificationChannelGroup constructor takes id
     * first, so they are swapped on the way in.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(CharSequence name, String id) {
        return new NotificationChannelGroup(id, name);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }
}
