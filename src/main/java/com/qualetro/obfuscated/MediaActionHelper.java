/*
 * Static helpers that build RemoteAction objects, return a fixed Duration and register a broadcast
 * receiver.
 */
package com.qualetro.obfuscated;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;

import java.time.Duration;

public final class MediaActionHelper {
    public static RemoteAction createRewindAction(Icon icon, PendingIntent intent) {
        // Title and content description are fixed English strings; only the icon and intent vary.
        return new RemoteAction(icon, "Rewind", "Rewind 10 seconds", intent);
    }

    public static RemoteAction createRemoteAction(Icon icon, String title, String content, PendingIntent intent) {
        return new RemoteAction(icon, title, content, intent);
    }

    public static Duration getThirtyMinuteDuration() {
        // Returns a Duration of 1800 seconds; Duration is immutable, so callers cannot alter it.
        return Duration.ofMinutes(30);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
