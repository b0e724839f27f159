/*
 * Holds one online event item as Gson reads it from JSON. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves its property null. Nested objects such as
 * channel, location, schedule and attendance are read into their own response types.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.event.EventState

/**
 * Yes/no flags like isPaid, commentFlag and isBookmarked stay raw Ints, while isExpired is a
 * Boolean. The short keys "hl" and "md" map to handler and metaData. Because eventSpeakerList
 * holds Any?, Gson turns each speaker object into a generic map and each number into a Double.
 */
data class GROnlineEventItemResponse(
    @SerializedName("channel") val channel: com.qualetro.data.composite.grandround.network.model.response.GRChannelResponse? = null,
    @SerializedName("hl") val handler: com.qualetro.data.composite.grandround.network.model.response.GRHandlerResponse? = null,
    @SerializedName("banner_list") val eventBannerList: List<EventBannerListItemResponse>? = null,
    @SerializedName("event_speaker_list") val eventSpeakerList: List<Any?>? = null,
    @SerializedName("is_paid") val isPaid: Int? = null,
    @SerializedName("product_type_id") val productTypeId: Int? = null,
    @SerializedName("event_id") val eventId: Int? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("comment_flag") val commentFlag: Int? = null,
    @SerializedName("location") val location: EventLocationResponse? = null,
    @SerializedName("event_type") val eventType: EventType? = null,
    @SerializedName("registered_user_count") val registeredUserCount: Int? = null,
    @SerializedName("is_expired") val isExpired: Boolean? = null,
    @SerializedName("time_schedule") val timeSchedule: EventTimeScheduleResponse? = null,
    @SerializedName("total_points") val totalPoints: EventTotalPointsResponse? = null,
    @SerializedName("user_status") val userStatus: UserStatusResponse? = null,
    @SerializedName("event_state") val eventState: EventState? = null,
    @SerializedName("is_bookmarked") val isBookmarked: Int? = null,
    @SerializedName("md") val metaData: GRMetaDataResponse? = null,
    @SerializedName("entity_code") val entityCode: String? = null,
    @SerializedName("attendance") val attendance: EventAttendanceResponse? = null
) : GRProductsBaseModelResponse
