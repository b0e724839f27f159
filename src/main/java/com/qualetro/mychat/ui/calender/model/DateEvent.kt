/*
 * Calendar date as month text, day and year, mapped by Gson and Serializable; monthInLong is the
 * only mutable, optional field and defaults to null.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DateEvent(
    @SerializedName("month")
    val month: String,
    @SerializedName("day") val day: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("monthInLong")
    var monthInLong: Long? = null
) : Serializable{
    override fun toString(): String = buildString {
        append("DateEvent(month=$month")
        append(", day=$day")
        append(", year=$year")
        append(", monthInLong=$monthInLong")
        append(")")
    }
}
