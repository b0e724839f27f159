/*
 * Converts between epoch timestamps, Date values and display strings, parses date strings back
 * into timestamps, and measures spans between two instants. Many formatters first pass the time
 * through getValidTimeStamp, so callers may give seconds or milliseconds, then build a new
 * SimpleDateFormat, apply a zone ID when one is given, and return an empty string if anything
 * throws. The span helpers (daysBetween, hoursBetween, minuteBetween, weeksBetween, monthsBetween,
 * yearBetween) feed getTimeGeneric and getTimeString, which pick a bucket such as minutes, hours,
 * days or weeks and append the count with a label from DCLocale or Android string resources. No
 * formatter object is kept between calls; each method creates its own.
 */
package com.qualetro.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.quarero.resourcelib.R;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.ResourceUtils;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Only static helpers; the one field is a constant tag, so calls share no mutable state.
 */
public class DateUtil {
    public static final String TAG = "DateUtil";


    /**
     * @param strDate
     * @return this method will check date patern.
     */
    public static boolean checkDatePattern(String strDate, String dateformat) {
        // Strict parse check: setLenient(false) makes out-of-range fields such as month 13 throw
        // instead of rolling over. parse(String) reads from the start and ignores trailing
        // characters, so only the leading part must match. Only ParseException is caught, so a
        // malformed pattern (IllegalArgumentException) or a null argument still propagates.
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateformat);
            df.setLenient(false);
            df.parse(strDate);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /*Convert year, month and day to a timestamp in seconds*/
    public static Long componentTimeToTimestamp(int year, int month, int day) {
        // clear() zeroes every field, including time of day, so the result is local midnight of
        // the given day rather than keeping the current clock time. month is Calendar's zero-based
        // MONTH (0 is the first month), the default time zone applies, and the calendar is
        // lenient, so day 32 rolls into the next month. The result is in seconds, not
        // milliseconds.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, day);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * The input is parsed with English month and day names, but the output uses the device default
     * locale. Any failure, including a bad pattern or null input, is swallowed and yields an empty
     * string.
     */
    public static String convertDateToInOtherFormat(String date, String curFormat, String reqFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(curFormat, Locale.ENGLISH);
            Date inputDate = format.parse(date);
            SimpleDateFormat outputFormat2 = new SimpleDateFormat(reqFormat);
            date = outputFormat2.format(inputDate);
        } catch (Exception e) {
            date = "";
        }
        return date;
    }

    /**
     * Normalizes seconds to milliseconds first, then formats in the default zone and locale,
     * giving two-digit day, short month name and two-digit year.
     */
    public static String convertTime(long time) {
        Date date = new Date(getValidTimeStamp(time));
        Format format = new SimpleDateFormat("dd MMM yy");
        return format.format(date);
    }

    /**
     * Uses the value as milliseconds without normalizing, so a ten-digit seconds value lands in
     * the first weeks after the epoch. The pattern yields month number and four-digit year
     * separated by a space.
     */
    public static String convertTimeHiphen(long time) {
        Date date = new Date(time);
        Format format = new SimpleDateFormat("MM yyyy");
        return format.format(date);
    }

    /**
     * Normalizes seconds to milliseconds, then formats as day, month and four-digit year in the
     * default zone.
     */
    public static String convertTimeWithSlashes(long time) {
        Date date = new Date(getValidTimeStamp(time));
        Format format = new SimpleDateFormat("dd/MM/yyyy");//this should be "dd/MM/yyyy"
        return format.format(date);
    }

    //Returns negative value when the date2 is smaller
    public static int daysBetween(Date day1, Date day2) {
        // Integer division by 86,400,000 ms truncates toward zero: a 36-hour gap gives 1 and a
        // -36-hour gap gives -1. It counts elapsed 24-hour periods, not calendar-day boundaries
        // crossed, so 23 hours spanning midnight gives 0.
        return (int) ((day2.getTime() - day1.getTime()) / (1000 * 60 * 60 * 24));
    }


    /**
     * Two-digit day of month. A zone ID is applied only when Validation reports timeZone as
     * non-empty; otherwise the device default zone is used. TimeZone.getTimeZone returns GMT for
     * unknown IDs rather than throwing.
     */
    public static String getDate(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Same normalize, zone and catch pattern as getDate, producing day and short month name.
     */
    public static String getDateAndMonth(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * The quoted ' at ' carries its own spaces and the pattern adds one on each side, so the
     * output has two spaces before and after at; getFormatDate gives single spaces. Formats year,
     * day, short month, 12-hour time and AM/PM marker.
     */
    public static String getDateWithYear(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy, dd MMM ' at ' hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }
    /**
     * Day, short month, two-digit year, then the double-spaced at and 12-hour time, in the given
     * zone or the default one.
     */
    public static String getDateWithYear2(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yy ' at ' hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }
    /**
     * Time first, then a quoted comma, then the date. The trailing space inside the pattern is
     * emitted literally, so the result ends with a space.
     */
    public static String getDateWithYear3(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("hh:mm aaa ',' dd MMM yy ");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Same text as getFormatDate2, day, short month, at and 12-hour time, with single spaces
     * around at.
     */
    public static String getDateWithoutYear(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM 'at' hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Produces the same day and short month text as getDateAndMonth, through the same normalize
     * and zone steps.
     */
    public static String getEndDate(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Year first, then day, short month, at and 12-hour time with AM/PM, in the requested or
     * default zone.
     */
    public static String getFormatDate(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy, dd MMM 'at' hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Same as getFormatDate without the leading year.
     */
    public static String getFormatDate2(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM 'at' hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Treats the seconds as an instant after the epoch and formats it in GMT, so the clock fields
     * equal the duration with no zone shift. Under an hour the leading 00: is cut: 125 gives
     * 00:02:05, then 02:05. From an hour up it stays HH:mm:ss, e.g. 3725 gives 01:02:05. HH is
     * hour of day, so spans of 24 hours or more wrap: 90000 gives 01:00:00.
     */
    public static String getFormatedSeconds(long seconds) {
        if (seconds < 0) {
            return "00:00";
        }
        long milliseconds = TimeUnit.SECONDS.toMillis(seconds);
        SimpleDateFormat df;
        Date dt = new Date(milliseconds);
        df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formatedTime = df.format(dt);
        // Any minus sign in the formatted text also falls back to 00:00, the same value used for
        // negative input.
        if (formatedTime.contains("-")) {
            return "00:00";
        } else if (formatedTime.startsWith("00:")) {
            formatedTime = formatedTime.substring(3);
        }
        return formatedTime;
    }

    /**
     * Picks a pattern by size and formats in GMT so fields read as a duration. 125 gives 02 min 05
     * sec, 3725 gives 01 hr 02 min 05 sec. Exactly 59 satisfies neither of the first two
     * conditions, so it takes the hour pattern and gives 00 hr 00 min 59 sec.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getFormatedSecondsInMIN(long seconds) {
        if (seconds < 0) {
            return "00:00";
        }
        long milliseconds = TimeUnit.SECONDS.toMillis(seconds);
        SimpleDateFormat df;
        Date dt = new Date(milliseconds);
        if (seconds < 59)
            df = new SimpleDateFormat("ss 'sec'");
        else if (seconds > 59 && seconds < 3600)
            df = new SimpleDateFormat("mm 'min' ss 'sec'");
        else
            df = new SimpleDateFormat("HH 'hr' mm 'min' ss 'sec'");

        // Without GMT the device offset would be added to the hour field.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(dt);
    }

    /**
     * Formats a millisecond duration as minutes and seconds in GMT. Minutes are minute-of-hour and
     * wrap at 60, so 3,725,000 ms (1 h 2 min 5 s) gives 02:05.
     */
    public static String getFormattedMilliSecondsSeconds(long milliseconds) {
        Date dt = new Date(milliseconds);
        SimpleDateFormat df;
        df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(dt);
    }

    /**
     * Short month name only, after normalization and optional zone.
     */
    public static String getMonth(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("MMM");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Full month name, a hyphen and four-digit year.
     */
    public static String getMonthAndYear(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("MMMM-yyyy");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Short month and day in the default zone; no zone parameter is taken.
     */
    public static String getMonthDate(long time) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("MMM dd");
            Date netDate = new Date(getValidTimeStamp(time));
            date = dateFormat.format(netDate);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }


    /**
     * Full month name, day, comma and four-digit year, in the given or default zone.
     */
    public static String getMonthDateAndYear(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }


    /**
     * 12-hour clock time with AM/PM marker, in the given or default zone.
     */
    public static String getTime(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("hh:mm aaa");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }

    /**
     * Both formatters get the default zone read from a fresh Calendar, then the time is set in
     * milliseconds without normalization. The output is time, a comma with no space, then day and
     * full month name.
     */
    public static String getTimeDateAndMonth(long time) {
        DateFormat time1 = new SimpleDateFormat("hh:mm aaa");
        DateFormat date = new SimpleDateFormat("dd MMMM");
        Calendar cal = Calendar.getInstance();
        date.setTimeZone(cal.getTimeZone());
        time1.setTimeZone(cal.getTimeZone());
        cal.setTimeInMillis(time);
        return time1.format(cal.getTime()) + "," + date.format(cal.getTime());
    }

    /**
     * Same as getTimeDateAndMonth but the date part adds the four-digit year.
     */
    public static String getTimeDateAndMonth2(long time) {
        DateFormat time1 = new SimpleDateFormat("hh:mm aaa");
        DateFormat date = new SimpleDateFormat("dd MMMM yyyy");
        Calendar cal = Calendar.getInstance();
        date.setTimeZone(cal.getTimeZone());
        time1.setTimeZone(cal.getTimeZone());
        cal.setTimeInMillis(time);
        return time1.format(cal.getTime()) + "," + date.format(cal.getTime());
    }

    /**
     * Formats day, short month and four-digit year in the device default zone; timeZone does not
     * influence the output.
     */
    public static String getTimeFormat(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            Date dateTime = new Date(getValidTimeStamp(time));
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Builds a relative age label. Null or 0 returns an empty string. Text is appended only when
     * every span value is zero or more, so a time in the future returns an empty string.
     */
    public static String getTimeGeneric(Long time) {
        if (time == null || time == 0) {
            return "";
        }
        // Convert Unix timestamp into Date object
        if (("" + time).length() == 10) {
            // A ten-digit value is read as seconds and scaled to milliseconds; longer or shorter
            // values are used as they are. This check counts digits exactly, unlike
            // getValidTimeStamp, which scales anything up to ten characters.
            time = time * 1000;
        }


        // The current instant is read after this, so a time equal to now still gives non-negative
        // spans except monthsBetween, which returns -1 for equal instants and then leaves the
        // result empty.
        Date previousDate = new Date(time);

        StringBuffer formatedTimeWithType = new StringBuffer();
        Calendar currentDate1;
        Calendar previousData;
        previousData = Calendar.getInstance();
        previousData.setTime(previousDate);
        currentDate1 = Calendar.getInstance();

        int days = daysBetween(previousData.getTime(), currentDate1.getTime());
        // hoursBetween divides by 60,000, so this holds elapsed minutes; the hour count is derived
        // from it below.
        int minutes = hoursBetween(previousData.getTime(), currentDate1.getTime());
        int year = yearBetween(previousData.getTime(), currentDate1.getTime());
        int weeks = weeksBetween(previousData.getTime(), currentDate1.getTime());
        int month = monthsBetween(previousData.getTime(), currentDate1.getTime());

        // Whole hours from minutes: 150 minutes gives 2.
        int hours = minutes / 60;
        // valueIsPositive accepts zero too, so a span of 0 days, 0 weeks and so on still passes.
        if (valueIsPositive(days) && valueIsPositive(minutes) && valueIsPositive(year)
                && valueIsPositive(weeks) && valueIsPositive(month)) {

            // Same-year branch: labels by minutes, hours, days, weeks, then months. The
            // different-year branch below runs the same ladder when fewer than two 364-day periods
            // have passed.
            if (previousData.get(Calendar.YEAR) == currentDate1.get(Calendar.YEAR)) {
                // days is 0 for anything under 24 elapsed hours, even across midnight.
                if (days == 0) {
                    int mins = minuteBetween(previousData.getTime(), currentDate1.getTime());
                    // Strictly more than 60 minutes moves to hours, so exactly 60 still reads as
                    // 60 with the getK1133 label. Hours can't exceed 23 here because days is 0.
                    if (minutes > 60) {
                        if (hours >= 1 && hours <= 24) {
                            if (hours == 1) {
                                String hr = DCLocale.Companion.getInstance().getK1134();
                                formatedTimeWithType.append(hours).append(" " + hr);
                            } else {
                                String hrs = DCLocale.Companion.getInstance().getK1135();
                                formatedTimeWithType.append(hours).append(" " + hrs);
                            }
                        }
                    } else {
                        // 2 to 60 minutes use getK1133; 0 gives a leading space then getK1144;
                        // exactly 1 uses getK1132.
                        if (minutes > 1) {
                            String minutes_ago = DCLocale.Companion.getInstance().getK1133();
                            formatedTimeWithType.append(minutes)
                                    .append(" ")
                                    .append(minutes_ago);
                        } else if (minutes == 0) {
                            String now = DCLocale.Companion.getInstance().getK1144();
                            formatedTimeWithType.append(" " + now);
                        } else {
                            String minute_ago = DCLocale.Companion.getInstance().getK1132();
                            formatedTimeWithType.append(minutes)
                                    .append(" ")
                                    .append(minute_ago);
                        }

                    }
                } else {
                    // 1 to 6 days: above 1 uses getK1137, exactly 1 uses getK1136. Ten days fall
                    // to weeks: 10 / 7 gives 1, labelled with getK1138.
                    if (days < 7) {
                        if (days > 1) {
                            String days_ago = DCLocale.Companion.getInstance().getK1137();
                            formatedTimeWithType.append(days)
                                    .append(" ")
                                    .append(days_ago);
                        } else {
                            String day_ago = DCLocale.Companion.getInstance().getK1136();
                            formatedTimeWithType.append(days)
                                    .append(" ")
                                    .append(day_ago);
                        }
                    } else {
                        // 7 to 34 days give 1 to 4 weeks. From 35 days weeks is 5 or more and
                        // monthsBetween takes over: 35 days steps two months to pass now and
                        // returns 1, labelled with getK1140.
                        if (weeks <= 4) {
                            if (weeks > 1) {
                                String weeks_ago = DCLocale.Companion.getInstance().getK1139();
                                formatedTimeWithType.append(weeks)
                                        .append(" ")
                                        .append(weeks_ago);
                            } else {
                                String week_ago = DCLocale.Companion.getInstance().getK1138();
                                formatedTimeWithType.append(weeks)
                                        .append(" ")
                                        .append(week_ago);
                            }
                        } else {
                            if (month > 1) {
                                String months_ago = DCLocale.Companion.getInstance().getK1141();
                                formatedTimeWithType.append(month)
                                        .append(" ")
                                        .append(months_ago);
                            } else {
                                String month_ago = DCLocale.Companion.getInstance().getK1140();
                                formatedTimeWithType.append(month)
                                        .append(" ")
                                        .append(month_ago);
                            }
                        }
                    }
                }
            } else {
                // Only two or more 364-day periods use the year label. One period drops through:
                // 400 days gives year 1, weeks 57, and about 13 months labelled with getK1141.
                // Crossing a year end with 3 days elapsed gives year 0 and 3 with getK1137.
                if (year > 1) {
                    String years_ago = DCLocale.Companion.getInstance().getK1143();
                    formatedTimeWithType.append(year)
                            .append(" ")
                            .append(years_ago);
                } else {
                    // Mirrors the same-year ladder exactly, so both copies must change together.
                    if (days == 0) {
                        int mins = minuteBetween(previousData.getTime(), currentDate1.getTime());
                        if (minutes > 60) {
                            if (hours >= 1 && hours <= 24) {
                                if (hours == 1) {
                                    String hr = DCLocale.Companion.getInstance().getK1134();
                                    formatedTimeWithType.append(hours).append(" " + hr);
                                } else {
                                    String hrs = DCLocale.Companion.getInstance().getK1135();
                                    formatedTimeWithType.append(hours).append(" " + hrs);
                                }
                            }
                        } else {
                            if (minutes > 1) {
                                String minutes_ago = DCLocale.Companion.getInstance().getK1133();
                                formatedTimeWithType.append(minutes)
                                        .append(" ")
                                        .append(minutes_ago);
                            } else if (minutes == 0) {
                                String now = DCLocale.Companion.getInstance().getK1144();
                                formatedTimeWithType.append(" " + now);
                            } else {
                                String minute_ago = DCLocale.Companion.getInstance().getK1132();
                                formatedTimeWithType.append(minutes)
                                        .append(" ")
                                        .append(minute_ago);
                            }

                        }
                    } else {
                        if (days < 7) {
                            if (days > 1) {
                                String days_ago = DCLocale.Companion.getInstance().getK1137();
                                formatedTimeWithType.append(days)
                                        .append(" ")
                                        .append(days_ago);
                            } else {
                                String day_ago = DCLocale.Companion.getInstance().getK1136();
                                formatedTimeWithType.append(days)
                                        .append(" ")
                                        .append(day_ago);
                            }
                        } else {
                            if (weeks <= 4) {
                                if (weeks > 1) {
                                    String weeks_ago = DCLocale.Companion.getInstance().getK1139();
                                    formatedTimeWithType.append(weeks)
                                            .append(" ")
                                            .append(weeks_ago);
                                } else {
                                    String week_ago = DCLocale.Companion.getInstance().getK1138();
                                    formatedTimeWithType.append(weeks)
                                            .append(" ")
                                            .append(week_ago);
                                }
                            } else {
                                if (month > 1) {
                                    String months_ago = DCLocale.Companion.getInstance().getK1141();
                                    formatedTimeWithType.append(month)
                                            .append(" ")
                                            .append(months_ago);
                                } else {
                                    String month_ago = DCLocale.Companion.getInstance().getK1140();
                                    formatedTimeWithType.append(month)
                                            .append(" ")
                                            .append(month_ago);
                                }
                            }
                        }
                    }
                }
            }
        }

        return formatedTimeWithType.toString();


    }

    /**
     * Relative label with output chosen by type: 1 adds R.string.ago, 3 uses one-letter units, any
     * other value uses hr, hrs or min. time is taken as milliseconds with no normalization. A time
     * in the future yields negative spans; with days at 0 it lands in the now branch.
     */
    public static String getTimeString(long time, int type, Context context) {
        // Convert Unix timestamp into Date object
        Date previousDate = new Date(time);

        StringBuffer formatedTimeWithType = new StringBuffer();
        Calendar currentDate1;
        Calendar previousData;
        previousData = Calendar.getInstance();
        previousData.setTime(previousDate);
        currentDate1 = Calendar.getInstance();
        // Elapsed whole 24-hour periods; 0 means under a day.
        int days = daysBetween(previousData.getTime(), currentDate1.getTime());
        // Despite the variable name this is elapsed minutes from hoursBetween, and the next line's
        // minutes is whole hours: 150 minutes gives 2.
        int hours = hoursBetween(previousData.getTime(), currentDate1.getTime());
        int minutes = hours / 60;
        // Same calendar year in the default zone: under a day gives minutes, hours or now;
        // otherwise day and short month. A different year gives on plus day, short month and
        // two-digit year.
        if (previousData.get(Calendar.YEAR) == currentDate1.get(Calendar.YEAR)) {
            if (days == 0) {
                int mins = minuteBetween(previousData.getTime(), currentDate1.getTime());
                // More than 60 elapsed minutes: labels whole hours, 1 to 23 since days is 0. With
                // type 1 the singular form has a space before the ago string and the plural form
                // has none.
                if (hours > 60) {
                    if (minutes >= 1 && minutes <= 24) {
                        if (minutes == 1) {
                            if (type == 1) {
                                formatedTimeWithType.append(minutes)
                                        .append(" hr ")
                                        .append(context.getResources().getString(R.string.ago));
                            } else if (type == 3) {
                                formatedTimeWithType.append(minutes)
                                        .append(" h");
                            } else {
                                formatedTimeWithType.append(minutes)
                                        .append(" hr");
                            }
                        } else {
                            if (type == 1) {
                                formatedTimeWithType.append(minutes)
                                        .append(" hrs")
                                        .append(context.getResources().getString(R.string.ago));
                            } else if (type == 3) {
                                formatedTimeWithType.append(minutes)
                                        .append(" h");
                            } else {
                                formatedTimeWithType.append(minutes)
                                        .append(" hrs");
                            }

                        }
                    }
                } else {
                    // mins is elapsed seconds from minuteBetween. Up to 60 seconds all three
                    // checks append the now string; 61 seconds to 60 minutes fall to the next
                    // check. The check is inclusive at 60 and none of the earlier ones overlap it,
                    // so it catches everything left.
                    if (mins <= 10) {
                        formatedTimeWithType.append(context.getResources().getString(R.string.now));
                    } else if (mins > 10 && mins <= 30) {
                        formatedTimeWithType.append(context.getResources().getString(R.string.now));
                    } else if (mins > 30 && mins <= 60) {
                        formatedTimeWithType.append(context.getResources().getString(R.string.now));
                    } else if (mins >= 60 && hours <= 60) {
                        // Appends elapsed minutes: 5 minutes gives mins 300 and 5 min with the
                        // default type.
                        if (type == 1) {
                            formatedTimeWithType.append(hours)
                                    .append(" min")
                                    .append(context.getResources().getString(R.string.ago));
                        } else if (type == 3) {
                            formatedTimeWithType.append(hours)
                                    .append(" m");
                        } else {
                            formatedTimeWithType.append(hours)
                                    .append(" min");
                        }

                    }
                }
            } else {
                // Same year but at least one full day old: absolute day and short month instead of
                // a count.
                Format formatter = new SimpleDateFormat("dd MMM");
                formatedTimeWithType.append(formatter.format(previousDate));
            }
        } else {
            // Earlier or later year: on, then day, short month and two-digit year.
            Format formatter = new SimpleDateFormat("dd MMM yy");
            formatedTimeWithType.append("on " + formatter.format(previousDate));
        }


        return formatedTimeWithType.toString();
    }

    /**
     * timeZone is used as the SimpleDateFormat pattern, not as a zone; the zone is the device
     * default. time is in milliseconds with no normalization. A bad pattern gives an empty string.
     */
    public static String getTimeWithFormat(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat(timeZone);
            Calendar cal = Calendar.getInstance();
            dateFormat.setTimeZone(cal.getTimeZone());
            cal.setTimeInMillis(time);
            date = dateFormat.format(cal.getTime());
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Formats with the pattern in timeZone, then appends a space and the full English month name
     * with its first letter upper-cased. The month index comes from an English-locale Calendar in
     * the default zone; the pattern part uses default locale and zone.
     */
    public static String getTimeWithFormatCalender(long time, String timeZone) {
        String date = "";
        try {
            Locale curentLocale = Locale.ENGLISH;
            Calendar calendar2 = Calendar.getInstance(curentLocale);
            calendar2.setTimeInMillis(time);
            DateFormatSymbols dfs = new DateFormatSymbols(curentLocale);
            String[] months = dfs.getMonths();
            // Index 0 to 11 comes from Calendar.MONTH; months may hold a thirteenth empty entry,
            // but MONTH never reaches it in a Gregorian calendar.
            String firstLetter = months[calendar2.get(Calendar.MONTH)].substring(0, 1).toUpperCase();
            String monthwithCapital = firstLetter + months[
                    calendar2.get(Calendar.MONTH)].subSequence(1, months[calendar2.get(Calendar.MONTH)].length());
            DateFormat dateFormat = new SimpleDateFormat(timeZone);
            date = dateFormat.format(calendar2.getTime()) + " " + monthwithCapital;
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Generic version of the fixed-pattern helpers: normalizes seconds, uses dateFormat as the
     * pattern and timeZone as the zone ID when Validation reports it non-empty. isSameDay relies
     * on it.
     */
    public static String getTimeWithFormatWithTimezone(long time, String dateFormat, String timeZone) {
        String date = "";
        try {
            DateFormat format = new SimpleDateFormat(dateFormat);
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                format.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = format.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }


    /**
     * Uses timeZone as the pattern and formats the normalized time in the device default zone.
     */
    public static String getTimeWithOutFormat(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat(timeZone);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(getValidTimeStamp(time));
            date = dateFormat.format(cal.getTime());
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Parses year-month-day and 24-hour time in the default zone and returns seconds. Unparseable
     * or null input returns 0, the same as the epoch itself.
     */
    public static long getTimestampFromDate(String strInputDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date mDate = sdf.parse(strInputDate);
            long timeInMilliseconds = mDate.getTime();

            return timeInMilliseconds / 1000;
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
    }

    /**
     * A value longer than ten characters is taken as milliseconds; anything else is multiplied by
     * 1000 as seconds. 1,700,000,000 has ten digits and becomes 1,700,000,000,000; a 13-digit
     * milliseconds value passes through unchanged; 0 stays 0. A negative value's minus sign counts
     * toward the length.
     */
    public static long getValidTimeStamp(long time) {
        if (String.valueOf(time).length() > 10) {
            return time;
        }
        return time * 1000;
    }

    /**
     * Compares the day of timeStamp, in milliseconds, with today and with yesterday as dd/MM/yyyy
     * strings. Today gives 12-hour time, yesterday gives the R.string.yesterday text, anything
     * else gives the date string. Calendar.add moves across month and year boundaries, so
     * yesterday on the first of a month is the previous month's last day.
     */
    public static String getWhatsAppDateFormat(long timeStamp, Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String curentDateString = sdf.format(new Date(timeStamp));
        SimpleDateFormat lsdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        String yesterdayString = lsdf.format(c.getTime());
        Format dayTimeFormat = null;
        if (curentDateString.equalsIgnoreCase(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()))) {
            dayTimeFormat = new SimpleDateFormat("hh:mm aaa", Locale.getDefault());
            return dayTimeFormat.format(new Date(timeStamp));
        } else if (curentDateString.equalsIgnoreCase(yesterdayString)) {
            return ResourceUtils.getResourceString(context, R.string.yesterday);
        }
        return curentDateString;
    }

    /**
     * Today gives only time; yesterday gives the yesterday string, a comma and time; any other day
     * gives date and time through the formatter made on the first line, which is replaced only in
     * the two early-return branches.
     */
    public static String getWhatsAppDateFormatWithTime(long timeStamp, Context context) {
        Format dayDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy, hh:mm aaa", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String curentDateString = sdf.format(new Date(timeStamp));
        SimpleDateFormat lsdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        String yesterdayString = lsdf.format(c.getTime());
        if (curentDateString.equalsIgnoreCase(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()))) {
            dayDateTimeFormat = new SimpleDateFormat("hh:mm aaa", Locale.getDefault());
            return dayDateTimeFormat.format(new Date(timeStamp));

        } else if (curentDateString.equalsIgnoreCase(yesterdayString)) {
            dayDateTimeFormat = new SimpleDateFormat("hh:mm aaa", Locale.getDefault());
            return ResourceUtils.getResourceString(context, R.string.yesterday) + ", " + dayDateTimeFormat.format(new Date(timeStamp));
        }
        return dayDateTimeFormat.format(new Date(timeStamp));
    }

    /**
     * Two-digit year of the normalized time, in the given or default zone.
     */
    public static String getYear(long time, String timeZone) {
        String date = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("yy");
            Date dateTime = new Date(getValidTimeStamp(time));
            if (!Validation.INSTANCE.isEmptyString(timeZone)) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.getMessage();
        }
        return date;
    }


    /**
     * One calendar day before now, by Calendar.add, in the default zone, formatted as
     * year/month/day and 24-hour time.
     */
    public static String getYesterdayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    //Returns negative value when the date2 is smaller
    public static int hoursBetween(Date day1, Date day2) {
        // Divides by 60,000 ms, so the value is elapsed whole minutes, truncated toward zero;
        // getTimeGeneric and getTimeString divide it by 60 for hours.
        return (int) ((day2.getTime() - day1.getTime()) / (1000 * 60));
    }

    /**
     * True only when the normalized time is strictly before the current clock; an equal instant is
     * not expired.
     */
    public static Boolean isDateExpire(long timeStamp) {
        Boolean date = false;
        long time = System.currentTimeMillis();
        if (getValidTimeStamp(timeStamp) < time) {
            date = true;
        }
        return date;
    }

    /**
     * The third parameter is a zone ID passed to getTimeWithFormatWithTimezone; both times are
     * normalized there, so seconds and milliseconds can be mixed. Either value being 0 returns
     * false before any formatting. Days match when their day, full month and year strings are
     * equal.
     */
    public static boolean isSameDay(long time1, long time2, String format) {

        if (time1==0 || time2==0){
            return false;
        }
        try {
            String dateFormat = "dd MMMM yyyy";
            String date1 = getTimeWithFormatWithTimezone(time1, dateFormat, format);
            String date2 = getTimeWithFormatWithTimezone(time2, dateFormat, format);
            if (date1.equals(date2)) {
                return true;
            }
            return false;
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Takes both values as milliseconds in the default zone and compares only Calendar.MONTH, a
     * value from 0 to 11. Either value being 0 returns false.
     */
    public static boolean isSameMonth(long timestamp1, long timestamp2) {
        if (timestamp1 == 0 || timestamp2 == 0){
            return false;
        }
        try {
            Calendar a = Calendar.getInstance();
            a.setTimeInMillis(timestamp1);
            Calendar b = Calendar.getInstance();
            b.setTimeInMillis(timestamp2);

            int month1 = a.get(Calendar.MONTH);
            int month2 = b.get(Calendar.MONTH);
            if (month1 == month2) {
                return true;
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Divides by 1000 ms, so the value is elapsed whole seconds, truncated toward zero;
     * getTimeString compares it with 10, 30 and 60.
     */
    public static int minuteBetween(Date day1, Date day2) {
        return (int) ((day2.getTime() - day1.getTime()) / 1000);
    }

    /**
     * Steps a calendar forward one month at a time from the earlier date until it is no longer
     * before the later one, then subtracts one. Argument order doesn't matter. A 10-day gap gives
     * 1 step and returns 0; a 45-day gap gives 2 steps and returns 1; equal dates take no step and
     * return -1.
     */
    public static int monthsBetween(Date d1, Date d2) {
        Calendar cal = Calendar.getInstance();
        int diff = 0;

        if (d1.before(d2)) {
            cal.setTime(d1);
        } else {
            cal.setTime(d2);
            // After the swap d2 always holds the later date, so the loop always ends.
            d2 = d1;
        }

        // Calendar.add clamps the day to the target month's length, so a start on day 31 may move
        // to 30 or 28.
        while (cal.getTime().before(d2)) {
            cal.add(Calendar.MONTH, 1);
            diff++;
        }
        // The last step always overshoots or lands on the later date, so subtracting one counts
        // only complete months.
        return diff - 1;
    }

    /**
     * Returns true for zero as well as positive values.
     */
    private static boolean valueIsPositive(int lhs) {
        return 0 <= lhs;
    }

    /**
     * Divides by 604,800,000 ms, which still fits in int, and truncates: 13 days gives 1, 14 gives
     * 2.
     */
    public static int weeksBetween(Date day1, Date day2) {
        return (int) ((day2.getTime() - day1.getTime()) / (1000 * 60 * 60 * 24 * 7));
    }

    /**
     * Counts 364-day periods using long arithmetic; 400 days gives 1, 728 gives 2.
     */
    public static int yearBetween(Date day1, Date day2) {
        return (int) ((day2.getTime() - day1.getTime()) / (1000L * 60 * 60 * 24 * 364));
    }

    /**
     * Parses with the caller's pattern in the default zone and returns milliseconds, unlike the
     * one-argument overload, which returns seconds. Failure returns 0.
     */
    public static long getTimestampFromDate(String strInputDate, String outPutFormate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(outPutFormate);

            Date mDate = sdf.parse(strInputDate);
            return mDate.getTime();
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
    }
}
