/*
 * Holds the app and channel identifiers for a streaming session, filled from a parsed key-value
 * map by getModelFromGson.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
@Suppress("UNCHECKED_CAST")
class DCMeetingStreamingAgora {

    var appId: String = ""
    var channelId: String = ""

    companion object {
        fun getModelFromGson(mapdata: Map<String, Any>): DCMeetingStreamingAgora {
            val model = DCMeetingStreamingAgora()
            // Each present value is stored via toString; an absent key leaves the field as an
            // empty string.
            mapdata["appId"]?.let{
                model.appId = it.toString()
            }
            mapdata["channelId"]?.let{
                model.channelId = it.toString()
            }
            return model
        }
    }
}
