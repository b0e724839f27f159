/*
 * Opens a Socket.IO websocket to a namespace under a base address from DCInitNetworkUtils, joins a
 * room for this product once connected, and forwards comments, likes, watch counts, webinar state
 * and errors to an optional DQSocketDelegate. initializeSocket must run first: it creates the
 * socket and registers every listener before connecting, and until then joinRoom, postComment and
 * disconnect do nothing because socket is null. Payloads are read with org.json, Gson and
 * DQSocketParser. Only the watch-count callback is moved to the main dispatcher; the other
 * callbacks run on whichever thread delivers the event.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.google.gson.Gson
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusResponse
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.net.URISyntaxException
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * With a null delegate, events are still received and parsed, but nothing is reported; productType
 * and productId go into the join payload and the room name.
 */
class DQSocket(private val productType: Int, private val productId: Int, private val delegate: DQSocketDelegate? = null) {

    /**
     * Stays null until initializeSocket runs, and each later call replaces it with a new socket.
     */
    private var socket: Socket? = null
    private val nameSpace = "/quarero_v3"
    private val TAG = "DQSocket"

    fun initializeSocket() {
        try {
            val options = IO.Options()
            // Retries every 5000 ms up to Int.MAX_VALUE attempts; forceNew keeps this socket from
            // sharing a manager with others, and only the websocket transport is allowed, with no
            // polling fallback.
            options.reconnection = true
            options.reconnectionAttempts = Int.MAX_VALUE
            options.reconnectionDelay = 5000
            options.forceNew = true
            options.transports = arrayOf("websocket")
            val uri = URI.create(DCInitNetworkUtils.socket_comment + nameSpace)

            socket = IO.socket(uri, options)

            // Registration happens before connect so that the first connect event reaches
            // handleConnect.
            registerCoreListeners()
            registerCommentListener()
            registerLikeListener()
            setupLiveGlobalEventReceiver()
            registerWebinarStatusListener()

            socket?.connect()
        } catch (e: URISyntaxException) {
            delegate?.onSocketError("Socket URI error: ${e.message}")
        }
    }

    private fun registerCoreListeners() {
        socket?.on(Socket.EVENT_CONNECT, ::handleConnect)
        socket?.on(Socket.EVENT_DISCONNECT, ::handleDisconnect)
        socket?.on(Socket.EVENT_CONNECT_ERROR, ::handleError)
        socket?.on("JoinRoomresponse", ::handleJoinRoomResponse)
    }

    /**
     * Runs on each connect event and joins "webinar-<productId>", so productId 42 gives
     * "webinar-42".
     */
    private fun handleConnect(args: Array<Any?>) {
        delegate?.onSocketConnected()
        val roomId = "webinar-$productId"
        joinRoom(roomId)
    }

    private fun handleDisconnect(args: Array<Any?>) {
        delegate?.onSocketDisconnected()
    }

    private fun handleError(args: Array<Any?>) {
        // Reports the first argument as text, or null when the event carries no arguments.
        val err = args.firstOrNull()?.toString()
        delegate?.onSocketError(err)
    }

    private fun handleJoinRoomResponse(args: Array<Any?>) {
        Objects.toString(args.firstOrNull())
    }

    /**
     * The room name gets the stored language appended, so "webinar-42" with "en" is sent as
     * "webinar-42-en". A missing auth key is sent as an empty string. The call can be repeated
     * with other firstTime or hasUnlockCondition values.
     */
    fun joinRoom(roomName: String, firstTime: String = "yes", hasUnlockCondition: Boolean = false) {
        val authKey = DCGlobalDataHolder.myAuthKey ?: ""
        val lang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        val s1 = "$roomName-$lang"

        val jsonObj = JSONObject().apply {
            put("A1", authKey)
            put("S1", s1)
            put("S2", productType)
            put("S3", productId)
            put("S4", firstTime)
            put("S5", hasUnlockCondition)
        }

        socket?.emit("joinRoom", jsonObj, Ack { args ->
            args.joinToString()
        })
        jsonObj.toString()
    }

    /**
     * Matches raw substrings in the first acknowledgement argument. When both markers appear,
     * error takes precedence. When neither appears, no callback fires. Spacing must match exactly,
     * so {"success":true} reports uniqueKey but {"success": true} does not.
     */
    private fun handleCommentAck(args: Array<Any?>, uniqueKey: String) {
        try {
            args.joinToString()
            if (args.isNotEmpty()) {
                val response = args.firstOrNull()?.toString()
                if (response?.contains("\"error\":true") == true) {
                    delegate?.onSocketError("Server error: $response")
                } else if (response?.contains("\"success\":true") == true) {
                    delegate?.onNewSocketCommentAdded(uniqueKey)
                }
            }
        } catch (e: Exception) {
            delegate?.onSocketError("Error processing server response: ${e.message}")
        }
    }

    private fun registerLikeListener() {
        socket?.on("like_global", ::handleLike)
    }

    private fun registerCommentListener() {
        // Keeps a single comment_v2 handler on this socket.
        if (socket?.hasListeners("comment_v2") != true) {
            socket?.on("comment_v2", ::handleComment)
        }
    }

    private fun setupLiveGlobalEventReceiver() {
        socket?.on("live_global_emit_v2") { args ->
            val delegate = delegate ?: return@on
            // Only the first argument is read, and only when it is a JSON object
            val json = args.firstOrNull() as? JSONObject ?: return@on
            // Missing keys fall back to 0 or an empty string, so a partial event still produces a
            // callback.
            val s2 = json.optInt("S2", 0)
            val s3 = json.optInt("S3", 0)
            val watchCountStr = json.optString("V1", "")
            val liveCount = json.optInt("V2", 0)
            // A new scope is created for each event only to run the delegate call on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                delegate.onWatchCountUpdate(s2, s3, watchCountStr, liveCount)
            }
        }
    }

    private fun registerWebinarStatusListener() {
        socket?.on("webinar_state_emit_operation", ::handleWebinarStatus)
    }

    private fun handleWebinarStatus(args: Array<Any?>) {
        if (args.isNotEmpty()) {
            val jsonString = args.firstOrNull()?.toString() ?: ""
            try {
                // Parsing through JSONObject first rejects non-object text before Gson is used.
                // Any failure here or in Gson reports null instead of a status.
                val statusJson = JSONObject(jsonString)
                val data = Gson().fromJson(statusJson.toString(), DQWebinarStatusResponse::class.java)
                Objects.toString(data)
                delegate?.onWebinarStatusUpdate(data.data)
            } catch (e: Exception) {
                delegate?.onWebinarStatusUpdate(null)
            }
        }
    }

    private fun handleComment(args: Array<Any?>) {
        try {
            // Reads the last argument, unlike the other handlers. If the "data" array is absent,
            // nothing is delivered.
            val json = args.lastOrNull()?.toString() ?: return
            val jsonObject = JSONObject(json)
            val dataArray: JSONArray? = jsonObject.optJSONArray("data")

            dataArray?.let {
                // Comments are delivered one at a time. A bad element stops the loop, while
                // earlier elements stay delivered, and the error is not passed to the delegate.
                for (i in 0 until it.length()) {
                    val commentJson = it.getJSONObject(i)
                    val response = DQSocketParser.parseComment(commentJson)
                    delegate?.onNewSocketComment(response)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
    private fun handleLike(args: Array<Any?>) {
        try {
            // With no arguments, last() throws, and the catch below absorbs it.
            val likeJson = args.last()?.toString() ?: return
            val json = JSONObject(likeJson)
            // The pair's first value is the event's S3 field, not this socket's productId.
            val (productId, likeCount) = DQSocketParser.parseLike(json)
            delegate?.onLikeCountUpdate(productId, likeCount)
        } catch (e: Exception) {
            e.message
        }
    }


    fun postComment(params: DQCommentPostParams) {
        params.toJSONString()
        try {
            val jsonObject = params.toJSONObject()
            socket?.emit("comment_post", jsonObject, Ack { args ->
                args.joinToString()
                // The caller's uniqueKey is passed through so onNewSocketCommentAdded can identify
                // which comment succeeded.
                handleCommentAck(args, params.uniqueKey)
            })
        } catch (e: Exception) {
            delegate?.onSocketError("Error posting comment: ${e.message}")
        }
    }

    fun disconnect() {
        socket?.disconnect()
        // off() removes every listener, so this socket forwards nothing afterwards. Call
        // initializeSocket again to reconnect.
        socket?.off()
    }
}
