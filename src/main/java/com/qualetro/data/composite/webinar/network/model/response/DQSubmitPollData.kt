/*
 * Gson fills a poll id and its option entries from the poll_id and options keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQSubmitPollData(
    @SerializedName("poll_id")
    val pollId: Int,
    @SerializedName("options")
    val options: List<DQSubmitPollOption>
) : Serializable
