/*
 * Collects small static helpers over Android and java.time APIs. They look up or create the
 * notification channel with a fixed fallback id, fetch the sRGB color space, and build day names,
 * a short date pattern, month starts and a UTC zone. None keeps state, so each call stands alone.
 */
package com.qualetro.obfuscated;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.Locale;

public final class PlatformUtils {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String str) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is only built here
        // and exists on the device only after it is passed to createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static String getFullDayName(DayOfWeek dayOfWeek, Locale locale) {
        return dayOfWeek.getDisplayName(TextStyle.FULL, locale);
    }

    public static String getShortDatePattern(Chronology chronology, Locale locale) {
        // Passing null as the time style asks for a date-only pattern.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    public static LocalDate firstOfMonth(int year, int month) {
        // Throws DateTimeException when month is outside 1 to 12, for example firstOfMonth(y, 13).
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime toMonthStart(ZonedDateTime zonedDateTime) {
        // Keeps the time of day and zone; only the day changes, so the 17th at 14:30 becomes the
        // 1st at 14:30.
        return zonedDateTime.withDayOfMonth(1);
    }

    public static String getNarrowDayName(DayOfWeek dayOfWeek, Locale locale) {
        // Narrow names can repeat within a week, such as T for both Tuesday and Thursday in
        // English.
        return dayOfWeek.getDisplayName(TextStyle.NARROW, locale);
    }
}
