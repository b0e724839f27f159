/*
 * Holds the four string fields of an RTC session and builds one from a parsed key-value map,
 * copying each entry under the key of the same name.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable

class DCMRtcModel {

    var appId: String = ""
    var channelName: String = ""
    var token: String = ""
    var udid: String = ""

    companion object {

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMRtcModel {
            val model = DCMRtcModel()

            // Calling toString on a missing key gives the text "null", not the empty default, and
            // the same holds for the three lines below.
            model.appId = resposneHashMap["appId"].toString()
            model.channelName = resposneHashMap["channelName"].toString()
            model.token = resposneHashMap["token"].toString()
            model.udid = resposneHashMap["udid"].toString()
            return model
        }

    }
}
