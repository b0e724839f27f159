/*
 * Holds one event's details as an immutable data class that is also a GRProductsDataModel, so it
 * can be passed wherever that parent type is accepted.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Every property is nullable and defaults to null, so an instance can be built from partial data
 * by naming only known fields, and readers must handle null for each one.
 */
data class GREventDataModel(
    val endDate: Long? = null,
    val hostedBy: String? = null,
    val latitude: Any? = null,
    val isEventEnded: Int? = null,
    val eventDescription: String? = null,
    val channel: GRChannelDataModel? = null,
    val handler: GRHandlerDataModel? = null,
    val contactUs: String? = null,
    val title: String? = null,
    val eventBannerList: List<EventBannerListDataModel>? = null,
    val userType: String? = null,
    val isProgram: String? = null,
    val totalMedia: Int? = null,
    val tabName: String? = null,
    val eventSpeakerList: List<Any>? = null,
    val isPaid: String? = null,
    val paymentInfo: Any? = null,
    val credit: Double? = null,
    val attendenceFlag: Int? = null,
    val isCertificate: Int? = null,
    val startDate: Long? = null,
    val longitude: Any? = null,
    val tncId: Int? = null,
    val eventDaysList: List<EventDaysListDataModel>? = null,
    val minSessionMsg: String? = null,
    val isGoing: Int? = null,
    val totalRegistered: Int? = null,
    val scoreId: Int? = null,
    val productTypeId: Int? = null,
    val timeZone: String? = null,
    val pointName: String? = null,
    val createdBy: Int? = null,
    val shareContent: Any? = null,
    val eventId: Int? = null,
    val productType: Int? = null,
    val attendanceButtonEnableFlag: Int? = null,
    val shareUrl: String? = null,
    val eventName: String? = null,
    val location: String? = null,
    val numberDays: Int? = null,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String? = null,
    ): GRProductsDataModel()
