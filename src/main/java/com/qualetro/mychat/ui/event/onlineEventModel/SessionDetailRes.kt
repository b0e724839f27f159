package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "session_detail" object, which can still be null if absent.
 */
data class SessionDetailRes(
    @SerializedName("session_detail")
    val sessionDetail: SessionDetail
) {
}
