/*
 * Gson model of one session date with id, program id, coordinates, location, time zone, and start
 * and end times. Every field is nullable and stays null until set.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCSessionDateBModel {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("program_id")
    @Expose
    var programId: Int? = null

    /**
     * Latitude and longitude are separate nullable Doubles, so a position may be only partly set.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: Long? = null

    @SerializedName("end_time")
    @Expose
    var endTime: Long? = null
}
