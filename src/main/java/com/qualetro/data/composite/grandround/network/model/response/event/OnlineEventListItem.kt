/*
 * Describes one online event entry as Gson reads it from a response, mapping each snake_case JSON
 * key named in @SerializedName onto a Kotlin property. Nested objects such as the schedule,
 * location, channel and attendance are read into their own response types, and the banner list can
 * hold null elements. Several flags (is_bookmarked, is_paid, comment_flag) arrive as Int, while
 * is_expired is a Boolean.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. Any key missing from the JSON therefore stays null, and callers must null-check
 * each field.
 */
data class OnlineEventListItem(

	@SerializedName("registered_user_count")
	val registeredUserCount: Int? = null,

	@SerializedName("user_status")
	val userStatus: UserStatus? = null,

	@SerializedName("event_state")
	val eventState: EventState? = null,

	@SerializedName("banner_list")
	val bannerList: List<BannerListItem?>? = null,

	@SerializedName("total_points")
	val totalPoints: TotalPoints? = null,

	@SerializedName("time_schedule")
	val timeSchedule: TimeSchedule? = null,

	@SerializedName("channel")
	val channel: Channel? = null,

	@SerializedName("comment_flag")
	val commentFlag: Int? = null,

	@SerializedName("product_type_id")
	val productTypeId: Int? = null,

	@SerializedName("event_id")
	val eventId: Int? = null,

	@SerializedName("event_type")
	val eventType: EventType? = null,

	@SerializedName("is_expired")
	val isExpired: Boolean? = null,

	@SerializedName("product_type")
	val productType: Int? = null,

	@SerializedName("is_bookmarked")
	val isBookmarked: Int? = null,

	@SerializedName("event_name")
	val eventName: String? = null,

	@SerializedName("location")
	val location: Location? = null,

	@SerializedName("is_paid")
	val isPaid: Int? = null,

	@SerializedName("attendance")
	val attendance: Attendance? = null
)
