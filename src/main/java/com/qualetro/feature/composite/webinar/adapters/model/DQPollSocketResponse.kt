/*
 * Gson-mapped socket envelope carrying status, code, a msg text and poll data; data is nullable,
 * so readers must handle its absence.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DQPollSocketResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: DQPollSocketData?,
    @SerializedName("msg")
    val message: String
) : Serializable
