/*
 * Callbacks for live call events: remote video decoded, channel joined, users joining or leaving,
 * extras.
 */
package com.qualetro.mychat.ui.call

interface OnGoingCallListener {
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onUserJoined(uid: Int)
    fun onExtraCallback(type: Int, vararg data: Any?)
}
