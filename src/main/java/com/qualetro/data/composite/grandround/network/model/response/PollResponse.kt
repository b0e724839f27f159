/*
 * Wraps the JSON poll array, and a missing key leaves the list null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class PollResponse(
    @SerializedName("poll") val poll: List<FeedPollResponse>?,
)
