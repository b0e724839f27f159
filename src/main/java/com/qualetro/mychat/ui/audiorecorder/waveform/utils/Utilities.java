package com.qualetro.mychat.ui.audiorecorder.waveform.utils;

import java.util.Locale;

/**
 * Time and progress arithmetic of the audio player and recorder. Durations are milliseconds and
 * progress is a percentage (0..100).
 */
public final class Utilities {
    private Utilities() {
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String convertToTime(long millis) {
        long totalSeconds = Math.max(millis, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /** How far currentDuration is into totalDuration, in percent; 0 for an empty total. */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0L) {
            return 0;
        }
        return (int) (currentDuration * 100L / totalDuration);
    }

    /** The position in milliseconds that progress percent of totalDuration stands for. */
    public static long getProgressDuration(int progress, long totalDuration) {
        return totalDuration * progress / 100L;
    }
}
