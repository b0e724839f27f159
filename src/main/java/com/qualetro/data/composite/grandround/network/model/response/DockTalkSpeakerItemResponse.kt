/*
 * Gson model for one speaker object that maps snake_case JSON keys to properties; every field is
 * nullable and defaults to null, so a missing key leaves it null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class DockTalkSpeakerItemResponse(
    @SerializedName("qualification")
    val qualification: String? = null,

    @SerializedName("speciality_name")
    val specialityName: String? = null,

    @SerializedName("custom_id")
    val customId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("profile_pic")
    val profilePic: String? = null,

    @SerializedName("permission")
    val permission: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("synopsis")
    val synopsis: String? = null
)
