package src.dcapputils.network

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The app's live-comment socket (socket.io on DCInitNetworkUtils.socket_comment): one connection
 * for the whole app. A detail screen joins the room of its product; what the room sends reaches
 * the screen through the listeners it keeps in DCGlobalDataHolder.
 */
object DCNFSocket {
    private var socket: Socket? = null
    private var joinedRoom: JSONObject? = null
    private var productId: Int? = null
    private var likeKey: String? = null
    private var pollKey: String? = null
    private var reloadKey: String? = null
    private var commentStateKey: String? = null

    /** True while no connection is open, so a comment made now is kept as failed. */
    val isDisconnected: Boolean
        get() = socket?.connected() != true

    /** Opens the connection on the given namespace; an open connection is kept. */
    fun makeSocket(nameSpace: String) {
        if (socket != null) {
            socket?.takeIf { !it.connected() }?.connect()
            return
        }
        try {
            val options = IO.Options()
            options.reconnection = true
            options.forceNew = true
            options.transports = arrayOf("websocket")
            socket = IO.socket(URI.create(DCInitNetworkUtils.socket_comment + nameSpace), options)
            // A reconnect joins the last room again.
            socket?.on(Socket.EVENT_CONNECT) { joinedRoom?.let { emitJoin(it) } }
            socket?.on("JoinRoomresponse") { DCGlobalDataHolder.socketCallBackListener?.onRoomCreated(joinedRoom?.optString("S1")) }
            socket?.on("comment_v2") { args -> onComments(args.lastOrNull()) }
            getLiveUser()
            socket?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the room of one product. The emit keys name the events the room sends for likes,
     * polls, a webinar reload and comment screening.
     */
    fun joinRoom(
        roomName: String?,
        userToken: String?,
        productType: Int?,
        productId: Int?,
        likeChngEmitKey: String?,
        pollwebEmitKey: String?,
        isToShowLiveUsers: Boolean = false,
        reloadWebinarEmitKey: String?,
        repeatCommentKey: String?,
        switchVideoEmitKey: String?,
        firstTime: String? = "yes",
        isRestrictionEnabled: Boolean = false,
        shouldUnlockAttachKey: String?
    ) {
        if (socket == null) makeSocket(RetrofitUrlPathUtil.SOCKET_NAMESPACE)
        leaveRoom()
        this.productId = productId
        likeKey = likeChngEmitKey
        pollKey = pollwebEmitKey
        reloadKey = reloadWebinarEmitKey
        commentStateKey = repeatCommentKey
        val lang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        joinedRoom = JSONObject().apply {
            put("A1", userToken ?: "")
            put("S1", "$roomName-$lang")
            put("S2", productType)
            put("S3", productId)
            put("S4", firstTime)
            put("S5", isRestrictionEnabled)
            put("S6", isToShowLiveUsers)
            put("S7", switchVideoEmitKey)
            put("S8", shouldUnlockAttachKey)
        }
        if (socket?.connected() == true) emitJoin(joinedRoom!!)
    }

    private fun emitJoin(room: JSONObject) {
        socket?.emit("joinRoom", room)
    }

    /** Leaves the joined room: its events stop reaching the screen. */
    fun leaveRoom() {
        val room = joinedRoom ?: return
        socket?.emit("leaveRoom", room)
        listOf(likeKey, pollKey, reloadKey, commentStateKey).forEach { key -> key?.let { socket?.off(it) } }
        joinedRoom = null
    }

    /** Sends a comment; the server's answer reaches the status listener under the comment's key. */
    fun addComment(roomName: String?, comment: String?, uniqueKey: String?, productType: Int?, productId: Int?) {
        val lang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        val payload = JSONObject().apply {
            put("S1", "$roomName-$lang")
            put("A1", DCGlobalDataHolder.myAuthKey ?: "")
            put("S4", comment ?: "")
            put("S2", productType?.toString() ?: "")
            put("S3", productId?.toString() ?: "")
            put("S5", uniqueKey ?: "")
        }
        val id = productId ?: 0
        val status = DCGlobalDataHolder.liveCommentStatusCallbackListener
        if (socket?.connected() != true) {
            status?.onCommentFailed(uniqueKey, id)
            return
        }
        socket?.emit("comment_post", payload, Ack { args ->
            val reply = args.firstOrNull()?.toString().orEmpty()
            when {
                reply.contains("\"success\":true") -> status?.onCommentSuccess(uniqueKey, id)
                reply.contains("already", ignoreCase = true) -> status?.onCommentAlreadySent(uniqueKey, id)
                else -> status?.onCommentFailed(uniqueKey, id)
            }
        })
    }

    /** Closes the connection and drops every handler. */
    fun disconnectSocket() {
        leaveRoom()
        socket?.disconnect()
        socket?.off()
        socket = null
    }

    /** Listens for the room's like count ({S3 product id, V1 count}). */
    fun getLikeCount() {
        val key = likeKey ?: return
        socket?.off(key)
        socket?.on(key) { args ->
            val json = (args.lastOrNull() as? JSONObject) ?: return@on
            if (json.optInt("S3") != productId) return@on
            DCGlobalDataHolder.onLIkeCountUpdateListner?.updateLikeCount(json.optInt("V1"))
        }
    }

    /** Listens for the room's poll state: the screen reloads its polls for this product id. */
    fun getPoll() {
        val key = pollKey ?: return
        socket?.off(key)
        socket?.on(key) {
            DCGlobalDataHolder.pollwebinarApiListner?.onDataUpdated(productId)
            DCGlobalDataHolder.pollwebinarFullScreenApiListner?.onDataUpdated(productId)
        }
    }

    /** Listens for the server's request to load the webinar again. */
    fun getWebinarReload() {
        val key = reloadKey ?: return
        socket?.off(key)
        socket?.on(key) {
            DCGlobalDataHolder.reloadWebinarApiListner?.onDataUpdated(productId)
            DCGlobalDataHolder.reloadWebinarFullScreenApiListner?.onDataUpdated(productId)
        }
    }

    /** Listens for comment screening ({S2 type, S3 id, S4 comment key, S5 action}). */
    fun getShowHideComment() {
        val key = commentStateKey ?: return
        socket?.off(key)
        socket?.on(key) { args ->
            val json = (args.lastOrNull() as? JSONObject) ?: return@on
            listOf(DCGlobalDataHolder.onCommentShowHideListener, DCGlobalDataHolder.onCommentShowHideListener2).forEach {
                it?.updateCommentState(json.optInt("S3"), json.optInt("S2"), json.optString("S4"), json.optString("S5"))
            }
        }
    }

    private fun onComments(data: Any?) {
        try {
            val array: JSONArray = JSONObject(data?.toString() ?: return).optJSONArray("data") ?: return
            for (i in 0 until array.length()) {
                val model = DCCommentBModel()
                model.parseComment(JSONObject().put("comment", array.getJSONObject(i)).toString(), -1, "add", true)
                if (productId != null && model.parentProductId != productId) continue
                DCGlobalDataHolder.liveCommentListener?.onCommentAdded(model)
                DCGlobalDataHolder.liveCommentTwoListener?.onCommentAdded(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Listens for the live viewers of a product: {S3 product id, V1 text, V2 count}. */
    fun getLiveUser() {
        socket?.off(LIVE_USERS)
        socket?.on(LIVE_USERS) { args -> onLiveUsers(args.firstOrNull()) }
    }

    private const val LIVE_USERS = "live_global_emit_v2"

    private fun onLiveUsers(data: Any?) {
        val json = data as? JSONObject ?: return
        val id = json.optInt("S3")
        DCGlobalDataHolder.liveUserCallBackListener?.onLiveUser(json.optString("V1"), id, json.optInt("V2"))
        DCGlobalDataHolder.liveUserCallBack2Listener?.onLiveUser(json.optString("V1"), id, json.optInt("V2"))
    }
}
