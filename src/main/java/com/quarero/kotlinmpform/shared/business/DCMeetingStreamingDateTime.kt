/*
 * Holds a start time, an end time and a time zone name read from a parsed map; missing keys keep
 * the defaults of 0 or empty.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMeetingStreamingDateTime {
    var startDate: Long = 0
    var endDate: Long = 0
    var timeZone: String = ""

    companion object {

        fun getModelFromGson(mapdata: Map<String, Any>): DCMeetingStreamingDateTime {
            val model = DCMeetingStreamingDateTime()
            // The map keys are "end" and "start", not the field names endDate and startDate.
            mapdata["end"]?.let{
                model.endDate = Utils.convertToLong(it)
            }
            mapdata["start"]?.let{
                model.startDate = Utils.convertToLong(it)
            }
            mapdata["timeZone"]?.let{
                model.timeZone = it.toString()
            }
            return model
        }
    }
}
