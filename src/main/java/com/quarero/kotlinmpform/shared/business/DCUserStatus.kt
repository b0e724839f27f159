/*
 * Turns a loosely typed response map into a serializable DCUserStatus, copying only keys whose
 * values are non-null; absent or null keys keep the defaults, so an empty map gives blank strings
 * and code -1.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCUserStatus {
    var bgColor: String = ""
    var code: Int = -1
    var fgColor: String = ""
    var iconUrl: String = ""
    var label: String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCUserStatus {
            val userStatus = DCUserStatus()
            // Kotlin's toString on a null value yields the text "null", so this guard keeps that
            // text from replacing the empty default.
            if (resposneHashMap["bgColor"] != null)
                userStatus.bgColor = resposneHashMap["bgColor"].toString()
            if (resposneHashMap["fgColor"] != null)
                userStatus.fgColor = resposneHashMap["fgColor"].toString()
            if (resposneHashMap["iconUrl"] != null)
                userStatus.iconUrl = resposneHashMap["iconUrl"].toString()
            if (resposneHashMap["label"] != null)
                userStatus.label = resposneHashMap["label"].toString()
            if (resposneHashMap["code"] != null)
                userStatus.code = Utils.convertToInteger(resposneHashMap["code"])

            return userStatus
        }
    }
}
