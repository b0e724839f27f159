/*
 * Gson model for the reply to posting a comment, holding the comment read from the "comment" key.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRPostCommentResponse(
    @SerializedName("comment")
    val comment: GRCommentItemResponse? = null
) {
    override fun toString(): String {
        return "GRPostCommentResponse(comment=$comment)"
    }
}
