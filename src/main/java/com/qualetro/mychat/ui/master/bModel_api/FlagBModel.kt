/*
 * Keeps two JSON string flags in private fields behind explicit getters and setters. Gson fills
 * the fields directly, so they can be null even though the setters accept only non-null values.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlagBModel {
    @Expose
    @SerializedName("attendance")
    private var attendance: String?=null
    @Expose
    @SerializedName("event")
    private var event: String?=null

    fun getAttendance(): String? {
        return attendance
    }

    fun getEvent(): String? {
        return event
    }

    fun setAttendance(attendance: String) {
        this.attendance = attendance
    }

    fun setEvent(event: String) {
        this.event = event
    }
}
