/*
 * Holds an event type's numeric code and tag. The companion factory fills them from a key-value
 * map and keeps the defaults -1 and "" for absent or null keys.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventType {

    var code : Int = -1
    var tag : String = ""
    constructor()

    companion object{

        // The factory stores the raw Int and does not check it against these entries.
        enum class DCEnumEventType( val value: Int) {
            Offline(1),
            Online(2),
            Hybrid(3)
        }

        fun getModelFromGson(resposneHashMap: Map<String,Any>) : DCEventType {
            val model = DCEventType()

            if (resposneHashMap["tag"] != null) {
                model.tag =  resposneHashMap["tag"].toString()
            }

            if (resposneHashMap["code"] != null) {
                model.code =  Utils.convertToInteger(resposneHashMap["code"]!!)
            }

            return model
        }

    }
}
