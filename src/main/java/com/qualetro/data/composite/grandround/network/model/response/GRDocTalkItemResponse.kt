/*
 * Holds one item of a JSON response as parsed by Gson, with each constructor property bound to a
 * JSON key through @SerializedName. Every property is nullable, so a missing key leaves null
 * instead of stopping the parse. The class only holds values and has no behaviour. It implements
 * both GRProductsBaseModelResponse and RecordsListBaseItemsResponse, so it can be passed wherever
 * either type is expected.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Yes/no fields such as is_like, is_visible and is_bookmarks are typed Int, while is_wot is
 * Boolean, so code reading them must test numbers for some and booleans for the other.
 * publish_date is a Long but end_date is an Int. Fields typed Any (share, series_status and the
 * popup text list) take Gson's generic form: maps, lists, strings, Double or Boolean. commentList
 * has no default, so Kotlin callers must pass it. The key "commentCount" is camelCase, unlike the
 * snake_case keys around it, and must be kept exactly as written.
 */
data class GRDocTalkItemResponse(
    @SerializedName("comment_list")
    val commentList: List<GRCommentItemResponse>?,
    @SerializedName("end_date")
    val endDate: Int? = null,
    @SerializedName("doctalks_id")
    val doctalksId: Int? = null,
    @SerializedName("flags")
    val docTalkFlagsResponse: DocTalkFlagsResponse? = null,
    @SerializedName("channel")
    val docTalkChannelResponse: GRChannelResponse? = null,
    @SerializedName("hl")
    val handler: GRHandlerResponse? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("media")
    val media: List<GRMediaResponse>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("episode_index")
    val episodeIndex: Int? = null,
    @SerializedName("speciality")
    val speciality: List<GRSpecialityItemResponse>? = null,
    @SerializedName("in_series")
    val inSeries: Int? = null,
    @SerializedName("is_like")
    val isLike: Int? = null,
    @SerializedName("md")
    val metaData: GRMetaDataResponse? = null,
    @SerializedName("is_feedback_given")
    val isFeedbackGiven: Int? = null,
    @SerializedName("share")
    val share: Any? = null,
    @SerializedName("free_action_button_link")
    val freeActionButtonLink: String? = null,
    @SerializedName("views")
    val views: Int? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("product_feedback_popup_text")
    val productFeedbackPopupText: List<Any?>? = null,
    @SerializedName("is_visible")
    val isVisible: Int? = null,
    @SerializedName("product_feedback_flags")
    val dockTalkProductFeedbackFlagsResponse: DockTalkProductFeedbackFlagsResponse? = null,
    @SerializedName("enable_product_feedback_time_in_sec")
    val enableProductFeedbackTimeInSec: Int? = null,
    @SerializedName("like")
    val like: Int? = null,
    @SerializedName("views_string")
    val viewsString: String? = null,
    @SerializedName("comment_flag")
    val commentFlag: Int? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("product_type_id")
    val productTypeId: Int? = null,
    @SerializedName("free_action_button_name")
    val freeActionButtonName: String? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("is_bookmarks")
    val isBookmarks: Int? = null,
    @SerializedName("commentCount")
    val commentCount: Int? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("series")
    val series: DoctalkSeriesItemResponse? = null,
    @SerializedName("series_status")
    val seriesStatus: Any? = null,
    @SerializedName("speaker")
    val speaker: List<DockTalkSpeakerItemResponse>? = null,
    @SerializedName("total_episode")
    val totalEpisode: Int? = null,
    @SerializedName("publish_date")
    val publishDate: Long? = null,
    @SerializedName("entity_code")
    val entityCode: String? = null,
    @SerializedName("entity_type")
    val entityType: String? = null,
    @SerializedName("is_wot")
    val isWot: Boolean? = null,

    @SerializedName("rc")
    val rc: Int? = null,

    @SerializedName("spc")
    val specialityCodes: List<String>? = null,

    val rawResponse: Any? = null


) : GRProductsBaseModelResponse, RecordsListBaseItemsResponse
