/*
 * Flattens an online event list item into a single flat domain model and converts each of its
 * banners. The event type, location, time schedule, total points, user status and event state
 * groups are nested in the response. Each group is read with a safe call, so a missing group
 * leaves all of its derived fields null rather than failing.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.event.BannerListItem
import com.qualetro.data.composite.grandround.network.model.response.event.OnlineEventListItem
import com.qualetro.domain.composite.grandround.model.event.EventBannerListDataModel
import com.qualetro.domain.composite.grandround.model.event.OnlineEventItemDataModel

/**
 * Extension functions to convert data model object of online event to their respective objects from the domain module.
 */

fun BannerListItem.toBannerItemDataModel(): EventBannerListDataModel = EventBannerListDataModel(
    fileUrl = fileUrl,
    fileType = fileType,
    previewUrl = previewUrl,
    caption = caption,
    id = id,
    eventTypeId = eventTypeId
)

/**
 * The userStatus and eventState groups expose the same five fields, and the prefixes userStatus
 * and eventStatus keep them apart. Because the banners are mapped with it?., a null banner entry
 * becomes a null element instead of being removed.
 */
fun OnlineEventListItem.toOnlineEventItemDataModel(): OnlineEventItemDataModel = OnlineEventItemDataModel(
    commentFlag = commentFlag,
    eventId = eventId,
    eventName = eventName,
    eventTypeCode = eventType?.code,
    eventTypeTag = eventType?.tag,
    onlineLocation = location?.onlineLocation,
    address = location?.address,
    latitude = location?.latitude,
    longitude = location?.longitude,
    isPaid = isPaid,
    productTypeId = productTypeId,
    registeredUserCount = registeredUserCount,
    endDate = timeSchedule?.endDate,
    startDate = timeSchedule?.startDate,
    timeZone = timeSchedule?.timeZone,
    isCmeUnderProgress = totalPoints?.isCmeUnderProgress,
    isCmeUnderProgressLabel = totalPoints?.isCmeUnderProgressLabel,
    labelAction = totalPoints?.labelAction,
    pointLabel = totalPoints?.pointLabel,
    score = totalPoints?.score,
    userStatusBgColor = userStatus?.bgColor,
    userStatusFgColor = userStatus?.fgColor,
    userStatusIconUrl = userStatus?.iconUrl,
    userStatusLabel = userStatus?.label,
    userStatusCode = userStatus?.code,
    eventStatusBgColor = eventState?.bgColor,
    eventStatusFgColor = eventState?.fgColor,
    eventStatusIconUrl = eventState?.iconUrl,
    eventStatusLabel = eventState?.label,
    eventStatusCode = eventState?.code,
    isIsBookmarked = isBookmarked,
    eventBannerList = bannerList?.map { it?.toBannerItemDataModel() } as ArrayList<EventBannerListDataModel>?

)
