/*
 * The chat endpoint of the app's backend stand-in (test scope): GET {v}/chat/initiate (DCSamvaadInitialize.getSamvaadToken)
 * answers the signed-in user with the secret (samToken) of his account on the chat server (TinodeServer, the chat SDK's
 * stand-in), with which the app logs in there. The account is made at the user's first call: his name on its card and
 * his custom id as its tag, by which the chat screens find him (the find topic's uuid). StandInBackend routes here.
 */
package backend

import com.google.gson.Gson
import com.quarero.samvaad.TinodeSDK.TinodeServer
import com.quarero.samvaad.TinodeSDK.media.VxCard
import java.util.UUID

class ChatBackend(private val gson: Gson) {

    /** Chat secret and chat user id, by custom id. */
    val accounts = mutableMapOf<String, Pair<String, String>>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        path.matches(Regex("""^/[\d.]+/chat/initiate$""")) -> initiate(caller)
        else -> null
    }

    private fun initiate(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val (secret, _) = accounts.getOrPut(me.customId) {
            val secret = UUID.randomUUID().toString()
            secret to TinodeServer.addUser(secret, VxCard(me.name, "", me.customId), me.customId)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("samToken" to secret))
    }
}
