/*
 * Turns untyped maps into reschedule-reason objects, one per map and in the same order; the list
 * builder passes each map to getModelFromGson, which fills id and title.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMeetingRescheduleReason {
    var id = 0
    var title = ""

    companion object {
        fun getMeetingRecheduleReasonList(dataList: List<Map<String, Any>>?): MutableList<DCMeetingRescheduleReason> {
            val list: MutableList<DCMeetingRescheduleReason> = ArrayList()
            // A null input list yields an empty list rather than an error.
            if (dataList != null) {
                for (map in dataList) {
                    list.add(getModelFromGson(map))
                }
            }
            return list
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMeetingRescheduleReason {
            val rechedulereason = DCMeetingRescheduleReason()
            rechedulereason.id = Utils.convertToInteger(resposneHashMap["id"])
            // A missing or null title becomes the text "null", since Kotlin's toString on null
            // returns that.
            rechedulereason.title = resposneHashMap["title"].toString()

            return rechedulereason
        }
    }
}
