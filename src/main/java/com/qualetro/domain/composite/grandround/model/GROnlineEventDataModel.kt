/*
 * Holds the details of one online event as an immutable value, combining domain models with
 * response types such as EventType, EventState, UserStatusResponse and GRMetaDataResponse from the
 * network layer. Because it extends GRProductsDataModel, it can be passed wherever that base type
 * is accepted.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.event.EventState
import com.qualetro.data.composite.grandround.network.model.response.EventType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Every property is nullable and defaults to null, so callers set only the fields they need by
 * name. The exception is isToShowUserStatusTag, which is 0 when omitted but can still be set to
 * null explicitly. Flags such as isPaid and isBookmarked are Ints, not Booleans.
 */
data class GROnlineEventDataModel(
    val channel: GRChannelDataModel? = null,
    val handler: GRHandlerDataModel? = null,
    val eventBannerList: List<EventBannerListDataModel>? = null,
    val eventSpeakerList: List<Any?>? = null,
    val isPaid: Int? = null,
    val eventDaysList: List<EventDaysListDataModel>? = null,
    val totalRegistered: Int? = null,
    val scoreId: Int? = null,
    val productTypeId: Int? = null,
    val shareContent: Any? = null,
    val eventId: Int? = null,
    val productType: Int? = null,
    val eventName: String? = null,
    val location: EventLocationDataModel? = null,
    val eventType: EventType? = null,
    val registeredUserCount: Int? = null,
    val isExpired: Boolean? = null,
    val timeSchedule: EventTimeScheduleDataModel? = null,
    val totalPoints: EventTotalPointsDataModel? = null,
    val userStatus: UserStatusResponse? = null,
    val eventState: EventState? = null,
    val isBookmarked: Int? = null,
    val attendance: EventAttendanceDataModel? = null,
    val isToShowUserStatusTag: Int? =0,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String? = null,
): GRProductsDataModel()
