/*
 * Listens to the RTM client and only writes log entries for received peer messages, connection
 * state changes, peer online status changes and token expiry. The warning before token expiry is
 * ignored. None of these events changes manager state or renews the token.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

class RtmClientCallback: RtmClientListener {
    override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {
        val text = rtmMessage.text
        Log.e(DCAgoraVideoManagerNew.TAG, "initRTMClient Message received from $peerId$text")
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "initRTMClient Connection state changes to " + state + " reason: " + reason
        )
    }

    override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {
        Log.e(DCAgoraVideoManagerNew.TAG, "initRTMClient onPeersOnlineStatusChanged")
    }

    override fun onTokenExpired() {
        Log.e(DCAgoraVideoManagerNew.TAG, "initRTMClient ontoken expired")
    }

    override fun onTokenPrivilegeWillExpire() {
    }
}
