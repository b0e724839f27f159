/*
 * Holds a comment author's profile as Gson reads it, with a nested list of CommentSpeciality
 * entries.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null Kotlin types, but Gson fills them by reflection, so a JSON key that is
 * absent can still leave null here.
 */
data class CommentUserProfileResponse(
    @SerializedName("permission") val permission: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("profile_pic") val profilePic: String,
    @SerializedName("specialities") val specialities: List<CommentSpeciality>,
    @SerializedName("custom_id") val customId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("connection_status") val connectionStatus: Int,
    @SerializedName("chat_allow") val chatAllow: Int,
    @SerializedName("uuid") val uuid: String
)
