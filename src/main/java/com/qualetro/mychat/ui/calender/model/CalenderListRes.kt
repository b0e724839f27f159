/*
 * Gson-mapped calendar list response holding meetings, a paging offset, a last date stamp and
 * event-date entries; parseCalendarListResponse replaces its null lists with empty ones.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalenderListRes(
    @SerializedName("meetingList")
    val meetingList: List<CalenderEventModel>?,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("lastDateStamp")
    val lastDateStamp: Long,
    @SerializedName("calenderEventDateList")
    val calenderEventDateList: MutableList<EventDateModel>? = mutableListOf()
) : Serializable
