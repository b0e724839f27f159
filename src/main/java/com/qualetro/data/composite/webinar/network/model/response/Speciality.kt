/*
 * Carries one speciality entry, filled by Gson from snake_case JSON keys, with its primary and
 * selected flags kept as Int values.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class Speciality(
    @SerializedName("banner")
    val banner: String,
    @SerializedName("is_primary")
    val isPrimary: Int,
    @SerializedName("is_selected")
    val isSelected: Int,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("speciality_id")
    val specialityId: Int,
    @SerializedName("speciality_name")
    val specialityName: String
)
