/*
 * Gson maps a text and integer code pair here; both are mutable and default to null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class ValueResponse(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("code")
    var code: Int? = null
)
