package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

/**
 * An event's attendance block (keys as the event responses carry them elsewhere in the app).
 */
@Serializable
class DCAttendance {
    var is_applicable: Int = 0
    var punch_button_enable: Int = 0

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCAttendance {
            val attendance = DCAttendance()
            if (resposneHashMap["is_applicable"] != null)
                attendance.is_applicable = Utils.convertToInteger(resposneHashMap["is_applicable"])
            if (resposneHashMap["punch_button_enable"] != null)
                attendance.punch_button_enable = Utils.convertToInteger(resposneHashMap["punch_button_enable"])
            return attendance
        }
    }
}
