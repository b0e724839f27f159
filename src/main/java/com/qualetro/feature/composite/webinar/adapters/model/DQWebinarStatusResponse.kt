/*
 * Gson model of a status response in which status, code and msg are declared non-null and only the
 * data payload may be null.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarStatusResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: DQWebinarStatusData?,
    @SerializedName("msg")
    val message: String
):Serializable
