/*
 * Holds the event list, which may be null, with an integer offset read from JSON.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class OnlineEventListApiResponse(
    @SerializedName("event_list") val eventList: List<OnlineEventListModel>?,
    @SerializedName("offset") val offset: Int
)
