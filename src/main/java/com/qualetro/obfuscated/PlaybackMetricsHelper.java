/*
 * Static wrappers over the platform media metrics builders, setting track-change fields such as
 * bitrate, size, codec and audio layout, and playback fields such as stream, playback and DRM
 * type, duration and underrun count. Each setter returns nothing and mutates the builder passed
 * in, so the calls can be made in any order before the builder is built. The three methods
 * starting with "with" instead return the builder after writing a fixed player name or one of two
 * fixed version strings. These platform classes exist only from API 31, so callers must guard on
 * the SDK level.
 */
package com.qualetro.obfuscated;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackMetricsHelper {
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        // The value passes through unchanged; no range check is done here.
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        // The name is a constant string, so every builder passed here reports the same player
        // name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder withPlayerVersion180(PlaybackMetrics.Builder builder) {
        // Two version helpers exist side by side, each writing its own fixed string; neither reads
        // a version at runtime.
        return builder.setPlayerVersion("1.8.0");
    }

    public static PlaybackMetrics.Builder withPlayerVersion2191(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.19.1");
    }
}
