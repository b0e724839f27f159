/*
 * Holds one time slot built from a decoded key-value map; getTimeSlotList applies getModelFromGson
 * to each entry and keeps the input order.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCTimeSlotModel {

    var slotId: Int = 0
    var label: String = ""
    var startTime: Long = 0
    var endTime: Long = 0
    var timeZone: String = ""

    companion object {

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCTimeSlotModel {
            val model = DCTimeSlotModel()

            model.slotId = Utils.convertToInteger(resposneHashMap["slotId"])
            // If the key is absent, toString on the null value yields the text "null", not the
            // empty default; timeZone behaves the same way.
            model.label = resposneHashMap["label"].toString()
            model.startTime = Utils.convertToLong(resposneHashMap["startTime"])
            model.endTime = Utils.convertToLong(resposneHashMap["endTime"])
            model.timeZone = resposneHashMap["timeZone"].toString()

            return model
        }

        fun getTimeSlotList(dataList: List<Map<String, Any>?>?): MutableList<DCTimeSlotModel> {
            val list: MutableList<DCTimeSlotModel> = ArrayList()

            // A null list gives an empty list, while a null entry inside the list makes the cast
            // throw.
            if(dataList != null) {

                for (resposneHashMap in dataList) {
                    val model = getModelFromGson(resposneHashMap as Map<String, Any>)
                    list.add(model)
                }
            }

            return list
        }
    }
}
