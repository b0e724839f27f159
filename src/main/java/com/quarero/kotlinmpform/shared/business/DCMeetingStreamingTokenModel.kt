/*
 * Reads the rtc and rtm entries of a map into a token model using toString, keeping an empty
 * string when either key is missing or null.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCMeetingStreamingTokenModel {

    var rtcToken: String = ""
    var rtmToken: String = ""

    companion object {

        fun getModelFromGson(mapdata: Map<String, Any?>): DCMeetingStreamingTokenModel {
            val obj = DCMeetingStreamingTokenModel()
            if (mapdata["rtc"] != null)
                obj.rtcToken = mapdata["rtc"].toString()
            if (mapdata["rtm"] != null)
                obj.rtmToken = mapdata["rtm"].toString()
            return obj
        }
    }
}
