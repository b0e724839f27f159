/*
 * Decodes the result of a community request into a nullable integer response and a nullable type
 * string.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CommunityRequestResponse(
    @SerializedName("response")
    val response: Int? = null,
    @SerializedName("type")
    val type: String? = null
) {
    override fun toString(): String = "CommunityRequestResponse(response=${response}, type=${type})"
}
