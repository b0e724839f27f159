package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to sharing a content: the link and the texts to share it with.
 */
data class ShareContentResponse(
    @SerializedName("share_content") val shareContentModelResponse: ShareContentModelResponse? = null
) {
    data class ShareContentModelResponse(
        @SerializedName("share_link") val shareLink: String? = null,
        @SerializedName("email_content") val emailContent: String? = null,
        @SerializedName("email_title") val emailTitle: String? = null,
        @SerializedName("other_content") val otherContent: String? = null
    )
}
