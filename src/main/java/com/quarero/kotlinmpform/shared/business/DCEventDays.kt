/*
 * Builds event-day records from lists of string-keyed maps, such as parsed responses. Each map
 * becomes one DCEventDays, and a field keeps its default when its key is absent.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventDays {

    /**
     * -1 stays as the value whenever the source map lacks the key.
     */
    var event_id:Int = -1
    var program_id:Int = -1
    var program_name = ""
    var total_session:Int = -1

    companion object {
        /**
         * A null list gives an empty mutable list, and the result keeps the order of the input
         * maps.
         */
        fun getEventDaysList(dataList: List<Map<String, Any>>?): MutableList<DCEventDays> {
            val eventDaysList: MutableList<DCEventDays> = mutableListOf()
            dataList?.forEach {
                eventDaysList.add(getModelFromGson(it))
            }

            return eventDaysList
        }

        /**
         * Keys mapped to null count as missing. For example, {"event_id": 5} gives event_id 5,
         * program_id -1, total_session -1 and an empty program_name.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCEventDays {
            val nDay = DCEventDays()
            if (resposneHashMap["event_id"] != null) {
                nDay.event_id = Utils.convertToInteger(resposneHashMap["event_id"])
            }
            if (resposneHashMap["program_id"] != null) {
                nDay.program_id = Utils.convertToInteger(resposneHashMap["program_id"])
            }

            if (resposneHashMap["total_session"] != null) {
                nDay.total_session= Utils.convertToInteger(resposneHashMap["total_session"])
            }
            if (resposneHashMap["program_name"] != null) {
                nDay.program_name = resposneHashMap["program_name"].toString()
            }

            return nDay
        }
    }
}
