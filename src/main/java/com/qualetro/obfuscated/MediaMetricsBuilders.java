/*
 * Gathers thin static wrappers around the platform builders MediaItemInfo.Builder and
 * EditingEndedEvent.Builder, plus two helpers that set a view's content sensitivity. Callers
 * create builders through the factory methods and fill fields with the apply and add helpers.
 * Finished MediaItemInfo objects are then attached as input or output items of an editing-ended
 * event. Each wrapper makes exactly one builder or view call and adds no checks.
 */
package com.qualetro.obfuscated;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.view.View;

public final class MediaMetricsBuilders {
    /**
     * The int is passed unchanged as the sample rate in hertz.
     */
    public static void applyAudioSampleRate(MediaItemInfo.Builder builder, int numberOfSamples) {
        builder.setAudioSampleRateHz(numberOfSamples);
    }

    public static void applyVideoSampleCount(MediaItemInfo.Builder builder, long sampleCount) {
        builder.setVideoSampleCount(sampleCount);
    }

    /**
     * Unlike the apply helpers, the add helpers accumulate values on the builder instead of
     * overwriting a single value.
     */
    public static void applySampleMimeType(MediaItemInfo.Builder builder, String mimeType) {
        builder.addSampleMimeType(mimeType);
    }

    public static void applyDataType(MediaItemInfo.Builder builder, long dataType) {
        builder.addDataType(dataType);
    }

    public static EditingEndedEvent.Builder newEditingEndedEventBuilder(int editingResult) {
        return new EditingEndedEvent.Builder(editingResult);
    }

    /**
     * Sets the final progress to 100 percent and returns the builder it was given, so the call can
     * be chained. applyFinalProgressPercent accepts any value but returns nothing.
     */
    public static EditingEndedEvent.Builder markFullProgress(EditingEndedEvent.Builder builder) {
        return builder.setFinalProgressPercent(100.000f);
    }

    public static MediaItemInfo.Builder newMediaItemInfoBuilder() {
        return new MediaItemInfo.Builder();
    }

    public static void applyFinalProgressPercent(EditingEndedEvent.Builder builder, float finalProgressPercent) {
        builder.setFinalProgressPercent(finalProgressPercent);
    }

    /**
     * Can be called once per input item. The output item is set separately through
     * applyOutputItemInfo.
     */
    public static void addInputItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo inputItemInfo) {
        builder.addInputMediaItemInfo(inputItemInfo);
    }

    public static void applyMuxerName(EditingEndedEvent.Builder builder, String muxerName) {
        builder.setMuxerName(muxerName);
    }

    public static void applyVideoFrameRate(MediaItemInfo.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyVideoDataSpace(MediaItemInfo.Builder builder, int dataSpace) {
        builder.setVideoDataSpace(dataSpace);
    }

    public static void applyClipDurationMillis(MediaItemInfo.Builder builder, long durationMillis) {
        builder.setClipDurationMillis(durationMillis);
    }

    public static void applyCodecName(MediaItemInfo.Builder builder, String codecName) {
        builder.addCodecName(codecName);
    }

    /**
     * Passes 1 to setContentSensitivity, while markContentNotSensitive passes 2. The two helpers
     * differ only in that argument.
     */
    public static void markContentSensitive(View v) {
        v.setContentSensitivity(1);
    }

    public static void applyOutputItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo outputItemInfo) {
        builder.setOutputMediaItemInfo(outputItemInfo);
    }

    public static void applyAudioChannelCount(MediaItemInfo.Builder builder, int channelCount) {
        builder.setAudioChannelCount(channelCount);
    }

    public static void applyDurationMillis(MediaItemInfo.Builder builder, long durationMs) {
        builder.setDurationMillis(durationMs);
    }

    public static void applyContainerMimeType(MediaItemInfo.Builder builder, String minetype) {
        builder.setContainerMimeType(minetype);
    }

    public static void markContentNotSensitive(View v) {
        v.setContentSensitivity(2);
    }
}
