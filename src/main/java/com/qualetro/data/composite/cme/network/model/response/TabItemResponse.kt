/*
 * Holds a key, value and position read from JSON; each defaults to null, so TabItemResponse()
 * builds an all-null instance.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class TabItemResponse(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("position")
    val position: Int? = null
)
