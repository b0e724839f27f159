/*
 * Holds one article item decoded by Gson from a JSON response, mapping snake_case and abbreviated
 * keys onto named Kotlin properties. Every property is nullable, so a missing key leaves null
 * rather than failing the decode. The type also implements GRProductsBaseModelResponse, so it can
 * be handled wherever that type is accepted.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because feedCommentList has no default, the class lacks a no-argument constructor, and Gson then
 * builds it without running the constructor; the listed defaults apply only when Kotlin code calls
 * the constructor, while decoded keys that are missing stay null. Yes/no values arrive in mixed
 * shapes: most, such as isBookmarked and isLiked, are Int, isWot is Boolean, and isGuideline is a
 * String, so each needs its own check. pharma is typed Any, so Gson yields a map, list, Double,
 * String or Boolean depending on the JSON. rawResponse has no SerializedName, so Gson reads it
 * only from a key spelled exactly rawResponse.
 */
data class GRArticleItemResponse(
    @SerializedName("comment_count") val commentCount: Int? = null,
    @SerializedName("comment_list") val feedCommentList: List<GRCommentItemResponse>?,
    @SerializedName("editor_choice_data") val editorChoiceData: EcDataResponse? = null,// Editor choice details are included here.
    @SerializedName("is_header_enable") val isHeaderEnable: Int? = null,
    @SerializedName("channel") val channel: GRChannelResponse? = null,
    @SerializedName("hl") val handler: GRHandlerResponse? = null,
    @SerializedName("drug_sample")  val drugSample: Int? = null,
    @SerializedName("flags") val flags: ArticleFlagsResponse? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("total_views") val totalViews: Int? = null,
    @SerializedName("publication_profile")  val publicationProfile: ArticlePublicationProfileResponse? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sd") val shortDescription: String? = null, // the short description given by the api
    @SerializedName("institution_name") val institutionName: String? = null,
    @SerializedName("tts_status") val ttsStatus: String? = null,
   @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("urlsafe") val urlsafe: String? = null,
    @SerializedName("is_bookmarked") val isBookmarked: Int? = null,
    @SerializedName("categories") val categories: List<GRSpecialityItemResponse>? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("is_paid") val isPaid: Int? = null,
    @SerializedName("is_liked") val isLiked: Int? = null,
    @SerializedName("like_count") val likeCount: Int? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("comment_flag") val commentFlag: Int? = null,
    @SerializedName("creation_date") val creationDate: Long? = null,
    @SerializedName("product_type_id")  val productTypeId: Int? = null,
    @SerializedName("classification") val classification: String? = null,
    @SerializedName("is_activity_allowed") val isActivityAllowed: Int? = null,
    @SerializedName("share_content") val shareContent: GRShareResponse? = null,
    @SerializedName("share_link") val shareLink: String? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("is_guideline") val isGuideline: String? = null,
    @SerializedName("pharma") val pharma: Any? = null,
    @SerializedName("clinical_resource_type") val clinicalResourceType: String? = null,
    @SerializedName("publish_date") val publishDate: Long? = null,
    @SerializedName("md") val metaData: GRMetaDataResponse? = null,
    @SerializedName("entity_code") val entityCode: String? = null,
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("est") val est: String? = null,
    @SerializedName("is_wot") val isWot: Boolean? = null,
    @SerializedName("rc") val rc: Int? = null,
    @SerializedName("spc") val specialityCodes: List<String>? = null,
    @SerializedName("mdl") val mdl: List<MediaObjectResponse>? = null,
    val rawResponse: Any? = null

): GRProductsBaseModelResponse {}
