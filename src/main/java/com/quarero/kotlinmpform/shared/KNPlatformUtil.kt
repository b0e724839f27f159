/*
 * Bundles Android-side helpers for logging, date and time-zone formatting, JSON-to-map conversion
 * and Gson serialisation. The zone formatters call getValidTimeStamp to turn seconds into
 * milliseconds before formatting in a named zone. getDate instead picks its locale from the
 * business manager's app language. getHashMapFromJsonString hands parsed text to jsonToMap, which
 * recurses through toMap and toList so nested objects and arrays become plain maps and lists. No
 * state is kept between calls; each call builds its own formatter or Gson.
 */
package com.quarero.kotlinmpform.shared

import android.util.Log
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class KNPlatformUtil {
     /**
      * Writes the object's toString at error level under one fixed tag.
      */
     fun log(obj: Any) {
        Log.e("Kotlin Native", obj.toString())
    }

     /**
      * Gets today's midnight in the device zone as epoch seconds. Formatting now with a day-only
      * pattern and parsing it back drops the time of day, so 15:30 local becomes 00:00 local, and
      * dividing by 1000 turns milliseconds into seconds.
      */
     fun getCurrentDateInSeconds(): Long {
        val formatter = SimpleDateFormat("MMM/dd/yyyy")
        val currentCalender = formatter.parse(formatter.format(Date(System.currentTimeMillis())))
        KNPlatformUtil().log("getCurrentDateInSeconds:" + ((currentCalender.time) / 1000))
        return (currentCalender.time) / 1000
    }


     fun getDate(timeStamp: Long): String {
        return try {
            // Zero is treated as no date and yields the literal text instead of the epoch day.
            if (timeStamp == 0L) {
                "Nill"
            } else {
                var locale = Locale("en", "IN")
                // With mock data the business manager is not consulted and en-IN stays. Otherwise
                // any language besides en, vi and in also keeps en-IN, and an unset interface
                // makes the non-null assertion throw, which the catch turns into an empty string.
                if (!DCMRConnectModel.isMockData) {
                    val language = DCFBusinessManager.dcBuisnessManagerInterface!!
                        .appLanguage
                    if (language == "en") {
                        locale = Locale("en", "IN")
                    } else if (language == "vi") {
                        locale = Locale("vi", "VN")
                    } else if (language == "in") {
                        locale = Locale("in", "ID")
                    }
                }
                val sdf = SimpleDateFormat("MMM/dd/yyyy", locale)
                // timeStamp is read as milliseconds here; unlike the zone formatters it does not
                // go through getValidTimeStamp.
                val netDate = Date(timeStamp)
                sdf.format(netDate)
            }
        } catch (ex: Exception) {
            // Any failure is logged and returns an empty string, so callers never get an
            // exception.
            KNPlatformUtil().log("error in getDate: $ex")
            ""
        }
    }

     fun getDeviceTimeZone(): String {
        return TimeZone.getDefault().getID()
    }


     /**
      * Malformed text makes the JSONObject constructor throw JSONException, which is not caught
      * here.
      */
     fun getHashMapFromJsonString(string: String): MutableMap<String, Any> {

        Log.e("AFKNPlatformUtil", "Executed")

        return jsonToMap(JSONObject(string))

    }

     fun getJsonStringFromClassObject(model: Any):String{
        val gson = Gson()
        return gson.toJson(model)
    }



     fun getJsonStringFromMap(data: HashMap<String, Any>):String{
        val gson = Gson()
        return gson.toJson(data)
    }

     fun getTimeDifferenceInZoneInMillisec(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val tz = TimeZone.getDefault()
        val timeZoneDefault = tz.getOffset(currentTimeMillis)
        val timezoneUTC = TimeZone.getTimeZone("GMT").getOffset(currentTimeMillis)
        val offsetFromUTC = timeZoneDefault - timezoneUTC
        return Utils.convertToLong(offsetFromUTC / (1000))
    }

     /**
      * Formats in the given zone id after normalising seconds to milliseconds. Java maps an
      * unknown id to GMT, and any exception yields an empty string.
      */
     fun getTimeFormatWithTimeZone(timestamp: Long, pattern: String, timezone: String?):String {
        return try {
            val sdf1 = SimpleDateFormat(pattern)
            val currentTimeZone1 = Date(getValidTimeStamp(timestamp))
            sdf1.setTimeZone(TimeZone.getTimeZone(timezone))
            val localTime1 = sdf1.format(currentTimeZone1)
            localTime1
        } catch (e: Exception) {
            KNPlatformUtil().log("error in getTimeWithFormatWithTimezone")
            ""
        }
    }

     /**
      * Same as getTimeFormatWithTimeZone but appends a space and the zone id, so pattern HH:mm
      * with Asia/Kolkata gives text like 09:15 Asia/Kolkata.
      */
     fun getTimeWithFormatWithTimeZone(timestamp: Long, pattern: String, timezone: String?):String {
        return try {
            val sdf1 = SimpleDateFormat(pattern)
            val currentTimeZone1 = Date(getValidTimeStamp(timestamp))
            sdf1.setTimeZone(TimeZone.getTimeZone(timezone))
            val localTime1 = sdf1.format(currentTimeZone1)
            "$localTime1 $timezone"
        } catch (e: Exception) {
            KNPlatformUtil().log("error in getTimeWithFormatWithTimezone")
            ""
        }
    }

     /**
      * Takes epoch seconds and returns epoch milliseconds. Formatting and parsing with the same
      * default-zone formatter gives back the same instant at whole-second precision.
      */
     @Throws(ParseException::class)
     fun getTimestampInUTCFromCurrentTimezone(timeStamp: Long):Long {
        KNPlatformUtil().log("getTimestampInUTCFromCurrentTimezone 1->$timeStamp")
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateString = formatter.format(Date(timeStamp * 1000))
        val date = formatter.parse(dateString);
        formatter.parse(dateString).toGMTString()
        KNPlatformUtil().log("getTimestampInUTCFromCurrentTimezone 1->")
        KNPlatformUtil().log(
            "getTimestampInUTCFromCurrentTimezone 1->" + date.time
        )
        return date.time
    }

     /**
      * Treats any value whose text is ten or fewer characters as seconds, so 1700000000 becomes
      * 1700000000000, while a 13-digit millisecond value passes through unchanged.
      */
     fun getValidTimeStamp(timestamp: Long): Long {
        return if (timestamp.toString().length <= 10) {
            timestamp * 1000
        } else {
            timestamp
        }
    }


    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject): MutableMap<String, Any> {
        var retMap: MutableMap<String, Any> = HashMap()
        // Only the JSONObject.NULL sentinel is skipped, and it leaves an empty map.
        if (json != JSONObject.NULL) {
            retMap = toMap(json)
        }
        return retMap
    }

    @Throws(JSONException::class)
    fun toMap(`object`: JSONObject): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        val keysItr = `object`.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // get returns JSONObject.NULL for a JSON null, so such values land in the map as that
            // sentinel rather than as Kotlin null.
            var value = `object`.get(key)
            // Nested arrays and objects are converted recursively, so no JSONArray or JSONObject
            // remains at any depth.
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }

    @Throws(JSONException::class)
    fun toList(array: JSONArray): List<Any> {
        val list: MutableList<Any> = ArrayList()
        for (i in 0 until array.length()) {
            // Elements go through the same conversion as object values and keep their order.
            var value = array[i]
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            list.add(value)
        }
        return list
    }
}
