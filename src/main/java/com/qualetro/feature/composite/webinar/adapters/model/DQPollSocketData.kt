/*
 * Gson-mapped poll payload pairing the poll_id with the list of per-option results.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DQPollSocketData(
    @SerializedName("poll_id")
    val pollId: Int,
    @SerializedName("options")
    val options: List<DQPollSocketOption>
) : Serializable
