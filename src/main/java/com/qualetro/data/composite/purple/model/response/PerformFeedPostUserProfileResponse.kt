package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * The author of a created feed post.
 */
data class PerformFeedPostUserProfileResponse(
    @SerializedName("custom_id") val customId: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("profile_pic") val profilePic: String? = null
)
