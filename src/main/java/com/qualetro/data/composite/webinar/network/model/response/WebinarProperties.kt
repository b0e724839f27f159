/*
 * Gson model of per-webinar Boolean switches, each read from a short JSON key.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean that defaults to null, so a key missing from the JSON stays
 * null rather than false, and callers must pick their own fallback.
 */
data class WebinarProperties(
    @SerializedName("cmt") val allowComments: Boolean? = null,
    @SerializedName("hp") val hidePublisher: Boolean? = null,
    @SerializedName("ist") val isShowTime: Boolean? = null,
    @SerializedName("lik") val allowLikes: Boolean? = null,
    @SerializedName("lvc") val liveCommentEnabled: Boolean? = null,
    @SerializedName("rep") val allowRepost: Boolean? = null,
    @SerializedName("shr") val allowShare: Boolean? = null,
    @SerializedName("ntf") val allowNotifications: Boolean? = null
){
    /**
     * Prints the readable property names, not the JSON keys.
     */
    override fun toString(): String {
        return "WebinarProperties(allowComments=$allowComments, hidePublisher=$hidePublisher, isShowTime=$isShowTime, allowLikes=$allowLikes, liveCommentEnabled=$liveCommentEnabled, allowRepost=$allowRepost, allowShare=$allowShare, allowNotifications=$allowNotifications)"
    }
}
