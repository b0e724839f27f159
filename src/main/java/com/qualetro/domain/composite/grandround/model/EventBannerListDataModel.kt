/*
 * Holds one banner's file URLs, caption and ids; every field defaults to null.
 */
package com.qualetro.domain.composite.grandround.model

data class EventBannerListDataModel(
    val fileUrl:String?=null,
    val fileType:String?=null,
    val previewUrl:String?=null,
    val caption:String?=null,
    val id:Int?=null,
    val eventTypeId:Int?=null
)
