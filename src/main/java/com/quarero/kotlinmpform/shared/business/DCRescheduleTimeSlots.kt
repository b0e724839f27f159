/*
 * Converts response maps into DCRescheduleTimeSlots objects, one per map, and
 * getRescheduleTimeSlotList applies getModelFromGson to each entry of a list.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCRescheduleTimeSlots {
    var slotId: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var timeZone: String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCRescheduleTimeSlots {
            val timeSlots = DCRescheduleTimeSlots()
            timeSlots.slotId = Utils.convertToInteger(resposneHashMap["slotId"])
            timeSlots.startTime = Utils.convertToLong(resposneHashMap["startTime"])
            timeSlots.endTime = Utils.convertToLong(resposneHashMap["endTime"])
            // A missing or null timeZone entry becomes the text "null" instead of the empty
            // default.
            timeSlots.timeZone = resposneHashMap["timeZone"].toString()
            return timeSlots
        }

        fun getRescheduleTimeSlotList(dataList: MutableList<Map<String, Any>>?): MutableList<DCRescheduleTimeSlots> {
            val slotList = mutableListOf<DCRescheduleTimeSlots>()
            // A null list yields an empty list; otherwise the output keeps the input order.
            dataList?.let {
                dataList.forEach {
                    val slotObj = getModelFromGson(it)
                    slotList.add(slotObj)
                }
            }
            return slotList
        }
    }
}
