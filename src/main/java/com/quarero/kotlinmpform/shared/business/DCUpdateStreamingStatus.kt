/*
 * Holds a speaker's streaming status as three strings, filled either by kotlinx.serialization or
 * from a decoded map through the companion factory.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCUpdateStreamingStatus {
    var speakerId: String = ""
    var type: String = ""
    var activity: String = ""

    companion object {
        /**
         * A missing key yields the text "null" through toString, not the empty default.
         */
        fun getModelFromGson(responseHashMap: Map<String, Any>): DCUpdateStreamingStatus {
            val objUpdateStreamingStatus = DCUpdateStreamingStatus()
            objUpdateStreamingStatus.speakerId = responseHashMap["speakerId"].toString()
            objUpdateStreamingStatus.type = responseHashMap["type"].toString()
            objUpdateStreamingStatus.activity = responseHashMap["activity"].toString()
            return objUpdateStreamingStatus
        }
    }
}
