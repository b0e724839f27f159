package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket

import com.qualetro.api.RetrofitUrlPathUtil
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import src.dcapputils.network.DCInitNetworkUtils

/**
 * The live-poll socket (socket.io on the poll namespace) of a live webinar. LivePollSocket joins
 * the webinar's poll room on it and listens for its poll events.
 */
class DCLivePollSocketNew {
    companion object {
        var mSocket: Socket? = null

        /** Connects the poll socket and joins the poll room of the webinar, again after each reconnect. */
        fun init(webinarId: Int, productType: Int) {
            try {
                mSocket?.disconnect()
                mSocket?.off()
                val options = IO.Options()
                options.reconnection = true
                options.forceNew = true
                options.transports = arrayOf("websocket")
                mSocket = IO.socket(URI.create(DCInitNetworkUtils.socket_comment + RetrofitUrlPathUtil.SOCKET_NAMESPACE_LIVE_POLL), options)
                var firstTime = "yes"
                mSocket?.on(Socket.EVENT_CONNECT) {
                    LivePollSocket.joinRoomLivePoll(firstTime, webinarId, productType)
                    firstTime = "no"
                }
                mSocket?.connect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
