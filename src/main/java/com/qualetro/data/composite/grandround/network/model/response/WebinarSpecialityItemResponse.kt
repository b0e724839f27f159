/*
 * Describes one speciality entry that Gson builds from a JSON response, carrying its name, id, and
 * logo and banner strings.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * isPrimary and isSelected are read as integers, not booleans; like every field here, they stay
 * null when their key is absent.
 */
data class WebinarSpecialityItemResponse(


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
        val banner: String? = null
)
