/*
 * Holds a conference tag and an integer status, which the companion factory fills from a parsed
 * response map.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMConferenceStatus {
    var tag: String = ""
    var status: Int = 0

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMConferenceStatus {
            val ct = DCMConferenceStatus()
            ct.status = Utils.convertToInteger(resposneHashMap["status"])
            // A missing or null "tag" entry becomes the literal text "null", because Kotlin's
            // toString on null returns that.
            ct.tag = resposneHashMap["tag"].toString()
            return ct
        }
    }

}
