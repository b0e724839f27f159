/*
 * A Gson wrapper whose JSON key is spelled calenderDots; the list may be null.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalendarDataRes(
    @SerializedName("calenderDots")
    val calendarDots: List<CalendarDotRes>?
): Serializable
