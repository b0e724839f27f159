package com.app.agorautil.bmodel

/**
 * [DCLVStartRecordingBModel] holds the recording action, its value and the cloud recording user
 */
data class DCLVStartRecordingBModel(
    var action: String,
    var value: Boolean,
    var cloudRecordingUser: DCLVCloudRecordingUserBModel
)
