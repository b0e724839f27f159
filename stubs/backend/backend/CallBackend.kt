/*
 * The call endpoints of the app's backend stand-in (test scope): DCAVCallRepo's call-initiate (a one-to-one or group
 * audio or video call: a channel, and for each side an RTC uid and token) and call-state (accepted, rejected, busy,
 * cancel, end with its length). StandInBackend routes here what it does not answer itself. Paths, methods and JSON keys
 * are the ones the callers and the call models (NewCallEntity, CallState) name; the envelope is the shared legacy one.
 * The other side hears of a call through a push, the data map the app's FCM service reads: the pushes each user was
 * sent are kept, with the calls, in memory.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class CallBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val userByCustomId: (String) -> StandInBackend.User?,
) {

    class Call(val id: Int, val channelId: String, val caller: StandInBackend.User, val callees: List<StandInBackend.User>,
               val callType: Int, val commType: Int, val timeStamp: Long) {
        /** Each side's RTC uid, by custom id. */
        val uids = (listOf(caller) + callees).associate { it.customId to 2000 + it.customId.filter(Char::isDigit).toInt() }
        /** "ringing" until a callee accepts; the states the app sends after that. */
        var state = "ringing"
        var duration = 0
    }

    val calls = mutableMapOf<String, Call>()
    /** The pushes sent to each user, by custom id. */
    val pushes = mutableMapOf<String, MutableList<Map<String, String>>>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "GET" && path == "/call-initiate" -> caller?.let { initiate(it, JsonParser.parseString(p["customIds"] ?: "[]").asJsonArray.map { id -> id.asString },
            p["callType"]?.toIntOrNull() ?: 101, p["commType"]?.toIntOrNull() ?: 1101) } ?: loggedOut()
        method == "GET" && path == "/call-state" -> state(p, caller)
        else -> null
    }

    private fun loggedOut() = 200 to gson.legacy(0, 1001, "Please log in again", null)

    /** A new call from [caller] to the users [customIds] name: the callees are pushed their side of it. */
    fun initiate(caller: StandInBackend.User, customIds: List<String>, callType: Int, commType: Int): Pair<Int, String> {
        val callees = customIds.map { userByCustomId(it) ?: return 200 to gson.legacy(0, 404, "No such user: $it", null) }
        if (callees.isEmpty()) return 200 to gson.legacy(0, 400, "No one to call", null)
        val call = Call(ids.incrementAndGet(), UUID.randomUUID().toString(), caller, callees, callType, commType, System.currentTimeMillis())
        calls[call.channelId] = call
        callees.forEach { push(it, "call", "callDetails", gson.toJson(sideOf(call, it))) }
        return 200 to gson.legacy(1, 2000, "", mapOf("callDetails" to sideOf(call, caller)))
    }

    /** The call as [me] sees it: the others as its occupants, and my own RTC uid and token. */
    private fun sideOf(call: Call, me: StandInBackend.User) = mapOf(
        "occupants" to (listOf(call.caller) + call.callees).filter { it != me }
            .map { mapOf("name" to it.name, "customId" to it.customId, "profilePic" to "") },
        "callerId" to call.caller.customId, "channelId" to call.channelId, "Id" to call.id, "timeStamp" to call.timeStamp,
        "commType" to call.commType, "callType" to call.callType,
        "rtc" to mapOf("uid" to call.uids[me.customId], "token" to "rtc-${call.channelId}-${me.customId}"),
        "rtm" to mapOf("uid" to me.customId, "token" to "rtm-${me.customId}"),
    )

    /**
     * A side's news of the call. A call that was rejected, busy, cancelled or ended takes no other state; a rejection,
     * a busy line and a cancel are pushed to the other sides.
     */
    fun state(p: Map<String, String>, who: StandInBackend.User?): Pair<Int, String> {
        val me = who ?: return loggedOut()
        val call = calls[p["channelId"]] ?: return 200 to gson.legacy(0, 404, "No such call", null)
        val state = p["callState"].orEmpty()
        val sides = listOf(call.caller) + call.callees
        when {
            me !in sides -> return 200 to gson.legacy(0, 403, "Not in this call", null)
            call.state !in setOf("ringing", "accepted") -> return 200 to gson.legacy(0, 409, "The call is over (${call.state})", null)
            state !in setOf("accepted", "rejected", "busy", "cancel", "end") -> return 200 to gson.legacy(0, 400, "No such state: $state", null)
        }
        // The caller joins the channel too (and says so); the call is accepted when a callee does.
        if (state != "accepted" || me != call.caller) call.state = state
        if (state == "end") call.duration = p["callDuration"]?.toIntOrNull() ?: 0
        if (state in setOf("rejected", "busy", "cancel")) {
            val news = gson.toJson(mapOf("channelId" to call.channelId, "timeStamp" to System.currentTimeMillis(), "state" to state))
            sides.filter { it != me }.forEach { push(it, "call_state", "callState", news) }
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("channelId" to call.channelId, "state" to call.state))
    }

    private fun push(to: StandInBackend.User, type: String, key: String, json: String) {
        pushes.getOrPut(to.customId) { mutableListOf() }.add(mapOf("communication_type" to type, key to json))
    }
}
