/*
 * Links a speciality name and id to a feed id, all nullable and filled by Gson from snake_case
 * keys.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class SpecialityItem(

    @field:SerializedName("speciality_name")
    val specialityName: String? = null,

    @field:SerializedName("speciality_id")
    val specialityId: Int? = null,

    @field:SerializedName("feed_id")
    val feedId: Int? = null
)
