/*
 * Pairs a parsed feed-detail response with its optional raw JSON text, exposing the response's
 * error directly.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class FeedDetailResult(
    val response: SlimBaseResponse<FeedDetailResponse>,
    val rawFeedJson: String?
) {
    val error: SlimError?
        get() = response.error
}
