/*
 * Formats epoch timestamps as display strings and compares them by calendar day. Every formatter
 * first passes its input through getValidTimeStamp, which treats values of ten digits or fewer as
 * seconds and scales them to milliseconds. getTimeWithFormatWithTimezone is the shared path used
 * by getSlotInfoFromDateInMs, getTimeFromDateInMs and isSameDay with fixed patterns. Formatting
 * errors are logged and become an empty string.
 */
package com.app.agorautil;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    private static final String TAG = DateUtil.class.getSimpleName();

    public static String getSlotInfoFromDateInMs(Long date, String timezone) {
        // A null date throws NullPointerException on unboxing, before the callee's try block can
        // catch it.
        String slotTime = getTimeWithFormatWithTimezone(date,"hh:mm aa",timezone);
        // The zone string is appended as given, so a null zone shows as the text "null".
        return slotTime + " | " + timezone;
    }

    public static String getTimeFormatWithoutTimezone(long date, String timezone) {
        try {
            // No zone is set, so this formats in the JVM default time zone. The leading space in
            // the pattern carries into the result.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat(" EEEE, dd MMM yyyy");
            Date scheduleDate = new Date(getValidTimeStamp(date));
            return formatter.format(scheduleDate);
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }

    public static String getTimeFromDateInMs(Long date, String timezone) {
        return getTimeWithFormatWithTimezone(date," EEEE, dd MMM yyyy",timezone);
    }

    public static String getTimeWithFormatWithTimezone(long date, String format, String timezone) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat(format);
            // A null or empty zone keeps the default; TimeZone.getTimeZone falls back to GMT for
            // an unknown ID instead of throwing.
            if (timezone != null && !timezone.isEmpty()) {
                formatter.setTimeZone(TimeZone.getTimeZone(timezone));
            }
            Date scheduleDate = new Date(getValidTimeStamp(date));
            return formatter.format(scheduleDate);
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }

    /**
     * Characters of the decimal string are counted, so 0 and small negatives also count as seconds
     * and are multiplied by 1000.
     */
    public static long getValidTimeStamp(long postTime) {
        // Time stamp is in millisecond hence if we get in seconds convert it to millisecond by multiplying with
        // 1000. eg time stamp is 1562416544, it will be treated in 1970, we multiplying with 1000 hence get
        // 1562416544000 which is valid time.
        if (String.valueOf(postTime).length() > 10) {
            //already in milliseconds
            return postTime;
        } else {
            //convert seconds to milliseconds
            return postTime * 1000;
        }
    }

    public static boolean isSameDay(long previousTime, long nextPostTime, String timezone) {
        boolean isSameDay = false;
        try {
            // A zero in either argument returns false without formatting. Otherwise both times are
            // rendered as day, month and year in the given zone and compared as text, so 23:59 and
            // 00:01 on consecutive dates differ.
            if (previousTime != 0 && nextPostTime != 0) {
                String previousTimeDate = getTimeWithFormatWithTimezone(previousTime,"dd MMMM yyyy",timezone);
                String nextTimeDate = getTimeWithFormatWithTimezone(nextPostTime,"dd MMMM yyyy",timezone);
                isSameDay = previousTimeDate.equals(nextTimeDate);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isSameDay;
    }
}
