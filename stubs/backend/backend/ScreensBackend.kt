/*
 * The content screens' endpoints of the app's backend stand-in (test scope): events with their speakers and sessions,
 * session attendance, and the legacy feed posting that the background upload sends. StandInBackend routes here what it
 * does not answer itself. Paths, methods and JSON keys are the ones the callers name (RetrofitUrlPathUtil,
 * DCNetworkRequestBuilder, DCEventRepo, DCEventBModel, DCSessionBModel, DCPostFeedModel, DCFeedBModel), in the legacy
 * envelope (status, code, msg, data). State is kept in memory: each event and session, who punched in and out of a
 * session, and the posts (StandInBackend's own list, through [addPost]).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicInteger

class ScreensBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val addPost: (StandInBackend.User?, String, String) -> StandInBackend.Post,
) {

    class Speaker(val name: String, val role: String)

    class Event(val id: Int, val name: String, val speakers: List<Speaker>)

    /** A session (program) of an event; its attendance code is what the punch screen's typed code must match. */
    class Session(val programId: Int, val eventId: Int, val name: String, val code: String, val endsAt: Long) {
        val punchedIn = linkedSetOf<String>()
        val punchedOut = linkedSetOf<String>()
    }

    val events = mutableListOf<Event>()
    val sessions = mutableListOf<Session>()

    /** Custom ids each legacy post tagged (its uuid array), by post id. */
    val taggedUsers = mutableMapOf<Int, List<String>>()

    fun addEvent(name: String, vararg speakers: Speaker): Event = Event(ids.incrementAndGet(), name, speakers.toList()).also { events.add(it) }

    fun addSession(event: Event, name: String, code: String, endsAt: Long): Session =
        Session(ids.incrementAndGet(), event.id, name, code, endsAt).also { sessions.add(it) }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/detail$""")) -> eventDetail(p)
        method == "POST" && path.matches(Regex("""^/[\d.]+/event/attendance$""")) -> attendance(p, caller)
        method == "POST" && path.matches(Regex("""^/[\d.]+/feed-post$""")) -> feedPost(p, caller)
        else -> null
    }

    private fun eventDetail(p: Map<String, String>): Pair<Int, String> {
        val event = events.firstOrNull { it.id == p["event_id"]?.toIntOrNull() } ?: return 200 to legacy(0, 404, "No such event", null)
        val detail = mapOf(
            "event_id" to event.id, "event_name" to event.name, "event_banner_list" to emptyList<Any>(),
            "event_speaker_list" to event.speakers.mapIndexed { i, s -> mapOf("id" to i + 1, "name" to s.name, "role" to s.role, "slots" to emptyList<Any>()) },
        )
        return 200 to legacy(1, 2000, "", mapOf("event_detail" to detail))
    }

    /**
     * punch_status 1 punches in, 2 out, on the session event_type_id (event_type 21) with its typed code. A punch out
     * before the session's end asks first (1024) unless confirm_punch is 1.
     */
    private fun attendance(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to legacy(0, 1001, "Please log in again", null)
        val session = sessions.firstOrNull { p["event_type"] == "21" && it.programId == p["event_type_id"]?.toIntOrNull() }
            ?: return 200 to legacy(0, 404, "No such session", null)
        if (p["code"].orEmpty() != session.code) return 200 to legacy(0, 1022, "This code is not valid for the session", null)
        return when (p["punch_status"]) {
            "1" -> {
                session.punchedIn.add(who)
                200 to legacy(1, 2000, "Punched in", null)
            }
            "2" -> when {
                who !in session.punchedIn -> 200 to legacy(0, 1023, "Punch in first", null)
                System.currentTimeMillis() / 1000 < session.endsAt && p["confirm_punch"] != "1" ->
                    200 to legacy(0, 1024, "The session has not ended yet. Punch out now?", null)
                else -> {
                    session.punchedOut.add(who)
                    200 to legacy(1, 2000, "Punched out", null)
                }
            }
            else -> 200 to legacy(0, 400, "Unknown punch status", null)
        }
    }

    /** DCPostFeedModel in; the created post under data.feed in DCFeedBModel's shape. A post with no title and no text is refused. */
    private fun feedPost(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val title = p["title"].orEmpty()
        val text = p["content"].orEmpty()
        if (title.isBlank() && text.isBlank()) return 200 to legacy(0, 1010, "Write something to post", null)
        val post = addPost(caller, title, text)
        taggedUsers[post.id] = p["uuid"]?.let { JsonParser.parseString(it).asJsonArray.map { id -> id.asString } }.orEmpty()
        val feed = mapOf(
            "feed_id" to post.id, "title" to post.title, "content" to post.content, "feed_kind" to (p["feed_kind"] ?: "post"),
            "date_of_creation" to post.createdAt, "user_profile" to caller?.let { mapOf("custom_id" to it.customId, "full_name" to it.name) },
        )
        return 200 to legacy(1, 2000, "Posted", mapOf("feed" to feed))
    }

    private fun legacy(status: Int, code: Int, msg: String, data: Any?): String =
        gson.toJson(mapOf("status" to status, "code" to code, "msg" to msg, "data" to data, "error" to if (status == 0) mapOf("code" to code, "msg" to msg) else null))
}
