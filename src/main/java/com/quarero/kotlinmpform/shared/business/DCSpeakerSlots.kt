/*
 * Builds DCSpeakerSlots records from decoded key-value maps, one record per map, and turns an
 * optional list of such maps into a mutable list in the same order.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCSpeakerSlots {
    var id: Int = 0
    var topic_name: String = ""
    var start_time: Long = 0
    var end_time: Long = 0


    companion object {

        fun getModelFromGson(responseHashMap: Map<String, Any>): DCSpeakerSlots {
            val dcSpeakerSlots: DCSpeakerSlots = DCSpeakerSlots()
            // The id is read from the key slotId, not from id.
            dcSpeakerSlots.id = Utils.convertToInteger(responseHashMap.get("slotId"))
            // A missing or null topic_name becomes the text null, because toString is called on a
            // nullable value.
            dcSpeakerSlots.topic_name = responseHashMap.get("topic_name").toString()
            dcSpeakerSlots.start_time = Utils.convertToLong(responseHashMap.get("start_time"))
            dcSpeakerSlots.end_time = Utils.convertToLong(responseHashMap.get("end_time"))

            return dcSpeakerSlots
        }

        fun getTimeSlotList(dataList: List<Map<String, Any?>>?): MutableList<DCSpeakerSlots> {
            val slots: ArrayList<DCSpeakerSlots> = ArrayList<DCSpeakerSlots>()
            // A null input yields an empty list rather than null.
            if (dataList != null){
                for (data in dataList){
                    // Entries are cast without checks, so null values inside a map reach the
                    // converters unchanged.
                    slots.add(getModelFromGson(data as Map<String, Any>))
                }
            }
            return slots
        }
    }
}
