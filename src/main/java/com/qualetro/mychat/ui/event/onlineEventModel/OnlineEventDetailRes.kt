/*
 * Holds the event detail read from the "event_detail" JSON key.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class OnlineEventDetailRes(
    @SerializedName("event_detail")
    val eventDetail: OnlineEventListModel
)
