/*
 * Holds one feed comment's values as an immutable record; every field is nullable and defaults to
 * null, so any subset can be given and readers must handle each missing value.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * The three list fields hold List<Any?>, so their element types are not fixed by this class.
 */
data class EcFeedCommentListItemDataModel(
	val totalCommentReply: Int? = null,
	val dateOfUpdation: Long? = null,
	val totalCommentLike: Int? = null,
	val ecFlagIsShowTime: Int? = null,
	val autoCommentOptions: List<Any?>? = null,
	val ecUserProfileDataModel: EcUserProfileDataModel? = null,
	val commentId: Int? = null,
	val isExpert: Int? = null,
	val expertSolution: Int? = null,
	val tempUrl: String? = null,
	val productType: Int? = null,
	val file: List<Any?>? = null,
	val fileType: String? = null,
	val isAnonymous: String? = null,
	val productId: Int? = null,
	val commentReply: List<Any?>? = null,
	val dateOfCreation: Long? = null,
	val comment: String? = null,
	val commentLikeStatus: Int? = null
)
