/*
 * Builds a serializable event-state record (background and foreground colors, icon URL, label,
 * numeric code) from a loosely typed key-value map. The companion factory starts from the defaults
 * and overwrites only the fields whose keys are present with non-null values.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventState {

    var bgColor : String = ""
    /**
     * Stays -1 when the map has no "code" entry or maps it to null.
     */
    var code : Int = -1
    var fgColor : String = ""
    var iconUrl : String = ""
    var label : String = ""
    constructor()

    companion object{

        fun getModelFromGson(resposneHashMap: Map<String,Any>): DCEventState {
            val model = DCEventState()

            // Non-string values are stored through toString(), so a numeric entry such as 5
            // becomes the text "5".
            if (resposneHashMap["bgColor"] != null) {
                model.bgColor =  resposneHashMap["bgColor"].toString()
            }

            if (resposneHashMap["code"] != null) {
                model.code =  Utils.convertToInteger(resposneHashMap["code"]!!)
            }

            if (resposneHashMap["fgColor"] != null) {
                model.fgColor =  resposneHashMap["fgColor"].toString()
            }

            if (resposneHashMap["iconUrl"] != null) {
                model.iconUrl =  resposneHashMap["iconUrl"].toString()
            }

            if (resposneHashMap["label"] != null) {
                model.label =  resposneHashMap["label"].toString()
            }

            return model
        }

    }
}
