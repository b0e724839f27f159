/*
 * Gson maps sharing text: an email title and body, plus content for other share channels.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRShareResponse(
    @SerializedName("email_title")
    val emailTitle: String? = null,
    @SerializedName("email_content")
    val emailContent: String? = null,
    @SerializedName("other_content")
    val otherContent: String? = null,
)
