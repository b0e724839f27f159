/*
 * Builds a serializable meeting-type record from a loosely typed key-value map, such as a parsed
 * JSON response. The map's values are converted to text or, for the type id, to an integer.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMeetingTypeModel {
    var iconUrl: String = ""
    var color: String = ""
    var label: String = ""
    var typeId: Int = 0

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMeetingTypeModel {
            val model = DCMeetingTypeModel()
            model.iconUrl = resposneHashMap["iconUrl"].toString()
            // The color field is filled from the "fgColor" key, not a "color" key. A missing key
            // gives the text "null", because toString is called on a null value.
            model.color = resposneHashMap["fgColor"].toString()
            model.label = resposneHashMap["label"].toString()
            model.typeId = Utils.convertToInteger(resposneHashMap["typeId"])
            return model
        }
    }
}
