package com.app.agorautil.bmodel

import java.io.Serializable

/**
 * Model class holding the data for an RTC session
 * @param appId [String?] appId of Agora SDK
 * @param channelName [String?] channelName of Agora SDK
 * @param uudId [Long] uudId of Agora SDK
 * @param isCameraOn [Boolean] default value is true
 * @param isMicOn [Boolean] default value is true
 * @param token [String]
 */
data class DCLVRTCBModel(
        var appId: String?,
        var channelName: String?,
        var uudId: Long,
        var isCameraOn: Boolean = true,
        var isMicOn: Boolean = true,
        var token: String
) : Serializable
