/*
 * Turns timestamps into display strings for chat screens, and turns some strings back into
 * timestamps, building a new SimpleDateFormat on each call so the object keeps no state apart from
 * its log tag. Several helpers accept either seconds or milliseconds and tell them apart by digit
 * count: a value whose decimal form is 13 digits long is used as milliseconds, and anything else
 * is multiplied by 1000 first. Others, such as getChatMessageDatedFormat and isTodayDate, multiply
 * by 1000 unconditionally. Formatters without an explicit zone use the device default.
 */
package com.qualetro.core.quickBlock.utils

import android.util.Log
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DCTimeUtils {

    private val TAG: String = DCTimeUtils::class.java.simpleName

    /**
     * Writes the date in the device's default time zone. The trailing Z is a literal character
     * from the pattern, not a zone marker, and the result is null only if formatting throws.
     */
    fun DateToString(datestr: Date): String? {
        var dateInString: String? = null
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        try {
            dateInString = formatter.format(datestr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateInString
    }

    /**
     * Parses the same pattern and reads the Z as plain text, so the string is taken as local time.
     * Returns null when parsing fails.
     */
    fun StringToDate(datestr: String): Date? {
        var date: Date? = null
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        try {
            date = formatter.parse(datestr)
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }


    /**
     * Takes seconds: 1700000000 becomes 1700000000000, a 13-digit value that getTimeWithAm uses
     * unchanged. Today is decided by comparing the dd MMM strings, which hold day and month but
     * not year. On a match only the time is shown; otherwise it shows the date, a comma and the
     * time.
     */
    fun getChatMessageDatedFormat(timeInMiles : Long): String {
        val today = getDate(System.currentTimeMillis())
        val modifiedDate = (timeInMiles*1000)
        val lastMsgDate = getDate(modifiedDate)
        if (today.equals(lastMsgDate, ignoreCase = true)){
            return getTimeWithAm(modifiedDate)
        }else{
            return getDate(modifiedDate) + "," + getTimeWithAm(modifiedDate)
        }
    }

    fun getChatMessageTimeFormat(timeInMiles : Long): String {
        val modifiedDate = (timeInMiles*1000)
        return getTimeWithAm(modifiedDate)
    }

    fun getDate(milliseconds: Long): String {
        val formatter = SimpleDateFormat("dd MMM", Locale.getDefault())
        return formatter.format(Date(milliseconds))
    }

    /**
     * Null or zero yields an empty string, because the !! on null throws inside the outer try and
     * is swallowed. A non-empty timeZone goes to TimeZone.getTimeZone, which falls back to GMT for
     * an unknown ID. An empty or null zone keeps the default.
     */
    fun getDateAndTimeString(milliseconds: Long?, timeZone: String? = ""): String {
        var dateString = ""
        try {
            if (milliseconds!! != 0L) {
                var modifiedDate : Long? = milliseconds
                try {
                    // values that are not 13 digits long are taken as seconds
                    if (modifiedDate!!.toString().length != 13) {
                        modifiedDate = modifiedDate?.times(1000)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                val formatter = SimpleDateFormat("dd MMM yyyy, hh:mm aa")
                dateString = when (!DCValidation.isInputPurelyEmpty(timeZone)) {
                    true -> {
                        formatter.timeZone = TimeZone.getTimeZone(timeZone)
                        formatter.format(Date(modifiedDate!!))
                    }
                    false -> {
                        formatter.format(Date(modifiedDate!!))
                    }
                }
            }
        } catch (e: Exception) {
            // a missing or unformattable time yields an empty string
        }
        return dateString
    }

    /**
     * Day digits come first, so 05032024 becomes the number 5032024. The value is distinct for
     * each calendar day but does not sort in date order.
     */
    fun getDateAsHeaderId(milliseconds: Long): Long {
        val formatter = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
        return (formatter.format(Date(milliseconds))).toLong()
    }

    /**
     * Produces the same ddMMyyyy text as getDateAsHeaderId, kept as a string so the leading zero
     * stays.
     */
    fun getDateForComp(milliseconds: Long): String {
        val formatter = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
        return (formatter.format(Date(milliseconds)))
    }

    /**
     * A null input is still null after the seconds check and throws at setTimeInMillis.
     */
    fun getFormattedDate(smsTimeInMilis: Long?): String {
        var smsTime = smsTimeInMilis
        if (smsTime.toString().length != 13) {
            smsTime = smsTime?.times(1000)
        }
        val smsTime2 = Calendar.getInstance()
        smsTime2.setTimeInMillis(smsTime!!)
        val dateFormat = "dd MMM yyyy"
        return android.text.format.DateFormat.format(dateFormat, smsTime2).toString()
    }

    fun getFormattedMessageDate(smsTimeInMilis: Long?): String {
        var smsTime = smsTimeInMilis
        if (smsTime.toString().length != 13) {
            smsTime = smsTime?.times(1000)
        }
        val smsTime2 = Calendar.getInstance()
        smsTime2.setTimeInMillis(smsTime!!)
        val now = Calendar.getInstance()
        // Yesterday requires the same month and year and a day of month exactly one lower. On 1
        // March, a message from 29 February therefore falls through to the full date.
        return if (now.get(Calendar.DAY_OF_MONTH) == smsTime2.get(Calendar.DAY_OF_MONTH) &&
                now.get(Calendar.MONTH) == smsTime2.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == smsTime2.get(Calendar.YEAR)) {
            // The labels come from DCLocale when set, with English fallbacks.
            if (DCValidation.isInputPurelyEmpty(DCLocale.instance.k756))
                return "Today"
            else
                return DCLocale.instance.k756!!
        } else if (now.get(Calendar.DAY_OF_MONTH) - smsTime2.get(Calendar.DAY_OF_MONTH) ==1  &&
                now.get(Calendar.MONTH) == smsTime2.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == smsTime2.get(Calendar.YEAR)) {
            if (DCValidation.isInputPurelyEmpty(DCLocale.instance.k757))
                return "Yesterday"
            else
                return DCLocale.instance.k757!!
        } else {
            val dateFormat = "dd MMMM yyyy"
            return android.text.format.DateFormat.format(dateFormat, smsTime2).toString()
        }
    }

    /**
     * Zero yields an empty string. A null input throws on the first !!, which is outside any try.
     */
    fun getHeaderString(milliseconds: Long?): String {
        if (milliseconds!! == 0L) {
            return ""
        }
        var modifiedDate : Long? = milliseconds
        try {
            if (modifiedDate!!.toString().length != 13) {
                modifiedDate = modifiedDate?.times(1000)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val formatter = SimpleDateFormat("dd MMM yyyy")
        return formatter.format(Date(modifiedDate!!))
    }

    /**
     * The calendar's time has no effect on the result, which is only the ID of the zone named by
     * timeZone. An unknown ID gives GMT.
     */
    fun getShortTimeZone(milliseconds: Long?, timeZone: String?): String {
        val smsTime = Calendar.getInstance()
        smsTime.setTimeInMillis(milliseconds!!)
        Log.e(TAG, "timeZone "+timeZone)
        val tz = TimeZone.getTimeZone(timeZone)
        smsTime.timeZone = tz
        val currentTimeZone = smsTime.timeZone
        return currentTimeZone.id
    }
    /**
     * Uses a 24-hour HH:mm format, with the same 13-digit seconds check as the other helpers.
     */
    fun getTime(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        }
        var modifiedDate : Long = milliseconds!!
        try {
            if (modifiedDate.toString().length != 13) {
                modifiedDate = (modifiedDate?.times(1000)!!)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        return formatter.format(Date(modifiedDate!!))
    }

    /**
     * Takes seconds. The formatter's zone is set to the calendar's zone, which is the default.
     */
    fun getTimeDateAndMonth(value: Long): String{
        val sdf = SimpleDateFormat("dd MMMM, yyyy")
        val calendar = Calendar.getInstance()
        sdf.timeZone = calendar.timeZone
        calendar.timeInMillis = value * 1000
        return sdf.format(calendar.time)
    }

    /**
     * Parses the pattern written by getTimeDateAndMonth and returns milliseconds at local midnight
     * of that day, not seconds. Feeding the result back into getTimeDateAndMonth would multiply it
     * by 1000 again. Text that cannot be parsed returns 0.
     */
    fun getTimeStamp(value: String): Long{
        try {
            val sdf = SimpleDateFormat("dd MMMM, yyyy")
            val d = sdf.parse(value)
            val timeStamp = Timestamp(d.time)
            return timeStamp.time
        }catch (e: Exception){
            return 0
        }
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker whose text follows the default locale.
     */
    fun getTimeWithAm(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        }
        var modifiedDate : Long? = milliseconds
        try {
            if (modifiedDate!!.toString().length != 13) {
                modifiedDate = modifiedDate?.times(1000)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val formatter = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
        return formatter.format(Date(modifiedDate!!))
    }

    /**
     * Always treats the input as seconds, so a millisecond value ends up far in the future and
     * never counts as today.
     */
    fun isTodayDate(smsTimeInMilis: Long): Boolean {
        var smsTime = smsTimeInMilis
        val smsTime2 = Calendar.getInstance()
        smsTime2.setTimeInMillis(smsTime*1000)
        val now = Calendar.getInstance()
        return now.get(Calendar.DAY_OF_MONTH) == smsTime2.get(Calendar.DAY_OF_MONTH) &&
                now.get(Calendar.MONTH) == smsTime2.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == smsTime2.get(Calendar.YEAR)
    }
}
