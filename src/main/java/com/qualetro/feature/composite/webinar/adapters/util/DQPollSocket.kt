/*
 * Keeps a socket.io connection to the poll namespace and turns its events into calls on the
 * optional delegate. initializeSocket builds the room name, creates the socket, registers
 * listeners and connects, and each connect event then calls joinRoom. Poll payloads are read as
 * JSON text from the last event argument and parsed with Gson before being passed on, and the
 * delegate gets null when parsing fails. Before initializeSocket runs, socket is null, so joinRoom
 * and disconnect do nothing.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.qualetro.feature.composite.webinar.adapters.model.DQPollEndResponseModel
import com.qualetro.feature.composite.webinar.adapters.model.DQPollSocketResponse
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollApiResponseModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusResponse
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.net.URISyntaxException
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DQPollSocket(
    private val productType: Int,
    private val productId: Int,
    private val delegate: DQPollSocketDelegate? = null
) {
    private var socket: Socket? = null
    private val nameSpace = "/quarero_v3/ns_poll"
    private val TAG = "DQPollSocket"
    private var roomName = ""

    fun initializeSocket() {
        val currentLang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        // For example productType 2, productId 15 and a stored language of en give the room name
        // 2-15-en.
        roomName = "${productType}-${productId}-${currentLang}"

        try {
            val opts = IO.Options().apply {
                reconnection = true
                // Retries without limit every 5000 ms, forceNew gives this instance its own
                // connection instead of a shared one, and no transport other than websocket is
                // tried.
                reconnectionAttempts = Int.MAX_VALUE
                reconnectionDelay = 5000
                forceNew = true
                transports = arrayOf("websocket")
            }

            // The namespace path is appended to the base socket URL.
            socket = IO.socket(URI.create(DCInitNetworkUtils.socket_comment + nameSpace), opts)
            registerCoreListeners()
            registerPollStartListeners()
            registerPollEndListeners()
            registerPollResponseListeners()
            socket?.connect()
        } catch (e: URISyntaxException) {
            delegate?.onSocketError("Socket URI error: ${e.message}")
        }
    }

    private fun registerCoreListeners() {
        // Connection Listener
        socket?.on("connect") { handleSocketConnected(it) }

        // Disconnection Listener
        socket?.on("disconnect") { handleSocketDisconnected(it) }

        // Error Listener
        socket?.on("connect_error") { handleSocketErrorEvent(it) }

        // Join Room Response Listener
        socket?.on("JoinRoomresponse") { handleJoinRoomResponse(it) }
    }

    private fun registerPollStartListeners() {
        // Start event (derived from productType and productId)
        val startEventName = "${productType}_${productId}_poll_start"
        // Registers only when the socket has no listener for this name yet. For example,
        // productType 2 and productId 15 give 2_15_poll_start, and the end and response events
        // follow the same pattern.
        if (socket?.hasListeners(startEventName) == false) {
            // Start Listener
            socket?.on(startEventName) { handlePollStartEvent(it) }
        }
    }

    private fun registerPollEndListeners() {
        // End event (derived from productType and productId)
        val endEventName = "${productType}_${productId}_poll_end"
        if (socket?.hasListeners(endEventName) == false) {
            // End Listener
            socket?.on(endEventName) { handlePollEndEvent(it) }
        }
    }

    private fun registerPollResponseListeners() {
        // Response event (derived from productType and productId)
        val responseEventName = "${productType}_${productId}_poll_response"
        if (socket?.hasListeners(responseEventName) == false) {
            // Response Listener
            socket?.on(responseEventName) { handlePollResponseEvent(it) }
        }
    }

    private fun registerWebinarStatusListener() {
        socket?.on("webinar_state_emit_operation") { handleWebinarStatusEvent(it) }
    }

    fun joinRoom() {
        val data = JSONObject()
        data.put("A1", DCGlobalDataHolder.myAuthKey ?: "")
        data.put("S1", roomName)
        data.put("S2", productType)
        data.put("S3", productId)
        data.put("S4", "yes")

        // The acknowledgement payload is not used
        socket?.emit("joinRoom", data, Ack { })
    }

    fun disconnect() {
        socket?.disconnect()
        // off() with no arguments drops every listener, so this instance gets no events again
        // until initializeSocket builds a new socket.
        socket?.off()
    }

    // Handler methods called by the socket listeners
    internal fun handleSocketConnected(args: Array<out Any>) {
        delegate?.onSocketConnected()
        // Joining on each connect event, including those after automatic reconnection, keeps the
        // room membership after the link drops.
        joinRoom()
    }

    internal fun handleSocketDisconnected(args: Array<out Any>) {
        delegate?.onSocketDisconnected()
    }

    internal fun handleSocketErrorEvent(args: Array<out Any>) {
        // The delegate gets null when the error event carries no arguments.
        val error = args.firstOrNull()?.toString()
        delegate?.onSocketError(error)
    }

    internal fun handleJoinRoomResponse(args: Array<out Any>) {
        // The join confirmation carries nothing the delegate needs
    }

    internal fun handlePollStartEvent(args: Array<out Any>) {
        try {
            // With no arguments nothing is parsed and the delegate is not called at all.
            val jsonString = args.lastOrNull()?.toString()
            jsonString?.let {
                val response = Gson().fromJson(it, DQWebinarLivePollApiResponseModel::class.java)

                delegate?.onPollStart(response.data)
            }
        } catch (e: Exception) {
            // Reached on malformed JSON, on a null Gson result whose data access throws, or on an
            // exception from the delegate itself, which then gets a second call with null.
            delegate?.onPollStart(null)
        }
    }

    internal fun handlePollEndEvent(args: Array<out Any>) {
        try {
            val jsonString = args.lastOrNull()?.toString()
            jsonString?.let {
                val response = Gson().fromJson(it, DQPollEndResponseModel::class.java)

                delegate?.onPollEnd(response.data)
            }
        } catch (e: Exception) {
            // Report the failure without poll data
            delegate?.onPollEnd(null)
        }
    }

    internal fun handleWebinarStatusEvent(args: Array<out Any>) {
        try {
            if (args.isNotEmpty()) {
                val responseJson = args[0]
                // Unlike the poll handlers, this reads the first argument and reports an empty
                // argument list as null. The JSONObject constructor throws on text that is not a
                // JSON object, which also ends in null.
                val json = JSONObject(responseJson.toString())
                json.toString()
                val response = Gson().fromJson(json.toString(), DQWebinarStatusResponse::class.java)
                delegate?.onWebinarStatusUpdate(response.data)
            } else {
                delegate?.onWebinarStatusUpdate(null)
            }
        } catch (e: Exception) {
            delegate?.onWebinarStatusUpdate(null)
        }
    }

    internal fun handlePollResponseEvent(args: Array<out Any>) {
        try {
            val jsonString = args.lastOrNull()?.toString()
            jsonString?.let {
                // parsePollResponse already turns bad JSON into null, so malformed input reaches
                // the delegate through this call rather than through the catch below.
                val response = parsePollResponse(it)

                delegate?.onPollResponse(response)
            }
        } catch (e: Exception) {
            delegate?.onPollResponse(null)
        }
    }

    /**
     * Parses JSON string to DQPollSocketResponse object
     */
    private fun parsePollResponse(jsonString: String): DQPollSocketResponse? {
        // Both catches return null, so callers never see a parse exception.
        return try {
            Gson().fromJson(jsonString, DQPollSocketResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: Exception) {
            null
        }
    }
}
