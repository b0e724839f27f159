/*
 * Holds a slot time and day names, copied out of an untyped map by the companion factory.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCPreferredSlot{
    var slotTime: String = ""
    var day: MutableList<String> = mutableListOf()

    companion object{
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCPreferredSlot{
            val slot = DCPreferredSlot()
            // A missing key gives the text "null" rather than an empty string.
            slot.slotTime = resposneHashMap["slotTime"].toString()
            if (resposneHashMap["day"] != null) {
                // Unchecked cast, so a value that is not a list throws here.
                slot.day = resposneHashMap["day"] as MutableList<String>
            }
            return slot
        }
    }
}
