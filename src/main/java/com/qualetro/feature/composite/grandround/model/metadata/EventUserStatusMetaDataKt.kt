/*
 * Converts event status metadata into the network response type.
 */
@file:JvmName("EventUserStatusMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse

/**
 * Fields are passed by position, so their order must match the response constructor;
 * totalRegisteredCount is not carried over.
 */
fun EventUserStatusMetaData.toUserStatusResponse(): UserStatusResponse {
    return UserStatusResponse(this.iconUrl, this.label, this.fgColor, this.bgColor, this.code)
}
