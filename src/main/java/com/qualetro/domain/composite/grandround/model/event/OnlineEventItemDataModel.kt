package com.qualetro.domain.composite.grandround.model.event

/**
 * One online event of the list, its nested response objects flattened: the user's status and the
 * event's state as badges, the CME points and the schedule. Every field may be null.
 */
data class OnlineEventItemDataModel(
    val commentFlag: Int? = null,
    val eventId: Int? = null,
    val eventName: String? = null,
    val eventTypeCode: Int? = null,
    val eventTypeTag: String? = null,
    val onlineLocation: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isPaid: Int? = null,
    val productTypeId: Int? = null,
    val registeredUserCount: Int? = null,
    val endDate: Long? = null,
    val startDate: Long? = null,
    val timeZone: String? = null,
    val isCmeUnderProgress: Int? = null,
    val isCmeUnderProgressLabel: String? = null,
    val labelAction: String? = null,
    val pointLabel: String? = null,
    val score: Int? = null,
    val userStatusBgColor: String? = null,
    val userStatusFgColor: String? = null,
    val userStatusIconUrl: String? = null,
    val userStatusLabel: String? = null,
    val userStatusCode: Int? = null,
    val eventStatusBgColor: String? = null,
    val eventStatusFgColor: String? = null,
    val eventStatusIconUrl: String? = null,
    val eventStatusLabel: String? = null,
    val eventStatusCode: Int? = null,
    val isIsBookmarked: Int? = null,
    val eventBannerList: ArrayList<EventBannerListDataModel>? = null,
)
