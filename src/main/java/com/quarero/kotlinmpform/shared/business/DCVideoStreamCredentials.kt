/*
 * Builds serializable video stream credentials from a response map, reading uid through
 * Utils.convertToLong and both tokens through toString.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCVideoStreamCredentials {
    /**
     * These defaults last only for instances made directly, since getModelFromGson assigns all
     * three fields.
     */
    var uid: Long = 0
    var rtcToken: String = ""
    var rtmToken: String = ""

    companion object {
        fun getModelFromGson(mapdata: Map<String, Any?>): DCVideoStreamCredentials {
            val videoStreamCredential: DCVideoStreamCredentials = DCVideoStreamCredentials()
            videoStreamCredential.uid = Utils.convertToLong(mapdata["uid"])
            videoStreamCredential.rtcToken = mapdata["rtcToken"].toString()
            videoStreamCredential.rtmToken = mapdata["rtmToken"].toString()

            return videoStreamCredential
        }
    }

}
