package src.dcapputils.network

import android.os.Handler
import android.os.Looper
import com.qualetro.api.RetrofitUrlPathUtil
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import org.json.JSONObject
import src.dcapputils.listener.OnBotSocketListener

/**
 * The chat-bot socket (socket.io on DCInitNetworkUtils.socket, chat-bot namespace): one conversation at a time.
 * initData sets who talks about which product, attachListener names the screen that hears the bot, and
 * initiateOption sends one step of the conversation. The socket's events reach the handlers below (which
 * SocketEventListener also calls, selectors 0-11). The bot's answers reach the screen on the main thread, where its
 * list is shown: the screen adds each answer to that list.
 */
object DCChatBotSocket {
    /** Product type of the conversation the socket serves. */
    var productType: Int = 0
    private var productTypeId: Int = 0
    private var socket: Socket? = null
    private var listener: OnBotSocketListener? = null
    private var query: String = ""

    /** Keeps the user and product of the conversation; they go with the connection that connectSocket opens. */
    fun initData(authKey: String?, deviceType: Int, language: String?, appVersion: String?, platform: String?,
                 timeZone: String?, productTypeId: Int, productType: Int) {
        this.productTypeId = productTypeId
        this.productType = productType
        query = listOf(
            "A1" to authKey, "device_type" to deviceType, "lang" to language, "app_version" to appVersion,
            "platform" to platform, "timezone" to timeZone, "product_type_id" to productTypeId, "product_type" to productType
        ).joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v?.toString() ?: "", "UTF-8") }
    }

    /** The screen that hears the bot's answers and the connection's state; a later call replaces it. */
    fun attachListener(listener: OnBotSocketListener?) {
        this.listener = listener
    }

    /** True while no connection is open. */
    fun isDisconnected(): Boolean = socket?.connected() != true

    /**
     * Opens the connection; an open one is kept. forceNew opens a fresh manager instead of sharing one. The
     * screen hears connected() once it is up.
     */
    fun connectSocket(forceNew: Boolean = true) {
        if (socket?.connected() == true) return
        try {
            socket?.off()
            socket?.disconnect()
            val options = IO.Options()
            options.reconnection = true
            options.forceNew = forceNew
            options.transports = arrayOf("websocket")
            options.query = query
            socket = IO.socket(URI.create(DCInitNetworkUtils.socket + RetrofitUrlPathUtil.SOCKET_NAMESPACE_CHAT_BOT), options).also {
                it.on(Socket.EVENT_CONNECT) { a -> onConnect(a) }
                it.on(Socket.EVENT_DISCONNECT) { a -> onDisconnect(a) }
                it.on(Socket.EVENT_CONNECT_ERROR) { a -> onConnectError(a) }
                it.on("message") { a -> onMessageReceived(a) }
                it.on("typing_start") { a -> onTypingStarted(a) }
                it.on("typing_stop") { a -> onTypingStopped(a) }
                it.on("bot_response") { a -> onBotResponse(a) }
                it.on("error") { a -> onSocketError(a) }
                it.connect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Reconnects the conversation's connection (on the chat-bot namespace) when the app comes back; nothing happens while no conversation is open. */
    fun makeSocket(nameSpace: String) {
        socket?.takeIf { !it.connected() }?.connect()
    }

    /** Closes the connection without telling the screen (its handlers are dropped first). */
    fun disconnect() {
        socket?.off()
        socket?.disconnect()
        socket = null
    }

    /** Sends the option the user chose: the node it leads to, the node it came from, its value and id. */
    fun initiateOption(nextNode: Int?, previousNode: Int?, optionValue: String?, optionId: Int?) {
        val payload = JSONObject().apply {
            put("product_type", productType)
            put("product_type_id", productTypeId)
            put("next_node", nextNode ?: 0)
            put("previous_node", previousNode ?: 0)
            put("option_value", optionValue ?: "")
            put("option_id", optionId ?: 0)
        }
        socket?.emit("initiate_option", payload)
    }

    private fun respond(answer: Any?) {
        Handler(Looper.getMainLooper()).post { listener?.onResponse(answer) }
    }

    @JvmStatic fun onConnect(args: Array<out Any?>) { listener?.connected() }
    @JvmStatic fun onDisconnect(args: Array<out Any?>) { listener?.disconnected() }
    @JvmStatic fun onConnectError(args: Array<out Any?>) {}
    @JvmStatic fun onReconnect(args: Array<out Any?>) { listener?.connected() }
    @JvmStatic fun onReconnecting(args: Array<out Any?>) { listener?.reConnecting() }
    @JvmStatic fun onReconnectError(args: Array<out Any?>) {}
    @JvmStatic fun onReconnectFailed(args: Array<out Any?>) { listener?.disconnected() }
    @JvmStatic fun onMessageReceived(args: Array<out Any?>) { respond(args.lastOrNull()) }
    @JvmStatic fun onTypingStarted(args: Array<out Any?>) {}
    @JvmStatic fun onTypingStopped(args: Array<out Any?>) {}
    @JvmStatic fun onBotResponse(args: Array<out Any?>) { respond(args.lastOrNull()) }
    @JvmStatic fun onSocketError(args: Array<out Any?>) {}
}
