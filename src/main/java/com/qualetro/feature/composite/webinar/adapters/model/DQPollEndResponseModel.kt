/*
 * Gson-mapped response whose poll-end payload sits under the JSON key data.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

data class DQPollEndResponseModel(
    @SerializedName("data")
    val data: PollEndData
)
