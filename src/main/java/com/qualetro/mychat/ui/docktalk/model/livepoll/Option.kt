/*
 * Describes one answer choice of a live poll, mapped from JSON keys through Gson annotations.
 */
package com.qualetro.mychat.ui.docktalk.model.livepoll

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * old_percentage has no annotation, so Gson reads it under its own field name.
 */
data class Option(
    @SerializedName("option_id") var optionId: Int?=0,
    @SerializedName("percentage") var percentage: Int?=0,
    @SerializedName("value") var value: String? = "" ,
    @SerializedName("selected") var selected : Boolean = false,
    @SerializedName("option_vote") var option_vote : Int ,
    var old_percentage : Int

) : Serializable {
}
