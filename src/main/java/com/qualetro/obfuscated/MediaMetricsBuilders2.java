/*
 * Static helpers around Android's media metrics builders, plus one text selection request option.
 * They let callers create playback metrics, track change, network, error and state event builders
 * and set their fields through plain method calls. Each setter mutates the builder passed in and
 * returns nothing, so callers keep their own builder reference and call build themselves. These
 * android.media.metrics types exist only from API level 31, so callers must guard calls on older
 * devices.
 */
package com.qualetro.obfuscated;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.textclassifier.TextSelection;

public final class MediaMetricsBuilders2 {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void withNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void withNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void withStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void withVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void withVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    /**
     * trackType goes straight to the TrackChangeEvent.Builder constructor, which expects one of
     * the TrackChangeEvent TRACK_TYPE constants for audio, video or text.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    /**
     * State 1 is TrackChangeEvent.TRACK_STATE_ON. markTrackDeselected below writes 0, which is
     * TRACK_STATE_OFF.
     */
    public static void markTrackSelected(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void withLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void withLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void withTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }

    public static void markTrackDeselected(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void withVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * An unchecked cast: an argument that is not an OutcomeReceiver throws ClassCastException here
     * rather than at its later use.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    /**
     * Asks the text classifier to return a classification together with the suggested selection.
     */
    public static void withTextClassificationIncluded(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
