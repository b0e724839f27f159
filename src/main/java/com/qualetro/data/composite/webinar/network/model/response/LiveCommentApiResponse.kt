/*
 * Wraps a live-comment API reply: status fields, the comment payload, an optional error and a
 * timing block.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveCommentApiResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: DQLiveCommentResponse,
    @SerializedName("error") val error: LiveCommentErrorResponse?,
    @SerializedName("action") val action: Any?,
    @SerializedName("ResponseTime") val responseTime: LiveCommentResponseTime?
)
