/*
 * Maps one like record from snake_case JSON keys; the creation and update times are Long values,
 * and the profile may be absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class Like(
    @SerializedName("like_id") val likeId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_profile") val userProfile: UserProfile?,
    @SerializedName("date_of_creation") val dateOfCreation: Long,
    @SerializedName("date_of_updation") val dateOfUpdation: Long
)
