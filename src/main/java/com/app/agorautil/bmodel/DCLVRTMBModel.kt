package com.app.agorautil.bmodel

import java.io.Serializable

/**
 * [DCLVRTMBModel] contains all required details of rtm
 */
data class DCLVRTMBModel(
    var appId: String?,
    var channelName: String?,
    var uudId: String,
    var token: String,
): Serializable
