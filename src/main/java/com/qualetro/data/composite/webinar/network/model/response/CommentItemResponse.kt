/*
 * Describes one comment as Gson reads it from JSON, binding each property to its snake_case key
 * through @SerializedName. Replies nest as a list of this same type, so a thread of any depth maps
 * onto it.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRAutoCommentItemResponse

data class CommentItemResponse(
    @SerializedName("code") val code: String,
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("date_of_creation") val dateOfCreation: Long,
    @SerializedName("date_of_updation") val dateOfUpdation: Long,
    @SerializedName("file_type") val fileType: String,
    @SerializedName("temp_url") val tempUrl: String,
    @SerializedName("is_anonymous") val isAnonymous: String,
    @SerializedName("file") val file: List<Any>,
    @SerializedName("user_profile") val userProfile: CommentUserProfileResponse,
    @SerializedName("total_comment_reply") val totalCommentReply: Int,
    @SerializedName("total_comment_like") val totalCommentLike: Int,
    @SerializedName("comment_like_status") val commentLikeStatus: Int,
    @SerializedName("comment_reply") val commentReply: List<CommentItemResponse>,
    @SerializedName("is_expert") val isExpert: Int,
    @SerializedName("expert_solution") val expertSolution: Int,
    @SerializedName("flags") val flags: CommentFlags,
    @SerializedName("auto_comment_options") val autoCommentOptions: List<GRAutoCommentItemResponse>? = null
)
