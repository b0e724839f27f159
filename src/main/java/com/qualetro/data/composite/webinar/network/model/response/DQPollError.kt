/*
 * Holds an error's numeric code and message; data is typed Any?, so Gson fills it with untyped
 * JSON values.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQPollError(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Any?,
    @SerializedName("msg")
    val message: String
) : Serializable
