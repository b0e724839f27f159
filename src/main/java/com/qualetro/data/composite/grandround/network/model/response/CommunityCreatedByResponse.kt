/*
 * Gson maps the creator's full_name, custom_id and profile_pic JSON keys onto nullable camel-case
 * properties, which stay null when a key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CommunityCreatedByResponse(
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("custom_id")
    val customId: String? = null,
    @SerializedName("profile_pic")
    val profilePic: String? = null
) {
    override fun toString(): String = "CommunityCreatedByResponse(fullName=${fullName}, customId=${customId}, profilePic=${profilePic})"
}
