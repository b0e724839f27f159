/*
 * Reads the same six short JSON keys as WebinarCount through Gson, but names the liv value
 * livCount.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the response yields null rather than zero.
 */
data class WebinarCountsResponse(
        @SerializedName("cmt")
        val comments: Int? = null,
        @SerializedName("lik")
        val likes: Int? = null,
        @SerializedName("ntf")
        val notifications: Int? = null,
        @SerializedName("vws")
        val views: Int? = null,
        @SerializedName("liv")
        val livCount: String? = null,
        @SerializedName("rep")
        val repostCount: Int? = null

)
