/*
 * Converts an event network response into its domain model, mapping nested banner and day lists
 * through the private positional mappers here. Channel and handler objects are converted only when
 * present, and the remaining fields are copied as is.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.EventBannerListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EventDaysListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GREventItemResponse
import com.qualetro.domain.composite.grandround.model.EventBannerListDataModel
import com.qualetro.domain.composite.grandround.model.EventDaysListDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel

/**
 * Positional arguments must match the day-list model's constructor order: total sessions, event
 * id, program name, then program id.
 */
private fun EventDaysListItemResponse.toEventDaysListItemDataModel(): EventDaysListDataModel {
    return EventDaysListDataModel(
        totalSession,
        eventId, programName, programId
    )
}

/**
 * Also positional: file URL, file type, preview URL, caption, id and event type id, in the banner
 * model's constructor order.
 */
private fun EventBannerListItemResponse.toGREventBannerDataModel(): EventBannerListDataModel {
    return EventBannerListDataModel(
        fileUrl, fileType, previewUrl, caption, id, eventTypeId
    )
}

/**
 * Banner and day lists drop null entries after mapping, while the speaker list only drops nulls
 * and passes its elements through without conversion. Any list absent from the response stays
 * null.
 */
fun GREventItemResponse.toGREventDataModel(): GREventDataModel {
    return GREventDataModel(
        endDate = this.endDate,
        hostedBy = this.hostedBy,
        latitude = this.latitude,
        isEventEnded = this.isEventEnded,
        eventDescription = this.eventDescription,
        channel = this.channel?.toGrChannelModel(),
        handler = this.handler?.toGRHandlerModel(),
        contactUs = this.contactUs,
        title = this.title,
        eventBannerList=this.eventBannerList?.mapNotNull { it?.toGREventBannerDataModel() },
        userType = this.userType,
        isProgram = this.isProgram,
        totalMedia = this.totalMedia,
        tabName = this.tabName,
        eventSpeakerList = this.eventSpeakerList?.filterNotNull(),
        isPaid = this.isPaid,
        paymentInfo = this.paymentInfo,
        credit = this.credit,
        attendenceFlag = this.attendenceFlag,
        isCertificate =this.isCertificate,
        startDate = this.startDate,
        longitude = this.longitude,
        tncId = this.tncId,
        eventDaysList = this.eventDaysList?.mapNotNull {
            // Runs once per non-null day entry; the safe call keeps null entries from reaching the
            // mapper, and mapNotNull discards their null results.
            it?.toEventDaysListItemDataModel()
        },
        minSessionMsg = this.minSessionMsg,
        isGoing = this.isGoing,
        totalRegistered = this.totalRegistered,
        scoreId =this.scoreId,
        productTypeId = this.productTypeId,
        timeZone = this.timeZone,
        pointName = this.pointName,
        createdBy = this.createdBy,
        shareContent = this.shareContent,
        eventId = this.eventId,
        productType = this.productType,
        attendanceButtonEnableFlag = this.attendanceButtonEnableFlag,
        shareUrl = this.shareUrl,
        eventName = this.eventName,
        location= this.location,
        numberDays =this.numberDays,
        metaDataResponse = this.metaData,
        entityCode = this.entityCode,
    )
}
