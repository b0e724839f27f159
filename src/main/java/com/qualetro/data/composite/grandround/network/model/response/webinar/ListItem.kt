/*
 * Models one webinar entry from a JSON response so that Gson can map it field by field. Each
 * property is tied to its JSON key by @SerializedName, so Kotlin names can change freely but the
 * annotation strings must match the server's keys exactly. Every property is nullable and defaults
 * to null, so an entry with missing keys still deserializes, and callers must handle null for any
 * value. Nested objects go into their own model types (ColorCode, Flags, DstreamData,
 * ProductFeedbackFlags, and the speaker, media and speciality item lists).
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it gets equals, hashCode, toString and copy built from all of its
 * constructor properties. Two entries are equal only when every field matches, including the
 * untyped ones. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor. Flag-like keys such as is_like, is_bookmark, notify_me and comment_flag are read as
 * Int? rather than Boolean, so callers compare their numeric values. Properties typed Any? or
 * List<Any?> take whatever JSON shape arrives: Gson turns objects into maps, numbers into Double,
 * and arrays into lists. Callers therefore need to check the runtime type before using one of
 * these values.
 */
data class ListItem(

	@SerializedName("videoCount")
	val videoCount: Int? = null,

	@SerializedName("speciality_name")
	val specialityName: String? = null,

	@SerializedName("speciality_id")
	val specialityId: Int? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("release_on")
	val releaseOn: Int? = null,

	@SerializedName("start_datetime")
	val startDatetime: Int? = null,

	@SerializedName("end_datetime")
	val endDatetime: Int? = null,

	@SerializedName("total_points")
	val totalPoints: Any? = null,

	@SerializedName("channel")
	val channel: Any? = null,

	@SerializedName("poll")
	val poll: List<Any?>? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("is_live_comment")
	val isLiveComment: Int? = null,

	@SerializedName("show_end_image")
	val showEndImage: Int? = null,

	@SerializedName("notify_me")
	val notifyMe: Int? = null,

	@SerializedName("is_like")
	val isLike: Int? = null,

	@SerializedName("webinar_id")
	val webinarId: Int? = null,

	@SerializedName("is_feedback_given")
	val isFeedbackGiven: Int? = null,

	@SerializedName("live_count_prefix")
	val liveCountPrefix: String? = null,

	@SerializedName("live_user")
	val liveUser: Int? = null,

	@SerializedName("is_bookmark")
	val isBookmark: Int? = null,

	@SerializedName("color_code")
	val colorCode: ColorCode? = null,

	@SerializedName("is_watch_time_applicable")
	val isWatchTimeApplicable: Int? = null,

	@SerializedName("date_of_updation")
	val dateOfUpdation: Int? = null,

	@SerializedName("like_count")
	val likeCount: Int? = null,

	@SerializedName("show_live_count")
	val showLiveCount: Int? = null,

	@SerializedName("comment_flag")
	val commentFlag: Int? = null,

	@SerializedName("consent_pop_up_description_id")
	val consentPopUpDescriptionId: Int? = null,

	@SerializedName("speaker")
	val speaker: List<SpeakerItem>? = null,

	@SerializedName("streaming_type")
	val streamingType: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("is_dstream_secure")
	val isDstreamSecure: String? = null,

	@SerializedName("sponsor")
	val sponsor: List<Any?>? = null,

	@SerializedName("consent_pop_up_title")
	val consentPopUpTitle: Any? = null,

	@SerializedName("linked_product")
	val linkedProduct: List<Any?>? = null,

	@SerializedName("timezone")
	val timezone: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("flags")
	val flags: Flags? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("absolute_url")
	val absoluteUrl: String? = null,

	@SerializedName("media")
	val media: List<MediaItem>? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("consent_pop_up_description")
	val consentPopUpDescription: Any? = null,

	@SerializedName("speciality")
	val speciality: List<SpecialityItem>? = null,

	@SerializedName("is_poll_submit")
	val isPollSubmit: Int? = null,

	@SerializedName("aws_chanel_server_id")
	val awsChanelServerId: Int? = null,

	@SerializedName("moderator_id")
	val moderatorId: Int? = null,

	@SerializedName("share")
	val share: Any? = null,

	@SerializedName("is_paid")
	val isPaid: String? = null,

	@SerializedName("notify_me_flags")
	val notifyMeFlags: Any? = null,

	@SerializedName("minimum_watch_time")
	val minimumWatchTime: Int? = null,

	@SerializedName("live_user_string")
	val liveUserString: String? = null,

	@SerializedName("share_detail_checkbox")
	val shareDetailCheckbox: Int? = null,

	@SerializedName("views")
	val views: Int? = null,

	@SerializedName("product_feedback_popup_text")
	val productFeedbackPopupText: List<Any?>? = null,

	@SerializedName("ticker")
	val ticker: List<Any?>? = null,

	@SerializedName("product_feedback_flags")
	val productFeedbackFlags: ProductFeedbackFlags? = null,

	@SerializedName("consent_pop_up_title_id")
	val consentPopUpTitleId: Int? = null,

	@SerializedName("enable_product_feedback_time_in_sec")
	val enableProductFeedbackTimeInSec: Int? = null,

	@SerializedName("views_string")
	val viewsString: String? = null,

		@SerializedName("banner")
	val banner: String? = null,

		@SerializedName("product_type_id")
	val productTypeId: Int? = null,

		@SerializedName("end_image_url")
	val endImageUrl: String? = null,

		@SerializedName("product_type")
	val productType: Int? = null,

		@SerializedName("dstream_data")
	val dstreamData: DstreamData? = null
)
