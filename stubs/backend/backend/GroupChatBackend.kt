/*
 * The stand-in backend's side of the group chat of a meeting's call (the real socket server is not part of this
 * project), on LiveSocketServer. "groupChatJoinRoom" {H1 auth key, S1 room, S2 product type, S3 product id} from a
 * signed-in user puts his connection in the room. "groupPostComment" {H1, S1, S2, S3, S4 text, S5 unique key} from a
 * member of the room is kept in the room's messages, acked {success:true} and sent to the room's other members as
 * "mrGroupGetComment" {data:[message]} (the sender's tab shows his message on the ack). A message's socket form: S1 id,
 * S2, S3, S4 text, S5 unique key, S6 name, S7 custom id, S8 picture, S9 chat id of the sender, S10 speciality,
 * S11 reported, S12 permission. An unknown key is refused.
 */
package backend

import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

class GroupChatBackend(private val ids: AtomicInteger, private val socket: LiveSocketServer, private val userOf: (String) -> StandInBackend.User?) {
    /** Room name to its messages in their socket form, oldest first. */
    val rooms = mutableMapOf<String, MutableList<JSONObject>>()

    init {
        socket.handlers["groupChatJoinRoom"] = { member, data ->
            if (userOf(data.optString("H1")) == null) refused("Not signed in")
            else JSONObject().put("success", true).also { member.rooms.add(data.optString("S1")) }
        }
        socket.handlers["groupPostComment"] = { member, data -> post(member, data) }
    }

    private fun refused(message: String) = JSONObject().put("success", false).put("message", message)

    private fun post(member: LiveSocketServer.Member, data: JSONObject): JSONObject = synchronized(this) {
        val user = userOf(data.optString("H1")) ?: return refused("Not signed in")
        val room = data.optString("S1")
        val text = data.optString("S4").trim()
        if (room !in member.rooms) return refused("Not in the room")
        if (text.isEmpty()) return refused("Empty message")
        val message = JSONObject().put("S1", ids.incrementAndGet()).put("S2", data.opt("S2")).put("S3", data.opt("S3"))
            .put("S4", text).put("S5", data.optString("S5")).put("S6", user.name).put("S7", user.customId).put("S8", "")
            .put("S9", user.chatId).put("S10", "").put("S11", false).put("S12", "")
        rooms.getOrPut(room) { mutableListOf() }.add(message)
        socket.membersIn(room, member.namespace).filter { it.socket != member.socket }
            .forEach { socket.reply(it, "mrGroupGetComment", JSONObject().put("data", JSONArray().put(message))) }
        JSONObject().put("success", true)
    }
}
