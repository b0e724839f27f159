/*
 * Maps two JSON attendance flags, is_applicable and punch_button_enable, to integers.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Attendance(

    @SerializedName("is_applicable")
    val isApplicable: Int,

    @SerializedName("punch_button_enable")
    val punchButtonEnable: Int

)
