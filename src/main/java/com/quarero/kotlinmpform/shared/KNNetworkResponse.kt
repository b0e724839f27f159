package com.quarero.kotlinmpform.shared

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * One answer of the backend: IS_SUCCESS is the envelope's status (1 on success), RESPONCE_DATA its
 * "data" as maps and lists, RESPONCE_SUCCESS_MSG its "msg". ERROR is set when the call failed.
 */
@Serializable
class KNNetworkResponse {
    var IS_SUCCESS: Int = 0
    var RESPONSE_CODE: Int = 0
    var RESPONCE_SUCCESS_MSG: String = ""

    @Contextual
    var RESPONCE_DATA: Any? = null
    var ERROR: AFKNError? = null
}
