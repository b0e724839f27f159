/*
 * Builds a serializable link target from a loosely typed response map through its companion
 * factory, copying id, type and url only when each key holds a non-null value.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

//Expected Json keys
/*
{
  "id",
  "type",
  "url"
}
 */
@Serializable
class DCTarget {
    var id: Int = -1
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var type: String = ""
        get() {
            return field
        }
        set(value) {
            field = value

        }
    var url: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }


    constructor() {
    }

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCTarget {
            var target = DCTarget()
            // Checking each key first means an absent or null entry leaves the default (-1 or
            // empty string) in place.
            if (resposneHashMap["id"] != null) {
                // The id arrives typed as Any, so Utils.convertToInteger turns it into an Int.
                target.id = Utils.convertToInteger(resposneHashMap["id"])
            }
            if (resposneHashMap["type"] != null) {
                target.type = resposneHashMap["type"].toString()
            }
            if (resposneHashMap["url"] != null) {
                target.url = resposneHashMap["url"].toString()
            }
            return target
        }
    }

}
