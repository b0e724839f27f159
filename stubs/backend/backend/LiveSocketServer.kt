/*
 * Stand-in for the app's socket.io server (live comments, likes, watch counts, webinar state and polls), which is
 * not part of this project. It speaks what the served socket.io-client 2.1.1 speaks over its "websocket" transport:
 * Engine.IO 4 packets (open, ping, message) carrying Socket.IO 5 packets (connect, event, ack) on namespaces such as
 * "/quarero_v3" and "/quarero_v3/ns_poll". The WebSocket itself comes from MockWebServer.
 *
 * A client joins a room with "joinRoom" ({A1 auth, S1 room, S2 product type, S3 product id}); "comment_post"
 * ({S1 room, A1 auth, S4 text, S2, S3, S5 unique key}) is handed to [onComment], which stores the comment and returns
 * its socket form; the server acks {"success":true} and sends "comment_v2" {data:[...]} to every member of the room.
 * Each join sends "live_global_emit_v2" {S2, S3, V1 and V2 the count} to the product's members: how many have joined.
 * [emit] sends any event to the members of the rooms of one product. Other events go to [handlers] (the chat bot's),
 * which answer a member through [reply]. Plain HTTP requests (the live-comment list the app reads from the same host)
 * are handed on to [http].
 */
package backend

import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class LiveSocketServer(
    /** Base URL that plain HTTP requests to this host are sent on to. */
    private val http: () -> String,
    /** Stores a posted comment and returns the object sent in "comment_v2", or null to refuse it. */
    private val onComment: (productType: Int, productId: Int, auth: String, text: String, uniqueKey: String) -> JSONObject?,
) {
    /** [auth] is the A1 (auth key) of the connection's handshake query, "" when it sent none. */
    class Member(val socket: WebSocket, val namespace: String, val auth: String = "") {
        val rooms = mutableSetOf<String>()
        var productType = 0
        var productId = 0
    }

    private val server = MockWebServer()
    private val members = CopyOnWriteArrayList<Member>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-ping").apply { isDaemon = true } }

    /** Handlers of further events, by name: each gets the member and the event's JSON and returns the ack's answer. */
    val handlers = mutableMapOf<String, (Member, JSONObject) -> JSONObject>()

    /** Events the clients sent, as "namespace event", in the order they arrived. */
    val received = CopyOnWriteArrayList<String>()

    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().startsWith("/socket.io/")) MockResponse().withWebSocketUpgrade(Connection(request.requestUrl?.queryParameter("A1").orEmpty()))
                else forward(request)
        }
        server.start()
        pinger.scheduleAtFixedRate({ members.map { it.socket }.distinct().forEach { it.send("2") } }, 20, 20, TimeUnit.SECONDS)
    }

    fun stop() {
        pinger.shutdownNow()
        members.clear()
        // Shutting down closes the connections; a websocket task of a client that is still going away can outlast
        // MockWebServer's 5 s wait, which then throws. The server is down either way, so that wait is not a failure.
        runCatching { server.shutdown() }
    }

    private fun forward(request: RecordedRequest): MockResponse {
        val connection = URL(http() + request.path).openConnection() as HttpURLConnection
        connection.requestMethod = request.method
        request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val body = request.body.readByteArray()
        if (body.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)
    }

    /** Members that have joined a room of this product on this namespace. */
    fun membersOf(productId: Int, namespace: String = "/quarero_v3"): List<Member> =
        members.filter { it.namespace == namespace && it.productId == productId && it.rooms.isNotEmpty() }

    /** Members of one room on the namespace. */
    fun membersIn(room: String, namespace: String): List<Member> = members.filter { it.namespace == namespace && room in it.rooms }

    /** Sends an event with one JSON argument to every member of the product's rooms on the namespace. */
    fun emit(productId: Int, event: String, payload: JSONObject, namespace: String = "/quarero_v3") {
        membersOf(productId, namespace).forEach { send(it.socket, namespace, JSONArray().put(event).put(payload)) }
    }

    /** Sends an event with one JSON argument to one member. */
    fun reply(member: Member, event: String, payload: JSONObject) = send(member.socket, member.namespace, JSONArray().put(event).put(payload))

    private fun send(socket: WebSocket, namespace: String, packet: JSONArray, type: Char = '2', ackId: String = "") {
        val nsp = if (namespace == "/") "" else "$namespace,"
        socket.send("4$type$nsp$ackId$packet")
    }

    private inner class Connection(val auth: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val open = JSONObject().put("sid", UUID.randomUUID().toString()).put("upgrades", JSONArray())
                .put("pingInterval", 25000).put("pingTimeout", 20000).put("maxPayload", 1000000)
            webSocket.send("0$open")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when (text.firstOrNull()) {
                '2' -> webSocket.send("3" + text.drop(1))
                '4' -> onSocketIoPacket(webSocket, auth, text.drop(1))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            members.removeAll { it.socket == webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            members.removeAll { it.socket == webSocket }
        }
    }

    /** One Socket.IO packet: type digit, optional "/namespace,", optional ack id, optional JSON. */
    private fun onSocketIoPacket(socket: WebSocket, auth: String, packet: String) {
        val type = packet.firstOrNull() ?: return
        var rest = packet.drop(1)
        var namespace = "/"
        if (rest.startsWith("/")) {
            namespace = rest.substringBefore(',')
            rest = if (',' in rest) rest.substringAfter(',') else ""
        }
        val ackId = rest.takeWhile { it.isDigit() }
        rest = rest.drop(ackId.length)
        when (type) {
            '0' -> {
                members.add(Member(socket, namespace, auth))
                socket.send("40${if (namespace == "/") "" else "$namespace,"}${JSONObject().put("sid", UUID.randomUUID().toString())}")
            }
            '1' -> members.removeAll { it.socket == socket && it.namespace == namespace }
            '2' -> {
                val args = JSONArray(rest)
                val member = members.firstOrNull { it.socket == socket && it.namespace == namespace } ?: return
                val event = args.optString(0)
                received.add("$namespace $event")
                val reply = onEvent(member, event, args.optJSONObject(1) ?: JSONObject())
                if (ackId.isNotEmpty()) send(socket, namespace, JSONArray().put(reply), '3', ackId)
            }
        }
    }

    private fun onEvent(member: Member, event: String, data: JSONObject): JSONObject = when (event) {
        "joinRoom" -> {
            member.rooms.add(data.optString("S1"))
            member.productType = data.optInt("S2")
            member.productId = data.optInt("S3")
            send(member.socket, member.namespace, JSONArray().put("JoinRoomresponse").put(JSONObject().put("success", true)))
            if (member.namespace == "/quarero_v3") membersOf(member.productId).size.let { count ->
                emit(member.productId, "live_global_emit_v2", JSONObject().put("S2", member.productType).put("S3", member.productId).put("V1", "$count").put("V2", count))
            }
            JSONObject().put("success", true)
        }
        "comment_post" -> {
            val text = data.optString("S4").trim()
            val comment = if (text.isEmpty()) null else onComment(
                data.optString("S2").toIntOrNull() ?: member.productType,
                data.optString("S3").toIntOrNull() ?: member.productId,
                data.optString("A1"), text, data.optString("S5"),
            )
            if (comment == null) {
                JSONObject().put("error", true).put("message", "Comment refused")
            } else {
                val room = data.optString("S1")
                members.filter { it.namespace == member.namespace && room in it.rooms }.forEach {
                    send(it.socket, it.namespace, JSONArray().put("comment_v2").put(JSONObject().put("data", JSONArray().put(comment))))
                }
                JSONObject().put("success", true)
            }
        }
        else -> handlers[event]?.invoke(member, data) ?: JSONObject().put("success", true)
    }
}
