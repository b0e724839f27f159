/*
 * Gson model of an error object: text message, numeric code, and a data payload typed Any?, so it
 * takes whatever JSON shape arrives.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class Error(

    @SerializedName("msg") val msg: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: Any? = null
)
