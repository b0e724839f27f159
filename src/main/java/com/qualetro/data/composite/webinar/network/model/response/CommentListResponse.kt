/*
 * Holds one page of comments parsed by Gson: the items, the total count and the offset, plus a tag
 * that may be null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class CommentListResponse(
    @SerializedName("comment") val comment: List<CommentItemResponse>,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("comment_tag") val commentTag: String?
)
