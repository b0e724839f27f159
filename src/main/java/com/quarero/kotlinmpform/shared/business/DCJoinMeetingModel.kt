/*
 * Holds the meeting-join fields read from a decoded response map; the companion's factory copies
 * each known key into a new instance, and the class can also be serialized.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCJoinMeetingModel {
    var meetingId = "";
    var speakerId = "";
    var type = "";
    var isJoinMeetingEnabled = 0;
    companion object {
        enum class DCEnumType (val value: Int) {
            doc(0),
            mr(1)
        }
        fun getModelFromGson(resposneHashMap: Map<String, Any?>) : DCJoinMeetingModel {
            var joinModel = DCJoinMeetingModel()
            // Each string field takes the map value's toString(), so a missing key or a null value
            // becomes the text "null" rather than staying empty.
            joinModel.type = resposneHashMap["type"].toString()
            joinModel.speakerId = resposneHashMap["speakerId"].toString()
            joinModel.meetingId = resposneHashMap["meetingId"].toString()
            joinModel.isJoinMeetingEnabled = Utils.convertToInteger(resposneHashMap["isJoinMeetingEnabled"])
            return  joinModel
        }
    }
}
