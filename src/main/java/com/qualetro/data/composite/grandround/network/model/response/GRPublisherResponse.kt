/*
 * Gson model of a publisher with a name and a logo string; each is null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRPublisherResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null
) {
    override fun toString(): String {
        return "GRPublisherResponse(name=$name, logo=$logo)"
    }
}
