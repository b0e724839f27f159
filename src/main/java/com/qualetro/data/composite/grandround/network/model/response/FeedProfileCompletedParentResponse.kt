/*
 * Gson model of profile-completion progress: an integer percentage plus the list of completed
 * child items.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedProfileCompletedParentResponse(
    @SerializedName(value = "percentage")
    val percentage: Int? = null,
    @SerializedName(value = "profile_completed")
    val profileCompleted: List<FeedProfileCompletedChildResponse>? = null
)
