/*
 * Holds one live comment: its text, ids, timestamps, attachment fields, reply and like counters,
 * flags and the author's profile, all fixed at construction.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class LiveCommentItemDataModel(
    val comment: String,
    val commentId: Int,
    val commentBy: Int,
    val productType: Int,
    val productId: Int,
    val dateOfCreation: Long,
    val dateOfUpdation: Long,
    val fileType: String,
    val tempUrl: String,
    val file: List<Any>,
    val totalCommentReply: Int,
    val totalCommentLike: Int,
    val commentLikeStatus: Int,
    val commentReply: Int,
    val isExpert: Int,
    val uniqueCode: String,
    val userProfile: LiveCommentUserProfileDataModel,
    val isReported: Boolean
):Serializable{
}
