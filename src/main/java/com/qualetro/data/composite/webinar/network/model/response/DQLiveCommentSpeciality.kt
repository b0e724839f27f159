/*
 * Holds one speciality entry, which Gson maps from the snake_case keys named in each annotation;
 * isSelected and isPrimary stay integers, not booleans.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class DQLiveCommentSpeciality(
    @SerializedName("speciality_id")
    val specialityId: Int,
    @SerializedName("speciality_name")
    val specialityName: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("banner")
    val banner: String,
    @SerializedName("is_selected")
    val isSelected: Int,
    @SerializedName("is_primary")
    val isPrimary: Int,
)
