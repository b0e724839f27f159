/*
 * Describes one participant entry in the video layout: the same flags as the info model, plus an
 * optional FrameLayout and a speaker-presenting flag. Equality and hashing use viewUId alone.
 */
package com.qualetro.mychat.ui.video_componet.model

import android.widget.FrameLayout

class DCAgoraItemBModel(
    isCameraOn: Boolean,
    isAudioOn: Boolean,
    viewUId: Int,
    userName: String?,
    customId: String?,
    isActiveSpeaker: Boolean,
    isPresentationLayer: Boolean,
    streamLayout: FrameLayout?,
    isSpeakerPresenting: Boolean
) {

    var isCameraOn: Boolean = false
    var viewUId: Int = 0
    var isActiveSpeaker: Boolean = false
    var isAudioOn: Boolean = false
    var userName: String? = null
    var customId: String? = null
    var isPresentationLayer: Boolean = false
    /**
     * Nullable Android FrameLayout, stored as passed and never created here.
     */
    var streamLayout: FrameLayout? = null
    var isSpeakerPresenting: Boolean = false

    init {
        this.isCameraOn = isCameraOn
        this.viewUId = viewUId
        this.isActiveSpeaker = isActiveSpeaker
        this.isAudioOn = isAudioOn
        this.userName = userName
        this.customId = customId
        this.isPresentationLayer = isPresentationLayer
        this.streamLayout = streamLayout
        this.isSpeakerPresenting = isSpeakerPresenting
    }

    /**
     * Items match when their viewUId is the same, whatever their other fields hold, so contains or
     * remove on a list finds an entry with newer flags by uid alone.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is DCAgoraItemBModel && other.viewUId == this.viewUId
    }

    /**
     * Matches equals by returning the uid; since viewUId is a var, it must not change while the
     * item sits in a hash-based set or is a map key.
     */
    override fun hashCode(): Int {
        return viewUId
    }
}
