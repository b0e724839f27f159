/*
 * Holds one comment with its author, counts and flags; commentReply nests more of the same type,
 * so a comment and its replies form a tree.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Java serialization succeeds only if every nested value, including the elements of file, is
 * serializable too.
 */
data class CommentItemDataModel(
    val commentId: Int,
    val commentCode: String,
    val comment: String,
    val productType: Int,
    val productId: Int,
    val dateOfCreation: Long,
    val dateOfUpdation: Long,
    val fileType: String,
    val tempUrl: String,
    val isAnonymous: String,
    val file: List<Any>,
    val userProfile: CommentUserProfileDataModel,
    val totalCommentReply: Int,
    val totalCommentLike: Int,
    val commentLikeStatus: Int,
    val commentReply: List<CommentItemDataModel>,
    val isExpert: Int,
    val expertSolution: Int,
    val flags: CommentFlagsDataModel,
    val autoCommentOptions: List<AutoCommentOptionDataModel>,
) : Serializable
