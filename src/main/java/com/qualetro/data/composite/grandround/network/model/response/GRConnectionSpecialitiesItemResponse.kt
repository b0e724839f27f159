/*
 * Holds one speciality entry of a connection response, with Gson mapping snake_case JSON keys onto
 * nullable properties.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null; the primary and
 * selected flags stay raw integers rather than booleans.
 */
data class GRConnectionSpecialitiesItemResponse(

    @SerializedName("speciality_name")
    val specialityName: String? = null,
    @SerializedName("is_primary")
    val isPrimary: Int? = null,
    @SerializedName("is_selected")
    val isSelected: Int? = null,
    @SerializedName("speciality_id")
    val specialityId: Int? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
)
