/*
 * The chat bot's side of the stand-in backend (the real bot service is not part of this project). Each product (a
 * drug) has a bot: nodes, each a message with options that lead to other nodes; a conversation starts at the
 * product's first node. On the socket's chat-bot namespace, "initiate_option" {product_type_id, next_node,
 * option_value, option_id} records the user's choice and answers "bot_response" {data:[node]} with the node it leads
 * to (next_node 0: the first one), or {msg} when there is none. GET .../chatbot/history pages the caller's
 * conversation of a product (offset = page from 1, ten a page, newest first; the answer's "offset" names the next
 * page, 0 at the end).
 */
package backend

import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

class ChatBotBackend(private val gson: Gson, private val ids: AtomicInteger, private val socket: LiveSocketServer) {
    /** An option of a node; its id is its place among the node's options, from 1. */
    class Option(val title: String, val nextNode: Int, val value: String = title, val responseType: String = "")

    class Node(val id: Int, val text: String, val options: MutableList<Option>)

    /** Product id to its bot's nodes, the first one first. */
    val bots = mutableMapOf<Int, MutableList<Node>>()

    /** (auth key, product id) to the conversation's messages, oldest first, in the form the app reads. */
    val conversations = mutableMapOf<Pair<String, Int>, MutableList<Map<String, Any?>>>()

    init {
        socket.handlers["initiate_option"] = { member, data -> initiate(member, data) }
    }

    /** Adds a node to the product's bot; options name the node they lead to by its id (0: the conversation ends). */
    fun addNode(productId: Int, text: String, vararg options: Option): Node = synchronized(this) {
        Node(ids.incrementAndGet(), text, options.toMutableList()).also { bots.getOrPut(productId) { mutableListOf() }.add(it) }
    }

    private fun initiate(member: LiveSocketServer.Member, data: JSONObject): JSONObject = synchronized(this) {
        val productId = data.optInt("product_type_id")
        val next = data.optInt("next_node")
        val nodes = bots[productId].orEmpty()
        val node = if (next == 0) nodes.firstOrNull() else nodes.firstOrNull { it.id == next }
        if (node == null) {
            socket.reply(member, "bot_response", JSONObject().put("msg", "No such step"))
            return JSONObject().put("success", false)
        }
        val log = conversations.getOrPut(member.auth to productId) { mutableListOf() }
        val optionId = data.optInt("option_id")
        if (optionId != 0) log.add(mapOf("isBot" to false, "id" to optionId, "description" to data.optString("option_value")))
        val message = mapOf(
            "isBot" to true, "id" to node.id, "description" to node.text,
            "options" to node.options.mapIndexed { i, o ->
                mapOf("id" to i + 1, "title" to o.title, "value" to o.value, "nextNode" to o.nextNode, "responseType" to o.responseType)
            },
        )
        log.add(message)
        socket.reply(member, "bot_response", JSONObject().put("data", JSONArray().put(JSONObject(gson.toJson(message)))))
        JSONObject().put("success", true)
    }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? {
        if (method != "GET" || !path.endsWith("/chatbot/history")) return null
        if (caller == null) return 200 to gson.legacy(0, 401, "Not signed in", null)
        val newestFirst = synchronized(this) { conversations[caller.authKey to (p["productId"]?.toIntOrNull() ?: 0)].orEmpty().reversed() }
        val (_, page, next) = newestFirst.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to next, "data" to page.map { it + ("isHistory" to true) }))
    }
}
