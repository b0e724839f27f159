package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to marking an event as going: the user's new status for it, taken from data.user_status.
 */
data class EventMarkGoingItemResponse(
    @SerializedName("user_status")
    val userStatus: UserStatusResponse? = null
)
