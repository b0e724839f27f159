/*
 * Describes one speciality listed on a comment author's profile, parsed by Gson from snake_case
 * JSON keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * isSelected and isPrimary are read as numbers exactly as sent, not converted to Boolean.
 */
data class CommentSpeciality(
    @SerializedName("speciality_id") val specialityId: Int,
    @SerializedName("speciality_name") val specialityName: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("banner") val banner: String,
    @SerializedName("is_selected") val isSelected: Int,
    @SerializedName("is_primary") val isPrimary: Int
)
