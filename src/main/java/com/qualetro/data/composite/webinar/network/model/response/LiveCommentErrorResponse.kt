/*
 * Carries the error block of a live-comment reply; its data is untyped and may be null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveCommentErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: Any?,
    @SerializedName("msg") val msg: String
)
