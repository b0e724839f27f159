/*
 * One answer choice of a poll: Gson maps option_id, the displayed value and an integer percentage.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQPollOption(
    @SerializedName("option_id")
    val optionId: Int,

    @SerializedName("value")
    val value: String,

    @SerializedName("percentage")
    val percentage: Int
) : Serializable
