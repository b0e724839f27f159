/*
 * Holds one reschedule slot read by Gson, with each field bound to the same-named JSON key;
 * missing keys keep the zero or empty defaults.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RescheduleTimeSlots(
    @SerializedName("slotId")
    var slotId: Int = 0,
    @SerializedName("startTime")
    var startTime: Long = 0,
    @SerializedName("endTime")
    var endTime: Long = 0,
    @SerializedName("timeZone")
    var timeZone: String = ""
) : Serializable
