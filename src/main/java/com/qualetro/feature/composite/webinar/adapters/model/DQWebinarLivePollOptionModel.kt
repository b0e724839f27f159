/*
 * Gson model of one live poll option with its id, display value and percentage, each nullable when
 * its key is missing.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarLivePollOptionModel(
    @SerializedName("option_id")
    val optionId: Int?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("percentage")
    val percentage: Int?
) : Serializable
