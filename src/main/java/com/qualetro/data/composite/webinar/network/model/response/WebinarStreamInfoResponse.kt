/*
 * Parses stream-info JSON into a message code, its text and nested LiveCredentials under the "lc"
 * key.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarStreamInfoResponse(
        @SerializedName("mc")
        val messageCode: String? = null,
        @SerializedName("m")
        val message: String? = null,
        @SerializedName("lc")
        val liveCredentials: LiveCredentials? = null
)
