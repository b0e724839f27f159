/*
 * Gson model for one speaker's profile, mapping snake_case JSON keys to camelCase Kotlin
 * properties.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared non-null, yet Gson can still leave one null when its key is absent from
 * the JSON.
 */
data class SpeakerModel(
    @SerializedName("speaker_id") val speakerId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("role") val role: String,
    @SerializedName("profile_pic") val profilePic: String,
    @SerializedName("synopsis") val synopsis: String,
    @SerializedName("speciality_name") val specialityName: String,
    @SerializedName("speaker_custom_id") val speakerCustomId: String,
    @SerializedName("qualification") val qualification: String
)
