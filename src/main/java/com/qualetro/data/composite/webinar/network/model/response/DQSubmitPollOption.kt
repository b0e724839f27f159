/*
 * One option's id and its whole-number percentage, which Gson reads from the option_id and
 * percentage keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQSubmitPollOption(
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("percentage")
    val percentage: Int
) : Serializable
