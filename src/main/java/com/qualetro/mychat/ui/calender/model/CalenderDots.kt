/*
 * Pairs a date with a mutable list of dot items; either may be null.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalenderDots(
    @SerializedName("date") val date: DateEvent?,
    @SerializedName("item") val item: MutableList<DotItem>?
) : Serializable
