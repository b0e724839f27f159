/*
 * Maps one comment item from a JSON response through Gson, pairing each Kotlin property with its
 * snake_case key via @SerializedName. Every field is nullable with a null default, so a key the
 * server omits or sends as null stays null and callers must check before use. Nested flag and
 * user-profile objects map to their own response types. Counts, identifiers and flags arrive as
 * integers, and both timestamps as Long.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The three List<Any?> fields carry no element type, so Gson fills them with untyped values: JSON
 * objects become maps and numbers become Double.
 */
data class EcFeedCommentListItemResponse(
    @SerializedName("total_comment_reply")
    val totalCommentReply: Int? = null,
    @SerializedName("date_of_updation")
    val dateOfUpdation: Long? = null,
    @SerializedName("total_comment_like")
    val totalCommentLike: Int? = null,
    @SerializedName("flags")
    val ecFlagsResponse: EcFlagsResponse? = null,
    @SerializedName("auto_comment_options")
    val autoCommentOptions: List<Any?>? = null,
    @SerializedName("user_profile")
    val ecUserProfileResponse: EcUserProfileResponse? = null,
    @SerializedName("comment_id")
    val commentId: Int? = null,
    @SerializedName("is_expert")
    val isExpert: Int? = null,
    @SerializedName("expert_solution")
    val expertSolution: Int? = null,
    @SerializedName("temp_url")
    val tempUrl: String? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("file")
    val file: List<Any?>? = null,
    @SerializedName("file_type")
    val fileType: String? = null,
    @SerializedName("is_anonymous")
    val isAnonymous: String? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("comment_reply")
    val commentReply: List<Any?>? = null,
    @SerializedName("date_of_creation")
    val dateOfCreation: Long? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("comment_like_status")
    val commentLikeStatus: Int? = null
) {
    /**
     * Prints every property in declaration order; nested responses use their own toString.
     */
    override fun toString(): String {
        return "EcFeedCommentListItemResponse(totalCommentReply=$totalCommentReply, dateOfUpdation=$dateOfUpdation, totalCommentLike=$totalCommentLike, ecFlagsResponse=$ecFlagsResponse, autoCommentOptions=$autoCommentOptions, ecUserProfileResponse=$ecUserProfileResponse, commentId=$commentId, isExpert=$isExpert, expertSolution=$expertSolution, tempUrl=$tempUrl, productType=$productType, file=$file, fileType=$fileType, isAnonymous=$isAnonymous, productId=$productId, commentReply=$commentReply, dateOfCreation=$dateOfCreation, comment=$comment, commentLikeStatus=$commentLikeStatus)"
    }
}
