/*
 * Gson fills this speciality record from JSON: name, id, logo and banner, plus primary and
 * selected markers.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

/**
 * Both markers are typed Int, not Boolean, so callers must compare their numeric values.
 */
data class SpecialitiesItem(

    @field:SerializedName("speciality_name")
    val specialityName: String? = null,

    @field:SerializedName("is_primary")
    val isPrimary: Int? = null,

    @field:SerializedName("is_selected")
    val isSelected: Int? = null,

    @field:SerializedName("speciality_id")
    val specialityId: Int? = null,

    @field:SerializedName("logo")
    val logo: String? = null,

    @field:SerializedName("banner")
    val banner: String? = null
)
