/*
 * Holds one event schedule entry (product ids, display name, time zone, start and end times, halls
 * and sessions) and builds lists of them from parsed response maps. getEventScheduleList hands
 * each map to getModelFromGson, which fills a fresh model key by key and passes hall_list and
 * session_list to DCEventHallList and DCEventSessionList.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventScheduleModel {

    var productId: Int = -1
    var productType: Int = -1

    var displayName: String = ""
    var timeZone: String = ""

    /**
     * Both stay 0 when their start_datetime or end_datetime key is absent or maps to null.
     */
    var startDateTime: Long = 0
    var endDateTime: Long = 0

    var hallList: List<DCEventHallList> = ArrayList()
    var sessionList: List<DCEventSessionList> = ArrayList()

    var isActive: Boolean = false

    companion object {

        fun getEventScheduleList(dataList: List<Map<String, Any>?>?): MutableList<DCEventScheduleModel> {
            val eventScheduleList = arrayListOf<DCEventScheduleModel>()

            // A null dataList yields an empty list, while a null entry makes the cast below throw.
            dataList?.forEach {
                val hallList = getModelFromGson(it as Map<String, Any>)
                eventScheduleList.add(hallList)
            }

            return eventScheduleList
        }

        // Builds a model from a parsed response map; keys that are absent keep their defaults.
        fun getModelFromGson(responseHashMap: Map<String, Any?>): DCEventScheduleModel {

            val model = DCEventScheduleModel()

            model.productId = Utils.convertToInteger(responseHashMap["product_id"])
            model.productType = Utils.convertToInteger(responseHashMap["product_type"])

            // Unlike the keys below, this is always assigned, so an absent display_name becomes
            // the string "null".
            model.displayName = responseHashMap["display_name"].toString()
            responseHashMap["time_zone"]?.let { model.timeZone = it.toString() }

            responseHashMap["start_datetime"]?.let { model.startDateTime = Utils.convertToLong(it) }
            responseHashMap["end_datetime"]?.let { model.endDateTime = Utils.convertToLong(it) }

            responseHashMap["hall_list"]?.let { hall ->
                model.hallList =
                    DCEventHallList.getEventHallList(hall as MutableList<Map<String, Any>>)
            }

            responseHashMap["session_list"]?.let { session ->
                model.sessionList =  DCEventSessionList.getEventSessionList(session as MutableList<Map<String, Any>>)
            }
            // A present is_active value that is not a Boolean makes this cast throw
            // ClassCastException.
            responseHashMap["is_active"]?.let { model.isActive = it as Boolean }
            return model
        }
    }
}
