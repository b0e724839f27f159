/*
 * Start and end of a session as Long values, both 0 until set.
 */
package com.qualetro.sqs.model.SqsEventsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCSessionTime {
    @Expose
    @SerializedName("start_time")
    var start_time: Long = 0

    @Expose
    @SerializedName("end_time")
    var end_time: Long = 0

}
