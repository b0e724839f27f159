/*
 * Holds one call participant's view state: camera and audio flags, a numeric view id, display
 * name, custom id, and active-speaker and presentation flags.
 */
package com.qualetro.mychat.ui.video_componet.model

class DCAgoraInfoBModel(
    isCameraOn: Boolean,
    isAudioOn: Boolean,
    viewUId: Int,
    userName: String,
    customId: String,
    isActiveSpeaker: Boolean,
    isPresentationLayer: Boolean
) {

    var isCameraOn: Boolean = true
    var isAudioOn: Boolean = true
    var viewUId: Int = 0
    var isActiveSpeaker: Boolean = false
    var userName: String = ""
    var customId: String = ""
    var isPresentationLayer: Boolean = false
    private var isSpeakerPresenting: Boolean = false

    /**
     * Copies each of the seven constructor arguments into its property, so the values declared on
     * the properties never survive construction.
     */
    init {
        this.isCameraOn = isCameraOn
        this.viewUId = viewUId
        this.isActiveSpeaker = isActiveSpeaker
        this.isAudioOn = isAudioOn
        this.userName = userName
        this.customId = customId
        this.isPresentationLayer = isPresentationLayer
    }

}
