/*
 * Pairs a numeric id with comment text, which Gson reads from the JSON key title rather than
 * comment.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRAutoCommentItemResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val comment: String,
) {
    override fun toString(): String {
        return "GRAutoCommentItemResponse(id=$id, comment=$comment)"
    }
}
