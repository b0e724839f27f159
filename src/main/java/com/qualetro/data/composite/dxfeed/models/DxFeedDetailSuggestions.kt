/*
 * Gson model with one nullable flag read from JSON key v.
 */
package com.qualetro.data.composite.dxfeed.models

import com.google.gson.annotations.SerializedName

data class DxFeedDetailSuggestions(
    @SerializedName("v")
    var v: Boolean? = null
)
