/*
 * Gson model for one attendance punch: the event and program it belongs to, its status code, and
 * its time and time zone.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCEventAttedanceBModel {

    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null
    @Expose
    @SerializedName("attendance_id")
    var attendanceId: Int? = null
    @Expose
    @SerializedName("program_id")
    var programId: Int? = null
    @Expose
    @SerializedName("time_zone")
    var timeZone: String? = null
    /**
     * Starts at 0, so a JSON reply without punch_status leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("punch_status")
    var punchStatus: Int? = 0
    @Expose
    @SerializedName("punch_time")
    var punchTime: Long? = null


}
