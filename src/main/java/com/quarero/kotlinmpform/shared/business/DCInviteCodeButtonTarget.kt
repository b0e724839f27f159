/*
 * Reads the target part of an invite-code button from a loosely typed map into its id, type and
 * url. Each field keeps its default (-1 for the id, empty for the others) when its key is absent
 * or its value prints as "null".
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCInviteCodeButtonTarget {
    var id: Int = -1
    var type: String = ""
    var url: String = ""

    companion object{
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCInviteCodeButtonTarget{

            var model = DCInviteCodeButtonTarget()

            if((resposneHashMap["id"] != null)&&(!resposneHashMap["id"].toString().equals("null")))
            {
                // The id is handed to Utils.convertToInteger instead of being read with toString
                // like the type and url.
                model.id = Utils.convertToInteger(resposneHashMap["id"])
            }

            if((resposneHashMap["type"] != null)&&(!resposneHashMap["type"].toString().equals("null")))
            {
                model.type = resposneHashMap["type"].toString()
            }

            if((resposneHashMap["url"] != null)&&(!resposneHashMap["url"].toString().equals("null")))
            {
                model.url = resposneHashMap["url"].toString()
            }
            return  model
        }
    }
}
