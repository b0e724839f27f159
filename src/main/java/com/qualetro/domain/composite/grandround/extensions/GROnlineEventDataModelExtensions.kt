/*
 * Builds the domain model for an online event from its network response. Private helpers in this
 * file convert the nested location, schedule, points, attendance and each banner, while
 * toGrChannelModel and toGRHandlerModel convert the channel and handler. Each nested value is
 * converted only when it is non-null, and otherwise the field stays null. The helpers copy fields
 * one to one with no parsing, so values such as dates and coordinates keep the form the response
 * gives them.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.EventAttendanceResponse
import com.qualetro.data.composite.grandround.network.model.response.EventBannerListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EventLocationResponse
import com.qualetro.data.composite.grandround.network.model.response.EventTimeScheduleResponse
import com.qualetro.data.composite.grandround.network.model.response.EventTotalPointsResponse
import com.qualetro.data.composite.grandround.network.model.response.GROnlineEventItemResponse
import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import com.qualetro.domain.composite.grandround.model.EventAttendanceDataModel
import com.qualetro.domain.composite.grandround.model.EventBannerListDataModel
import com.qualetro.domain.composite.grandround.model.EventLocationDataModel
import com.qualetro.domain.composite.grandround.model.EventTimeScheduleDataModel
import com.qualetro.domain.composite.grandround.model.EventTotalPointsDataModel
import com.qualetro.domain.composite.grandround.model.GROnlineEventDataModel
import com.qualetro.domain.composite.grandround.model.UserStatusDataModel

/**
 * eventSpeakerList, userStatus and metaData are handed over as the response objects themselves
 * rather than converted, with metaData landing in metaDataResponse.
 */
fun GROnlineEventItemResponse.toGROnlineEventDataModel(): GROnlineEventDataModel {
    return GROnlineEventDataModel(
        channel = channel?.let{it.toGrChannelModel()},
        handler = handler?.let{it.toGRHandlerModel()},
        eventBannerList = eventBannerList?.mapNotNull {
             // Null banner entries are dropped; the others keep their order.
             it?.toGREventBannerDataModel()
        },
        eventSpeakerList = eventSpeakerList,
        isPaid = isPaid,
        productTypeId = productTypeId,
        eventId = eventId,
        productType = productType,
        eventName = eventName,
        location = location?.let { toEventLocationDataModel(it) },
        eventType = eventType,
        registeredUserCount = registeredUserCount,
        isExpired = isExpired,
        timeSchedule = timeSchedule?.let { toEventTimeScheduleDataModel(it) },
        totalPoints = totalPoints?.let { toEventTotalPointsDataModel(it) },
        userStatus = userStatus,
        eventState = eventState,
        isBookmarked = isBookmarked,
        attendance = attendance?.let { toEventAttendanceDataModel(it) },
        metaDataResponse = metaData,
        entityCode = entityCode
    )
}

/**
 * Copies the status icon, label, colours and code field for field into the domain type.
 */
private fun toUserStatusDataModel(it: UserStatusResponse): UserStatusDataModel {
    return UserStatusDataModel(
        iconUrl = it.iconUrl,
        label = it.label,
        fgColor = it.fgColor,
        bgColor = it.bgColor,
        code = it.code
    )
}

/**
 * Carries over whether attendance applies and whether the punch button is enabled, unchanged.
 */
private fun toEventAttendanceDataModel(it: EventAttendanceResponse): EventAttendanceDataModel {
    return EventAttendanceDataModel(
        isApplicable = it.isApplicable,
        punchButtonEnable = it.punchButtonEnable
    )
}

/**
 * Copies the points label, the score, the label action, and the CME-in-progress flag with its
 * label, without computing anything.
 */
private fun toEventTotalPointsDataModel(it: EventTotalPointsResponse): EventTotalPointsDataModel {
    return EventTotalPointsDataModel(
        pointLabel = it.pointLabel,
        score = it.score,
        labelAction = it.labelAction,
        isCmeUnderProgress = it.isCmeUnderProgress,
        isCmeUnderProgressLabel = it.isCmeUnderProgressLabel
    )
}

/**
 * Copies start date, end date and time zone as given, with no parsing or time-zone conversion.
 */
private fun toEventTimeScheduleDataModel(it: EventTimeScheduleResponse): EventTimeScheduleDataModel {
    return EventTimeScheduleDataModel(
        startDate = it.startDate,
        endDate = it.endDate,
        timeZone = it.timeZone
    )
}

/**
 * Copies address, latitude, longitude and online location unchanged.
 */
private fun toEventLocationDataModel(it: EventLocationResponse): EventLocationDataModel {
    return EventLocationDataModel(
        address = it.address,
        latitude = it.latitude,
        longitude = it.longitude,
        onlineLocation = it.onlineLocation
    )
}

/**
 * Used by the banner list mapping above to copy the file URL and type, preview URL, caption, id
 * and event type id of a single banner.
 */
private fun EventBannerListItemResponse.toGREventBannerDataModel(): EventBannerListDataModel {
    return EventBannerListDataModel(
        fileUrl = this.fileUrl,
        fileType = this.fileType,
        previewUrl = this.previewUrl,
        caption = this.caption,
        id = this.id,
        eventTypeId = this.eventTypeId
    )
}
