/*
 * Carries the stream connection details of a webinar reply: base URL, stream key, token and a
 * numeric secure flag, each nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarDstreamDataResponse(
    @SerializedName("is_dstream_secure")
    val isDstreamSecure: Int? = null,
    @SerializedName("base_url")
    val baseUrl: String? = null,
    @SerializedName("stream_key")
    val streamKey: String? = null,
    @SerializedName("token")
    val token: String? = null
)
