/*
 * Holds one item of a channel response as Gson reads it from JSON. Each property is bound to the
 * JSON key named in its SerializedName annotation, so renaming a property keeps the mapping, but
 * editing a key string changes which field is read. Nested objects go to their own model types,
 * such as Channel, Flags and MappingCount, while keys typed Any? keep whatever generic maps, lists
 * or primitives Gson builds for them.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so a key that is missing from the JSON or sent
 * as null leaves that property null, and readers must handle that case. Yes-or-no style keys such
 * as is_pinned, like_status and is_bookmarked arrive as Int? rather than Boolean, so callers
 * compare numbers. Because this is a data class, equals and hashCode cover every property,
 * including the untyped Any? ones.
 */
data class ProductsItem(

	@SerializedName("total_like") val totalLike: Int? = null,

	@SerializedName("media_list") val mediaList: List<Any?>? = null,

	@SerializedName("editor_choice_data") val editorChoiceData: EditorChoiceData? = null,

	@SerializedName("channel") val channel: Channel? = null,

	@SerializedName("flags") val flags: Flags? = null,

	@SerializedName("feed_comment_list") val feedCommentList: List<FeedCommentListItem?>? = null,

	@SerializedName("poll") val poll: List<Any?>? = null,

	@SerializedName("user_profile") val userProfile: Any? = null,

	@SerializedName("title") val title: String? = null,

	@SerializedName("content") val content: String? = null,

	@SerializedName("verify_card") val verifyCard: Any? = null,

	@SerializedName("feed_id") val feedId: Int? = null,

	@SerializedName("is_pinned") val isPinned: Int? = null,

	@SerializedName("speciality") val speciality: List<SpecialityItem?>? = null,

	@SerializedName("html_content") val htmlContent: String? = null,

	@SerializedName("user_tagged") val userTagged: List<Any?>? = null,

	@SerializedName("like_status") val likeStatus: Int? = null,

	@SerializedName("repost_content") val repostContent: Any? = null,

	@SerializedName("feed_kind") val feedKind: String? = null,

	@SerializedName("is_author") val isAuthor: Int? = null,

	@SerializedName("is_bookmarked") val isBookmarked: Int? = null,

	@SerializedName("feed_share_url") val feedShareUrl: String? = null,

	@SerializedName("meta_url") val metaUrl: String? = null,

	@SerializedName("mapping_count") val mappingCount: MappingCount? = null,

	@SerializedName("date_of_updation") val dateOfUpdation: Int? = null,

	@SerializedName("total_comments") val totalComments: Int? = null,

	@SerializedName("comment_flag") val commentFlag: Int? = null,

	@SerializedName("product_type_id") val productTypeId: Int? = null,

	@SerializedName("community") val community: List<Any?>? = null,

	@SerializedName("meta_array") val metaArray: String? = null,

	@SerializedName("share_content") val shareContent: Any? = null,

	@SerializedName("poll_status") val pollStatus: Int? = null,

	@SerializedName("product_type") val productType: Int? = null,

	@SerializedName("repost_info") val repostInfo: Any? = null,

	@SerializedName("is_anonymous") val isAnonymous: Int? = null,

	@SerializedName("date_of_creation") val dateOfCreation: Int? = null,

	@SerializedName("user_feed_association_list") val userFeedAssociationList: List<UserFeedAssociationListItem?>? = null
)
