package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A speciality a survey is tagged with; code holds its numeric id as text.
 */
data class SpecialityTags(
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String = ""
)
