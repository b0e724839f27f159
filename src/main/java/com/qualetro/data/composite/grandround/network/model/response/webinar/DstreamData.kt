/*
 * Gson model of stream connection values: an Int secure flag, a base URL, a stream key and a
 * token, all nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class DstreamData(
    @SerializedName("is_dstream_secure") val isDstreamSecure: Int? = null,
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("stream_key") val streamKey: String? = null,
    @SerializedName("token") val token: String? = null
)
