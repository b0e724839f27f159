/*
 * Holds one tag's label, two colours and icon URL, each bound by Gson to the same-named JSON key;
 * no field has a default.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagModel(
    @SerializedName("typeId")
    val typeId: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("bgColour")
    val bgColour: String,

    @SerializedName("fgColour")
    val fgColour: String,

    @SerializedName("iconUrl")
    val iconUrl: String
) : Serializable
