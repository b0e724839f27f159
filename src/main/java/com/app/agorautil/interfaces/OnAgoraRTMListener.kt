/*
 * Abstract callbacks for Agora RTM signaling, covering user data, login success or failure and
 * received channel messages; all five members are abstract, so each subclass implements every one.
 */
package com.app.agorautil.interfaces

import android.widget.FrameLayout

import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import org.json.JSONException

abstract class OnAgoraRTMListener {

    abstract fun getUserDataSuccess(uid: Int, isPresenting: Boolean, userName: String?, customId: String?, streamView: FrameLayout, description: String?)
    abstract fun loginSuccess()
    abstract fun loginFailure()


    abstract fun JoinChanne()

    @Throws(JSONException::class)
    abstract fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember)
}
