/*
 * Carries an event's attendance flags, decoded by Gson from is_applicable and punch_button_enable;
 * either flag stays null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EventAttendanceResponse(
    @field:SerializedName("is_applicable")
    val isApplicable: Int? = null,

    @field:SerializedName("punch_button_enable")
    val punchButtonEnable: Int? = null
)
