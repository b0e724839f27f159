/*
 * One calendar marker read by Gson: an integer product type, a Long date and a colour string.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalendarDotRes(
    @SerializedName("productType")
    val productType: Int,
    @SerializedName("date")
    val date: Long,
    @SerializedName("color")
    val color: String,
): Serializable
