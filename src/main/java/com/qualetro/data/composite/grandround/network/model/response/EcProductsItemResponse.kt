/*
 * Describes one editor-choice feed item as Gson reads it from a JSON response, with nested objects
 * mapped to their own response classes. Every property is nullable and defaults to null. Because
 * every constructor parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor, which Gson can use, so a key missing from the JSON leaves its property null instead
 * of failing. The Kotlin property names differ from the JSON keys in several places (for example
 * "hl" becomes handler, "flags" becomes ecFlagsResponse), so the annotation value, not the
 * property name, must match the server key.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcProductsItemResponse(

        @field:SerializedName("total_like")
        val totalLike: Int? = null,

        @field:SerializedName("media_list")
        val mediaList: List<GRMediaResponse>? = null,

        @field:SerializedName("editor_choice_data")
        val ecDataResponse: EcDataResponse? = null,

        @field:SerializedName("channel")
        val channel: GRChannelResponse? = null,

        @field:SerializedName("hl")
        val handler: GRHandlerResponse? = null,

        @field:SerializedName("flags")
        val ecFlagsResponse: EcFlagsResponse? = null,

        @field:SerializedName("feed_comment_list")
        val feedCommentList: List<EcFeedCommentListItemResponse>? = null,

        @field:SerializedName("poll")
        val poll: List<Any?>? = null,

        @field:SerializedName("user_profile")
        val ecUserProfileResponse: EcUserProfileResponse? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("content")
        val content: String? = null,

        @field:SerializedName("verify_card")
        val verifyCard: Any? = null,

        @field:SerializedName("feed_id")
        val feedId: Int? = null,

        @field:SerializedName("speciality")
        val speciality: List<EcSpecialitiesItemResponse>? = null,

        @field:SerializedName("html_content")
        val htmlContent: String? = null,

        @field:SerializedName("user_tagged")
        val userTagged: List<Any?>? = null,

        @field:SerializedName("like_status")
        val likeStatus: Int? = null,

        @field:SerializedName("repost_content")
        val repostContent: Any? = null,

        @field:SerializedName("feed_kind")
        val feedKind: String? = null,

        @field:SerializedName("is_author")
        val isAuthor: Int? = null,

        @field:SerializedName("is_bookmarked")
        val isBookmarked: Int? = null,

        @field:SerializedName("feed_share_url")
        val feedShareUrl: String? = null,

        @field:SerializedName("meta_url")
        val metaUrl: String? = null,

        @field:SerializedName("mapping_count")
        val ecMappingCountResponse: EcMappingCountResponse? = null,

        @field:SerializedName("date_of_updation")
        val dateOfUpdation: Int? = null,

        @field:SerializedName("total_comments")
        val totalComments: Int? = null,

        @field:SerializedName("comment_flag")
        val commentFlag: Int? = null,

        @field:SerializedName("product_type_id")
        val productTypeId: Int? = null,

        @field:SerializedName("community")
        val community: List<Any?>? = null,

        @field:SerializedName("meta_array")
        val metaArray: GRMetaResponse? = null,

        @field:SerializedName("share_content")
        val shareContent: Any? = null,

        @field:SerializedName("poll_status")
        val pollStatus: Int? = null,

        @field:SerializedName("product_type")
        val productType: Int? = null,

        @field:SerializedName("repost_info")
        val repostInfo: Any? = null,

        @field:SerializedName("is_anonymous")
        val isAnonymous: Int? = null,

        @field:SerializedName("date_of_creation")
        val dateOfCreation: Int? = null,

        @field:SerializedName("user_feed_association_list")
        val userFeedAssociationList: List<EcUserFeedAssociationListItemResponse>? = null,

        @field:SerializedName("total_views")
        val totalViews: Int? = null,

        @field:SerializedName("publication_profile")
        val publicationProfile: ArticlePublicationProfileResponse? = null,

        @field:SerializedName("institution_name")
        val institutionName: String? = null,

        @field:SerializedName("urlsafe")
        val urlsafe: String? = null,

        @field:SerializedName("categories")
        val categories: List<GRSpecialityItemResponse>? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("is_liked")
        val isLiked: Int? = null,

        @field:SerializedName("like_count")
        val likeCount: Int? = null,

        @field:SerializedName("banner")
        val banner: String? = null,

        @field:SerializedName("creation_date")
        val creationDate: Long? = null,

        @field:SerializedName("publish_date")
        val publishDate: Long? = null
)
