/*
 * Keeps one shared Socket.IO connection for a group comment room and turns its events into calls
 * on a single OnChatSocketListener. The caller builds the socket with makeSocket, stores request
 * values with initData, registers a listener and then calls connectSocket. joinRoom and addComment
 * emit requests that carry those stored values and pass the first acknowledgement argument back.
 * Incoming mrGroupGetComment events are renamed from short keys into named fields and delivered on
 * the UI thread. Reconnect errors are counted, and after five a single delayed reConnecting call
 * is posted on the main looper, which resetReconnection cancels.
 */
package com.quarero.chat.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quarero.chat.AndroidLoggingHandler
import com.quarero.chat.DCCTActivityLifeCycle
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.interfaces.OnChatSocketListener
import com.quarero.chat.models.DCCHProfileNewBModel
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import org.json.JSONObject
import java.net.URI
import java.util.logging.Level
import java.util.logging.Logger

object DCChatSocket {

    /**
     * Only one listener is held; attachListener replaces any earlier one, and every callback in
     * this object goes to whichever listener is current when the event fires.
     */
    private var listener: OnChatSocketListener? = null
    /**
     * handler and runnable are non-null only while a delayed retry is pending, and the null check
     * on handler in the reconnect-error branch is what keeps that retry to one.
     */
    private var handler: Handler? = null
    var socket: Socket? = null
    var TAG: String = DCChatSocket::class.java.simpleName
    private var runnable: Runnable? = null

    /** SOCKET PARAMS */
    var userAuthKey: String? = ""
    var version: Int? = 0
    var lang: String? = null
    var appVersion: String? = null
    var deviceType: String? = null
    var productType: Int? = 0
    /**
     * Sent as S3 in both emits, so any JSON-compatible value works here.
     */
    var productTypeId: Any? = null
    var userProfileBModel = DCCHProfileNewBModel()
    /**
     * Used both as the Manager's own reconnectionAttempts option and as the threshold at which
     * this object's error counter schedules its delayed retry.
     */
    private const val maxReconnectAttempts = 5
    var reconnectAttempts = 0
    var ifSocketReconnect: Boolean = false

    /**
     * groupChatMessageCount is reset on every call, but the socket is built only when none exists,
     * so a later call with a different path or namespace leaves the first socket in place. For
     * example, path "p" and namespace "n" give the URI "p/n". The socket is created with websocket
     * transport only, no transport upgrade, and up to five reconnection attempts spaced 5000 ms
     * apart.
     */
    fun makeSocket(socketPath: String?, namespace: String?) {
        DCCTConstants.groupChatMessageCount = 0
        if (socket == null) {
            Log.e(TAG, "makeSocket called${socket}")
            val uri = URI.create("$socketPath/$namespace")
            val options = IO.Options()
            options.forceNew = false
            options.reconnection = true
            options.reconnectionDelay = 5000
            options.reconnectionAttempts = maxReconnectAttempts
            options.upgrade = false
            options.transports = arrayOf("websocket")
            socket = IO.socket(uri, options)
            Log.e(TAG,"AndroidLoggingHandler enabled called")
            // The Android logging handler is installed before the three Socket.IO loggers are
            // raised to FINEST, so their detailed output has somewhere to go.
            AndroidLoggingHandler.reset(AndroidLoggingHandler())
            Logger.getLogger(Socket::class.java.name).level = Level.FINEST
            Logger.getLogger(io.socket.engineio.client.Socket::class.java.name)
                .level = Level.FINEST
            Logger.getLogger(Manager::class.java.name).level = Level.FINEST
        }
    }


    fun attachListener(listener: OnChatSocketListener?) {
        this.listener = listener
    }

    /**
     * Any earlier handler for the event is removed first, so repeated calls (joinRoom makes one
     * each time) do not deliver the same comment twice.
     */
    fun attachReceiveListener() {
        Log.e(TAG,"attachReceiveListener ${socket?.connected()}")
        socket?.off("mrGroupGetComment")
        socket?.on("mrGroupGetComment") { obj ->
            if(obj!=null && obj.isNotEmpty()){
                Log.e(TAG, "call attachReceiveListener ${obj[obj.size - 1]?.toString()}")
                // Only the last event argument is parsed, and its "data" array is walked item by
                // item, each item producing its own onReceive call.
                val jsonObject = JSONObject(obj[obj.size - 1].toString())
                val jsonObject2 = jsonObject.optJSONArray("data")
                Log.e(TAG, "call attachReceiveListener jsonObject $jsonObject2")
                for (index in 0 until jsonObject2.length()) {
                    val jsonObjectItem = jsonObject2.getJSONObject(index)
                    val keys = jsonObjectItem.keys()

                    val finalObject = JSONObject()
                    val userProfile = JSONObject()

                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        val value = jsonObjectItem[key]
                        Log.e(TAG, "call attachReceiveListener key $key value $value")


                        // Keys S1 to S12 are renamed, and any other key is dropped. S6, S7, S8,
                        // S10 and S12 go into a nested user_profile object. For example, the item
                        // {"S1":7,"S6":"A"} becomes
                        // {"comment_id":7,"user_profile":{"full_name":"A"}}.
                        when (key) {
                            "S1" -> {
                                finalObject.put("comment_id", value)
                            }

                            "S2" -> {
                                finalObject.put("product_type", value)
                            }

                            "S3" -> {
                                finalObject.put("product_id", value)
                            }

                            "S4" -> {
                                finalObject.put("comment", value)
                            }

                            "S5" -> {
                                finalObject.put("unique_code", value)
                            }

                            "S6" -> {
                                userProfile.put("full_name", value)
                            }

                            "S7" -> {
                                userProfile.put("custom_id", value)
                            }

                            "S8" -> {
                                userProfile.put("profile_pic", value)
                            }

                            "S9" -> {
                                finalObject.put("commented_by", value)
                            }

                            "S10" -> {
                                userProfile.put("speciality_name", value)
                            }

                            "S11" -> {
                                finalObject.put("is_reported", value)
                            }

                            "S12" -> {
                                userProfile.put("permission", value)
                            }
                        }
                    }

                    finalObject.put("user_profile", userProfile)

                    Log.e(TAG, "call attachReceiveListener finalObject $finalObject")

                    // The result is wrapped as {"data":{"comment":{...}}} before it reaches
                    // onReceive.
                    val jsonObjectFinal = JSONObject()
                    val commentObject = JSONObject()

                    commentObject.put("comment", finalObject)
                    jsonObjectFinal.put("data", commentObject)

                    // The socket callback runs off the UI thread, so delivery is posted to the
                    // activity held by DCCTActivityLifeCycle.
                    DCCTActivityLifeCycle.mActivity.runOnUiThread {
                        listener?.onReceive(jsonObjectFinal)
                    }
                }
            }
        }
    }

    /**
     * Must run before joinRoom or addComment, which read these fields. Until then the emits carry
     * the defaults, such as an empty auth key and version 0.
     */
    fun initData(
        userAuthKey: String?,
        version: Int? = 0,
        lang: String?,
        appVersion: String?,
        deviceType: String?,
        productTypeId: Any,
        productType: Int
    ) {
        this.userAuthKey = userAuthKey
        this.version = version
        this.lang = lang
        this.appVersion = appVersion
        this.productType = productType
        this.productTypeId = productTypeId
        this.deviceType = deviceType
    }

    /**
     * Returns true both when no socket has been built and when the socket exists but is not
     * connected.
     */
    fun isDisconnected(): Boolean {
        if (socket != null) {
            return socket?.connected()?.not() ?: return true
        } else {
            return true
        }
    }

    /**
     * When the socket is null nothing happens at all, not even a disconnected callback. When it
     * exists but is not connected, only listener.disconnected() is called and nothing is emitted.
     */
    fun joinRoom(
        roomName: String? = "",
    ) {
        Log.e(TAG, "joinRoom isConnected ${socket?.connected()}")
        socket?.apply {
            if (socket?.connected()?.not() == true) {
                Log.e(TAG, "joinRoom if ")
                listener?.disconnected()
            } else {
                // Runs before the join emit, so the comment handler is present again after
                // connectSocket or disconnect has cleared all listeners.
                attachReceiveListener()
                Log.e(TAG, "joinRoom else ")
                val emitData = JSONObject()
                // Header values go under H1 to H5 and room values under S1 to S3. With org.json,
                // putting a null value removes the key, so a null lang or deviceType is simply
                // absent from the payload.
                emitData.put("H1", userAuthKey)
                emitData.put("H2", version)
                emitData.put("H3", appVersion)
                emitData.put("H4", lang)
                emitData.put("H5", deviceType)
                emitData.put("S1", roomName)
                emitData.put("S2", productType)
                emitData.put("S3", productTypeId)
                // The auth key is masked in the log output
                Log.e(TAG, "emit data ${JSONObject(emitData.toString()).put("H1", "***")}")
                socket?.emit("groupChatJoinRoom", emitData, object : Ack {
                    override fun call(vararg args: Any?) {
                        Log.e(TAG, "joinRoom emit call $args")
                        if (args.isNotEmpty()) {
                            val response = args[0]
                            Log.e(TAG, "joinRoom response $response")
                            // onJoin is called directly on the acknowledgement thread, unlike
                            // addComment, which posts its result to the UI thread. Only the first
                            // acknowledgement argument is passed on.
                            if (listener != null) {
                                listener!!.onJoin(response)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The disconnect and null-socket handling matches joinRoom, and the payload adds the comment
     * text as S4 and uniqueId as S5.
     */
    fun addComment(
        roomName: String? = "",
        comment: String? = "",
        uniqueId: String? = "",
    ) {
        Log.e(TAG, "addComment isConnected ${socket?.connected()}")
        socket?.apply {
            if (socket?.connected()?.not() == true) {
                Log.e(TAG, "addComment if ")
                listener?.disconnected()
            } else {
                Log.e(TAG, "addComment else ")
                val emitData = JSONObject()
                emitData.put("H1", userAuthKey)
                emitData.put("H2", version)
                emitData.put("H3", appVersion)
                emitData.put("H4", lang)
                emitData.put("H5", deviceType)
                emitData.put("S1", roomName)
                emitData.put("S2", productType)
                emitData.put("S3", productTypeId)
                emitData.put("S4", comment)
                emitData.put("S5", uniqueId)
                // The auth key is masked in the log output
                Log.e(TAG, "emit data ${JSONObject(emitData.toString()).put("H1", "***")}")
                socket?.emit("groupPostComment", emitData, object : Ack {
                    override fun call(vararg args: Any?) {
                        Log.e(TAG, "addComment emit call $args")
                        if (args.isNotEmpty()) {
                            val response = args[0]
                            Log.e(TAG, "addComment response $response")
                            DCCTActivityLifeCycle.mActivity.runOnUiThread {
                                listener?.onResponse(response)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * connect() returns the same socket, so the chained off() with no arguments removes every
     * listener on it, including mrGroupGetComment, before the connect handler is re-added.
     */
    fun connectSocket(isToNotifyListener: Boolean = true) {
        Log.e(TAG, "connectSocket called")
        socket?.connect()?.off()
        socket?.connect()?.on(Socket.EVENT_CONNECT) { obj ->
            Log.e(TAG, "EVENT_CONNECT called")
            // isToNotifyListener lets a caller reconnect without triggering listener.connected().
            if (isToNotifyListener) listener?.connected()
            resetReconnection() // Reset reconnect_error and handler
        }
        // Manager listeners are removed one by one before being re-added, so calling connectSocket
        // more than once does not stack duplicate handlers.
        socket?.io()?.off(Manager.EVENT_RECONNECT)
        socket?.io()?.off(Manager.EVENT_RECONNECT_ATTEMPT)
        socket?.io()?.off(Manager.EVENT_RECONNECT_ERROR)
        socket?.io()?.off(Manager.EVENT_RECONNECT_FAILED)
        socket?.io()?.on(Manager.EVENT_RECONNECT) { obj ->
            Log.e(TAG, "EVENT_RECONNECT called ${obj}")
            ifSocketReconnect = true
        }
        socket?.io()?.on(Manager.EVENT_RECONNECT_ATTEMPT) { obj ->
            Log.e(TAG, "EVENT_RECONNECT_ATTEMPT called ${obj}")
        }
        // Each error adds one to the counter. On the fifth (the counter reaching 5), a retry is
        // scheduled for a random 120000 to 240000 ms later. Further errors while that retry is
        // pending keep counting but schedule nothing, because handler is already set.
        socket?.io()?.on(Manager.EVENT_RECONNECT_ERROR) { obj ->
            Log.e(
                TAG,
                "EVENT_RECONNECT_ERROR called ${obj} reconnectAttempts ${reconnectAttempts}"
            )
            // Once the maximum attempts are reached, a delayed retry is scheduled
            reconnectAttempts++
            if (reconnectAttempts >= maxReconnectAttempts) {
                // Schedule a single delayed retry after a random 2 to 4 minutes
                val randomTime = getRandomReconnectTime()
                Log.e(TAG, "EVENT_RECONNECT_ERROR randomTime${randomTime}")
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                    // When it fires, it calls listener.reConnecting() and clears handler and the
                    // counter, so a later run of five errors can schedule another retry.
                    runnable = Runnable {
                        Log.e(TAG, "EVENT_RECONNECT_ERROR postDelayed called")
                        listener?.reConnecting()
                        handler = null
                        reconnectAttempts = 0
                    }
                    handler?.postDelayed(
                        runnable!!,
                        randomTime
                    )
                }
            }
        }
        socket?.io()?.on(Manager.EVENT_RECONNECT_ATTEMPT) { obj ->
            Log.e(TAG, "EVENT_RECONNECTING called ${obj}")
        }
        socket?.io()?.on(Manager.EVENT_RECONNECT_FAILED) { obj ->
            Log.e(TAG, "EVENT_RECONNECT_FAILED called ${obj}")
        }
        socket?.on(Socket.EVENT_DISCONNECT) { obj ->
            Log.e(TAG, "EVENT_DISCONNECT called${reconnectAttempts}")
        }
        socket?.on(Socket.EVENT_CONNECT_ERROR) { obj ->
            Log.e(TAG, "EVENT_CONNECT_ERROR called")
        }
        socket?.on("ping") { obj ->
            Log.e(TAG, "EVENT_PING called")
        }
        socket?.on("pong") { obj ->
            Log.e(TAG, "EVENT_PONG called")
        }
        socket?.on("connect_timeout") { obj ->
            Log.e(TAG, "EVENT_CONNECT_TIMEOUT called")
        }
        socket?.io()?.on(Manager.EVENT_ERROR) { obj ->
            Log.e(TAG, "EVENT_ERROR called")
        }
        socket?.on("message") { obj ->
            Log.e(TAG, "EVENT_MESSAGE called")
        }
    }

    /**
     * Creates a random 2 to 4 min time.
     * @return The time in milliseconds.
     */
    private fun getRandomReconnectTime(): Long {
        // The range is inclusive at both ends, in milliseconds. For example, 150000 means two and
        // a half minutes.
        return (2 * 60 * 1000..4 * 60 * 1000).random().toLong()
    }

    /**
     * Called on every successful connect and on disconnect. It cancels a pending delayed retry and
     * sets the error count back to zero.
     */
    private fun resetReconnection() {
        reconnectAttempts = 0
        if (runnable != null && handler != null) {
            handler?.removeCallbacks(runnable!!)
        }
        handler = null
    }

    /**
     * Every socket listener is removed before disconnecting, so connectSocket and joinRoom must
     * run again before any events are received. Any Throwable is printed and not rethrown.
     */
    fun disconnect() {
        try {
            socket?.connect()?.off()
            socket?.disconnect()
            resetReconnection()
            Log.e(TAG, " call disconnect")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
