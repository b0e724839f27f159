/*
 * Builds a DCTimeSchedule from a response map, reading the time zone, start and end values, then
 * storing display strings for both times made through KNPlatformUtil. Formatting runs only after
 * all three raw fields are settled, so it sees either the map's values or the defaults.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCTimeSchedule() {
    var end_date: Long = 0
    var start_date: Long = 0
    var time_zone: String = ""
    var dateWithTimeZone: String = ""
    var endDateWithTimeZone: String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCTimeSchedule {
            val timeSchedule = DCTimeSchedule()
            // Each key is copied only when present and non-null, so absent keys keep the defaults
            // of 0 and an empty zone string.
            if (resposneHashMap["time_zone"] != null) {
                timeSchedule.time_zone = resposneHashMap["time_zone"].toString()
            }
            if (resposneHashMap["start_date"] != null) {
                timeSchedule.start_date = Utils.convertToLong(resposneHashMap["start_date"])
            }

            if (resposneHashMap["end_date"] != null) {
                timeSchedule.end_date = Utils.convertToLong(resposneHashMap["end_date"])
            }

            // The pattern gives the day, short month name, year and 12-hour time with an AM/PM
            // marker.
            timeSchedule.dateWithTimeZone = KNPlatformUtil().getTimeFormatWithTimeZone(
                timeSchedule.start_date,
                "dd MMM yyyy, hh:mm a",
                timeSchedule.time_zone
            )

            timeSchedule.endDateWithTimeZone = KNPlatformUtil().getTimeWithFormatWithTimeZone(
                timeSchedule.end_date,
                "dd MMM yyyy, hh:mm a",
                timeSchedule.time_zone
            )
            return timeSchedule
        }
    }
}
