/*
 * Describes one video tile: its camera and audio flags, speaker and presentation state, and the
 * layout it is drawn in.
 */
package com.app.agorautil.bmodel

import android.widget.FrameLayout

data class DCLVAgoraVideoBModel(
    var isCameraOn: Boolean,
    var isAudioOn: Boolean,
    var viewUId: Int,
    var userName: String?,
    var customId: String?,
    var isActiveSpeaker: Boolean,
    var isLocalStream: Boolean,
    var isPresentationLayer: Boolean,
    var streamLayout: FrameLayout?,
    var description: String?,
    var isRecording: Boolean = false
) {
    /**
     * Equality and hash use viewUId alone, so models with the same uid match in sets and lists
     * even when other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other is DCLVAgoraVideoBModel && other.viewUId == viewUId)
    }

    override fun hashCode(): Int {
        return viewUId
    }
}
