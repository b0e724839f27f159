/*
 * Gson reads the poll list from the "list" key into polls.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQPollData(
    @SerializedName("list")
    val polls: List<DQPollItem>
) : Serializable
