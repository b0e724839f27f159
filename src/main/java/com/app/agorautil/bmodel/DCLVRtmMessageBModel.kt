/*
 * Pairs a read-only action name with an integer score.
 */
package com.app.agorautil.bmodel

data class DCLVRtmMessageBModel(
    val action: String,
    val score: Int
)
