/*
 * Thin static wrappers over Android notification-channel and JobScheduler calls and java.time
 * conversions, each a single call with no shared state.
 */
package com.qualetro.obfuscated;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class JobTimeUtils {
    public static NotificationChannel createPlayerTestChannel(String channelName) {
        // The channel id is fixed, so every call builds a channel with the same id and only the
        // display name varies.
        return new NotificationChannel("player_test_to_speech", channelName, 2);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // Yields only year, month and day, dropping the time of day.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        // Keeps the same instant, expressed with a zero offset.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void enqueueWorkItem(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        scheduler.enqueue(jobInfo, jobWorkItem);
    }
}
