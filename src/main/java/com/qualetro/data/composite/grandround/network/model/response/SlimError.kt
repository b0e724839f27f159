/*
 * Gson-parsed error reply: numeric code, message, and a payload kept as raw JSON; any absent field
 * stays null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SlimError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: JsonElement? = null,
    @SerializedName("msg")
    val msg: String? = null
)
