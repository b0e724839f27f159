/*
 * Wraps the reply to a poll submission; status, code and msg are declared non-null, while data,
 * error, action and ResponseTime are nullable and stay null when their keys are missing.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQSubmitPollApiResponse(
    @SerializedName("status")
    val status: Int,

    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val msg: String,

    @SerializedName("data")
    val data: DQSubmitPollData?,

    @SerializedName("error")
    val error: DQPollError?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("ResponseTime")
    val ResponseTime: DQPollResponseTime?
) : Serializable
