/*
 * Holds a session type's code and tag, built from a parsed response map; code stays -1 until set.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCSessionType {
    var code: Int = -1
    var tag: String = ""

    companion object {
        fun getModelFromGson(responseHashMap: Map<String, Any?>): DCSessionType {
            val sessionType = DCSessionType()
            sessionType.code = Utils.convertToInteger(responseHashMap["code"])
            // String templating turns a missing tag into the text "null", not an empty string.
            sessionType.tag = "${responseHashMap["tag"]}"
            return sessionType
        }
    }
}
