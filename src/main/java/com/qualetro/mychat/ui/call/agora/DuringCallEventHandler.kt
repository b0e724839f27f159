/*
 * Declares the callbacks for an ongoing call: joining a channel, remote users joining or leaving,
 * the first decoded remote video, the switch-to-video request and its replies, call initiation
 * results and call end.
 */
package com.qualetro.mychat.ui.call.agora

import com.qualetro.mychat.ui.call.model.NewCallEntity

interface DuringCallEventHandler : AGEventHandler {
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    /**
     * The payload is untyped, so what each data item means depends on type.
     */
    fun onExtraCallback(type: Int, vararg data: Any?)
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)

    fun onUserJoined(uid: Int)
    fun onUserOffline(uid: Int, reason: Int)

    fun switchCallToVideoRequest()

    fun switchCallToVideoRequestAccepted()
    fun switchCallToVideoRequestRejected()
    fun switchCallToVideoRequestCancelled()

    fun onInitiateCallSuccess(activeCallInvite: NewCallEntity)
    fun onInitiateCallError()

    fun onEndCall()

}
