/*
 * Holds one item of a feed response as Gson reads it from JSON, with each property bound to its
 * JSON key by @SerializedName. Nested objects and lists are mapped into their own response
 * classes, so one parse of an item fills the whole tree. Every property is nullable and defaults
 * to null, except isPinned, which defaults to 0. So consumers must handle a missing key and a
 * missing nested object the same way, as null. The class implements GRProductsBaseModelResponse,
 * so it can appear wherever that type is expected.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM. Gson can use it, and then keys absent from the JSON keep these defaults rather than being
 * left unset. Several short keys such as hl, rd, t, md and spc are bound to longer property names.
 * A property can therefore be renamed freely, but its annotation string must stay equal to the key
 * the server sends. rawResponse has no annotation, so Gson binds it only to a JSON key literally
 * named rawResponse. Otherwise it stays null unless code sets it when building the object.
 */
data class GRFeedProductsItemResponse(
    @SerializedName("total_like")
    val totalLike: Int? = null,
    @SerializedName("media_list")
    val mediaList: List<GRMediaResponse>? = null,
    @SerializedName("editor_choice_data")
    val editorChoiceData: EcDataResponse? = null,
    @SerializedName("channel")
    val channel: GRChannelResponse? = null,
    @SerializedName("hl")
    val handler: GRHandlerResponse? = null,
    @SerializedName("flags")
    val flags: FeedFlagsResponse? = null,
    @SerializedName("feed_comment_list")
    val feedCommentList: List<GRCommentItemResponse>? = null,
    @SerializedName("is_pinned")
    val isPinned: Int? = 0,
    @SerializedName("poll")
    val poll: List<FeedPollResponse>? = null,
    @SerializedName("user_profile")
    val userProfile: FeedUserProfileResponse? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("rd")
    val contentRedacted: Boolean? = null,
    @SerializedName("verify_card")
    val verifyCard: GRNudgeItemResponse? = null,
    @SerializedName("feed_id")
    val feedId: Int? = null,
    @SerializedName("speciality")
    val speciality: List<GRSpecialityItemResponse>? = null,
    @SerializedName("html_content")
    val htmlContent: String? = null,
    @SerializedName("user_tagged")
    val userTagged: List<FeedUserProfileResponse>? = null,
    @SerializedName("like_status")
    val likeStatus: Int? = null,
    @SerializedName("repost_content")
    val repostContent: GRRepostContentDeserialized? = null,
    @SerializedName("feed_kind")
    val feedKind: String? = null,
    @SerializedName("is_author")
    val isAuthor: Int? = null,
    @SerializedName("is_bookmarked")
    val isBookmarked: Int? = null,
    @SerializedName("feed_share_url")
    val feedShareUrl: String? = null,
    @SerializedName("meta_url")
    val metaUrl: String? = null,
    @SerializedName("mapping_count")
    val feedMappingCountResponse: FeedMappingCountResponse? = null,
    @SerializedName("date_of_updation")
    val dateOfUpdation: Long? = null,
    @SerializedName("total_comments")
    val totalComments: Int? = null,
    @SerializedName("comment_flag")
    val commentFlag: Int? = null,
    @SerializedName("product_type_id")
    val productTypeId: Int? = null,
    @SerializedName("community_id")
    val communityId: List<String>? = null,
    @SerializedName("community")
    val community: List<FeedCommunityDetailResponse>? = null,
    @SerializedName("meta_array")
    val metaArray: GRMetaResponse? = null,
    @SerializedName("share_content")
    val shareContent: GRShareResponse? = null,
    @SerializedName("poll_status")
    val pollStatus: Int? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("repost_info")
    val repostInfo: RepostInfo? = null,
    @SerializedName("repost")
    val repost: Repost? = null,
    @SerializedName("is_anonymous")
    val isAnonymous: Int? = null,
    @SerializedName("date_of_creation")
    val dateOfCreation: Long? = null,
    @SerializedName("user_feed_association_list")
    val userFeedAssociationList: List<FeedUserFeedAssociationListItemResponse>? = null,
    @SerializedName("topic_community_flag")
    val topicCommunityFlag: Int? = null,
    @SerializedName("t")
    val topic: List<TopicItemResponse>? = null,
    @SerializedName("md")
    val metaData: GRMetaDataResponse? = null,
    @SerializedName("entity_code")
    val entityCode: String? = null,
    @SerializedName("is_wot")
    val isWot: Boolean? = null,
    @SerializedName("rc")
    val rc: Int? = null,
    @SerializedName("pa")
    val pa: Long? = null,
    @SerializedName("ag")
    val ag: AssociatedGroupsResponse? = null,
    @SerializedName("mdl")
    val mdl: List<MediaObjectResponse>? = null,
    @SerializedName("est")
    val est: String? = null,
    @SerializedName("entity_type")
    val entityType: String? = null,
    @SerializedName("spc")
    val specialityCodes: List<String>? = null,
    val rawResponse: JsonElement? = null
) : GRProductsBaseModelResponse
