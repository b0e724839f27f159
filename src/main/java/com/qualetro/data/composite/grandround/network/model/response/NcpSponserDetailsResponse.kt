/*
 * Gson model holding a name and an image string, each left null when its JSON key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class NcpSponserDetailsResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
