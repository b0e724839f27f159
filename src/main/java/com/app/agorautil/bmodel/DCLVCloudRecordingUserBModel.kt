/*
 * Pairs a cloud-recording user's id with a display name.
 */
package com.app.agorautil.bmodel

data class DCLVCloudRecordingUserBModel(
    var id: String,
    var name: String
)
