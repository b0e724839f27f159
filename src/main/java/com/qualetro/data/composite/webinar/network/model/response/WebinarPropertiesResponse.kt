/*
 * Maps a webinar's settings flags and pinned top-post data from short JSON keys through Gson's
 * SerializedName annotations.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null rather than false, and
 * callers must choose their own fallback.
 */
data class WebinarPropertiesResponse(
    @SerializedName("cmt")
    val allowComments: Boolean? = null,
    @SerializedName("hp")
    val hidePublisher: Boolean? = null,
    @SerializedName("ist")
    val isShowTime: Boolean? = null,
    @SerializedName("lik")
    val allowLikes: Boolean? = null,
    @SerializedName("lvc")
    val allowLiveChat: Boolean? = null,
    @SerializedName("rep")
    val allowReplies: Boolean? = null,
    @SerializedName("shr")
    val allowShare: Boolean? = null,
    @SerializedName("ntf")
    val allowNotifications: Boolean? = null,
    @SerializedName("tpd")
    val topPostData: WebinarTopPostDataResponse? = null
)
