/*
 * Gson model of one comment in a comment-list response. Each property is read from the snake_case
 * key in its SerializedName annotation, "flags" is read into Flags and "user_profile" into
 * UserProfile.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON stays null. The List<Any?> properties have no element type, so Gson
 * fills them with its generic maps, lists, strings, doubles and booleans.
 */
data class FeedCommentListItem(

	@field:SerializedName("total_comment_reply")
	val totalCommentReply: Int? = null,

	@field:SerializedName("date_of_updation")
	val dateOfUpdation: Long? = null,

	@field:SerializedName("total_comment_like")
	val totalCommentLike: Int? = null,

	@field:SerializedName("flags")
	val flags: Flags? = null,

	@field:SerializedName("auto_comment_options")
	val autoCommentOptions: List<Any?>? = null,

	@field:SerializedName("user_profile")
	val userProfile: UserProfile? = null,

	@field:SerializedName("comment_id")
	val commentId: Int? = null,

	@field:SerializedName("is_expert")
	val isExpert: Int? = null,

	@field:SerializedName("expert_solution")
	val expertSolution: Int? = null,

	@field:SerializedName("temp_url")
	val tempUrl: String? = null,

	@field:SerializedName("product_type")
	val productType: Int? = null,

	@field:SerializedName("file")
	val file: List<Any?>? = null,

	@field:SerializedName("file_type")
	val fileType: String? = null,

	@field:SerializedName("is_anonymous")
	val isAnonymous: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("comment_reply")
	val commentReply: List<Any?>? = null,

	@field:SerializedName("date_of_creation")
	val dateOfCreation: Long? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("comment_like_status")
	val commentLikeStatus: Int? = null
)
