/*
 * Maps a JSON object with short keys to webinar counters through Gson's SerializedName names.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so an absent key stays null rather than zero; watchTime alone arrives as
 * text.
 */
data class WebinarCount(
        @SerializedName("cmt")
        val comments: Int? = null,
        @SerializedName("lik")
        val likes: Int? = null,
        @SerializedName("ntf")
        val notifications: Int? = null,
        @SerializedName("vws")
        val views: Int? = null,
        @SerializedName("liv")
        val watchTime: String? = null,
        @SerializedName("rep")
        val repostCount: Int? = null

)
