/*
 * Models an error body with a message, an Int code and untyped data, which Gson parses into
 * generic JSON values.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Error(

    @SerializedName("msg") val msg: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: Any? = null

)
