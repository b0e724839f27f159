/*
 * Gson wrapper for a live poll response, whose data field may be null.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarLivePollApiResponseModel(
    @SerializedName("data")
    val data: DQWebinarLivePollModel?
):Serializable
