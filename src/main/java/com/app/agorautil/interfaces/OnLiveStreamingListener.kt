/*
 * Callbacks a live-streaming screen implements: joinCalled hands over the nullable manager and app
 * id, while microphone, speaker, camera, full-screen and controller changes arrive as booleans and
 * stream, frame and people-count changes carry their values.
 */
package com.app.agorautil.interfaces

import com.app.agorautil.DCLVAgoraManger

interface OnLiveStreamingListener {
    fun joinCalled(manager: DCLVAgoraManger?, appId: String?)
    fun hideShowControllers(isShow: Boolean, isFullScreen: Boolean, isViewPagerShowingInFullScreen: Boolean)
    fun micUpdate(isEnable: Boolean)
    fun switchCameraUpdate(isEnable: Boolean)
    fun speakerUpdate(isEnable: Boolean)
    fun videoCameraUpdate(isEnable: Boolean,userName:String?)
    fun videoCameraIconUpdate(isEnable: Boolean,userName:String?)
    fun fullScreenMode(isFullScreen: Boolean, isControllerShowing: Boolean)
    fun streamUpdated(model:Any)
    fun drawVideoFrame(uid: Int )
    fun peopleCountUpdated(streamCount: Int)
    fun micStatusActiveSpeaker(isEnable: Boolean, uid: Int)
}
