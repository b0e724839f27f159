/*
 * Gson maps a JSON key/value pair here; either field stays null if absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeMessageResponse(
    @SerializedName("key")
        val key: String? = null,
    @SerializedName("value")
        val value: String? = null
)
