/*
 * Pairs a speciality name with its numeric id, both nullable and defaulting to null.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class SpecialityItem(
        @SerializedName("speciality_name") val specialityName: String? = null,
        @SerializedName("speciality_id") val specialityId: Int? = null
)
