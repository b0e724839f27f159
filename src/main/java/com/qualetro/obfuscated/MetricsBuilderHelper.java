/*
 * Groups static pass-throughs to Android platform builders for media metrics and ContentInfo. Each
 * method makes a single call on its arguments.
 */
package com.qualetro.obfuscated;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class MetricsBuilderHelper {
    /**
     * Compares with equals against the platform's none constant, so a null argument throws
     * NullPointerException.
     */
    public static boolean isSessionNone(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Unlike the void setters in this class, this returns the builder, so the call can be chained.
     */
    public static PlaybackMetrics.Builder setExoPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    /**
     * The source is one of the ContentInfo source constants, and the builder keeps the given clip
     * until setClipData replaces it.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Starts a builder with the existing object's clip, source, flags, link URI and extras.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void doNothing() {
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void setSourceType(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setClipData(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
