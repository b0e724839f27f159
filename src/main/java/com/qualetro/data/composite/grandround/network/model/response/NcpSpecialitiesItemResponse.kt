/*
 * Gson model for one speciality entry, pairing its numeric id with its name; either field stays
 * null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class NcpSpecialitiesItemResponse(
    @SerializedName("speciality_name")
    val specialityName: String? = null,
    @SerializedName("speciality_id")
    val specialityId: Int? = null,
)
