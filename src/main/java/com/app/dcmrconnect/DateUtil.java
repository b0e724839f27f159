/*
 * Turns epoch timestamps into display strings with SimpleDateFormat or Android's DateFormat. Each
 * formatter first runs the value through getValidTimeStamp, so numbers of up to ten digits count
 * as seconds and longer ones as milliseconds. Except in getTime, a formatting exception is caught,
 * logged and replaced by an empty string.
 */
package com.app.dcmrconnect;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
    private static final String TAG = "DateUtil";

    /**
     * Formats in the JVM's default time zone. A bad or null pattern throws inside the try and
     * yields "".
     */
    public static String getTimeWithFormatWithTimezone(long timestamp, String pattern, String timezoneName) {
        try {
            Log.e(TAG, "getTimeWithFormatWithTimezone timestamp" + timestamp);
            Log.e(TAG, "getTimeWithFormatWithTimezone pattern" + pattern);
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            return dateFormat.format(new Date(getValidTimeStamp(timestamp)));
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }

    public static String getTimeFormat(long timestamp, String GMT) {
        try {
            String pattern = "dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            return dateFormat.format(new Date(getValidTimeStamp(timestamp)));
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }

    // Timestamps of at most 10 digits are taken as seconds and converted to milliseconds.
    public static long getValidTimeStamp(long timestamp) {
        long validTimeStemp = 0L;
        String timeStamp = String.valueOf(timestamp);
        // Decided by decimal digit count: 1700000000 has 10 digits and becomes 1700000000000 ms,
        // while 1700000000000 has 13 and is kept as is.
        if (timeStamp.length() > 10) {
            validTimeStemp = timestamp;
        } else {
            validTimeStemp = timestamp * 1000;
        }
        return validTimeStemp;
    }

    public static String getSlotInfoFromDateInMs(Long dateInMs, String timeZone) {
        // The result is the 12-hour time, then " | ", then the zone text as passed. A null
        // dateInMs throws NullPointerException on unboxing, outside the callee's try block.
        return getTimeWithFormatWithTimezone(dateInMs, "hh:mm aa", timeZone) + " | " + timeZone;
    }

    public static String getTimeFromDateInMs(Long dateInMs, String timeZone) {
        // The pattern starts with a space, so the returned date string does too, unless formatting
        // fails and "" comes back.
        return getTimeWithFormatWithTimezone(dateInMs, " EEEE, dd MMM yyyy", timeZone);
    }

    public static String getTime(long timestamp) {
        long timeInMls = getValidTimeStamp(timestamp);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMls);
        return DateFormat.format("hh:mm aa", cal).toString();
    }

    public static String getTimeFormatWithTimeZone(long timestamp, String dateFormate, String GMT) {
        try {

            Log.e(TAG, "getTimeWithFormatWithTimezone timestamp" + timestamp);
            Log.e(TAG, "getTimeWithFormatWithTimezone pattern" + dateFormate);
            String pattern = dateFormate;
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            // Formatting is pinned to GMT whatever the GMT argument holds; that argument is only
            // appended after a space as a label.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(new Date(getValidTimeStamp(timestamp))) + " " + GMT;
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }

    public static String getTimeFormatWithoutTimezone(long timestamp, String GMT) {
        try {
            Log.e(TAG, "getTimeWithFormatWithTimezone timestamp" + timestamp);
            Log.e(TAG, "getTimeWithFormatWithTimezone patternEEEE, dd MMM yyyy");
            String pattern = "EEEE, dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            return dateFormat.format(new Date(getValidTimeStamp(timestamp)));
        } catch (Exception e) {
            Log.e(TAG, "getYear: Exception", e);
        }
        return "";
    }
}
