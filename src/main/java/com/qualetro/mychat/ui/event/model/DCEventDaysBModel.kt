/*
 * Gson-mapped program day of an event, with id, event id, name and session count. totalSession
 * defaults to 0 when absent, and isSelected carries no JSON annotations and starts false.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCEventDaysBModel {
    var isSelected = false

    @SerializedName("program_id")
    @Expose
    var programId:Int ?=null

    @SerializedName("event_id")
    @Expose
    var eventId:Int ?=null

    @SerializedName("program_name")
    @Expose
    var programName:String ?=null

    @SerializedName("total_session")
    @Expose
    var totalSession:Int ?=0
}
