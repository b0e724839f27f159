/*
 * Holds the type string Gson reads for a default landing page item, null when absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRDefaultLandingPageItemResponse(
    @SerializedName("type")
    val type: String? = null,
)
