/*
 * The content screens' endpoints of the app's backend stand-in (test scope): events with their speakers, media,
 * sessions (their details and comments), attendance and certificates; drug samples and their orders; communities with their members, join requests,
 * the admin's edits and the listing's sections; and the legacy feed posting that the background upload sends. Paths,
 * methods and JSON keys are the ones the callers name, in the legacy envelope (status, code, msg, data); state is kept
 * in memory. StandInBackend routes here what it does not answer itself.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicInteger

class ScreensBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val addPost: (StandInBackend.User?, String, String) -> StandInBackend.Post,
    /** A post as the caller's feed lists it (StandInBackend's feed item). */
    private val feedItem: (StandInBackend.Post, StandInBackend.User?) -> Map<String, Any?>,
    /** Whether a product (a drug) has a chat bot (ChatBotBackend's nodes), which its detail's Ask button opens. */
    private val hasBot: (Int) -> Boolean,
    /** A question's (feed_kind poll) answers, the poll of its post (GrandRoundBackend's). */
    private val addPoll: (Int, List<String>) -> Unit,
) {

    class Speaker(val name: String, val role: String)

    /** An event; its start and end (epoch seconds) are shown in its own time zone. */
    class Event(val id: Int, val name: String, val speakers: List<Speaker>) {
        var startsAt = 0L
        var endsAt = 0L
        var timeZone = "UTC"
        /** The CME points it earns (none unless a test gives it some). */
        var credit = 0.0
        /** Its media: file type (image/..., video/..., document/...) and name. */
        val media = mutableListOf<Pair<String, String>>()
    }

    /** A session (program) of an event; its attendance code is what the punch screen's typed code must match. */
    class Session(val programId: Int, val eventId: Int, val name: String, val code: String, val endsAt: Long) {
        val punchedIn = linkedSetOf<String>()
        val punchedOut = linkedSetOf<String>()
        /** Each punch: who, 1 (in) or 2 (out), and when (epoch seconds). */
        val punches = mutableListOf<Triple<String, Int, Long>>()
        /** The products (product type, title) mapped to it, which its card lists. */
        val mapped = mutableListOf<Pair<Int, String>>()
        /** Its comments (product type 21), oldest first. */
        val comments = mutableListOf<StandInBackend.Comment>()
    }

    /** A drug that gives samples, a pharma's too (PeopleBackend adds those); [required] names the request form's required fields (name, mobile, email, address, ...). */
    class Drug(val id: Int, val name: String, val required: Set<String>)

    class SampleOrder(val drugId: Int, val customId: String, val fields: Map<String, String>)

    val drugs = mutableListOf<Drug>()
    val sampleOrders = mutableListOf<SampleOrder>()

    fun addDrug(name: String, vararg required: String): Drug = Drug(ids.incrementAndGet(), name, required.toSet()).also { drugs.add(it) }

    /** A community; [memberLimit] is how many members it takes (its creator included); an "approval" one keeps its join [requests] (custom id to name). */
    class Community(val id: Int, var title: String, val owner: String, var privacy: String, val invited: List<String>) {
        val members = linkedSetOf(owner)
        var memberLimit = Int.MAX_VALUE
        var description = ""
        var joinType = if (privacy == "public") "automatic" else "approval"
        val requests = linkedMapOf<String, String>()
        var active = true
    }

    val communities = mutableListOf<Community>()

    val events = mutableListOf<Event>()
    val sessions = mutableListOf<Session>()

    /** Custom ids each legacy post tagged (its uuid array), by post id. */
    val taggedUsers = mutableMapOf<Int, List<String>>()
    /** Each legacy post's media (its md list: the type and the file store's code of each), by post id. */
    val postMedia = mutableMapOf<Int, List<Pair<String, String>>>()
    /** The post each legacy repost names (its repost's product id), by post id. */
    val reposted = mutableMapOf<Int, Int>()
    /** The communities each legacy post went to (its community_id array), by post id. */
    val postCommunities = mutableMapOf<Int, List<String>>()

    fun addEvent(name: String, vararg speakers: Speaker): Event = Event(ids.incrementAndGet(), name, speakers.toList()).also { events.add(it) }

    fun addSession(event: Event, name: String, code: String, endsAt: Long): Session =
        Session(ids.incrementAndGet(), event.id, name, code, endsAt).also { sessions.add(it) }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/detail$""")) -> eventDetail(p, caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/speakers-list$""")) -> speakerList(p)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/media-list$""")) -> mediaList(p)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/list_v2$""")) -> eventList(p, caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/event-list$""")) -> eventList(p, caller, online = true)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/event-details$""")) -> onlineEventDetail(p)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/event-schedule$""")) -> schedule(p)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/session-mapped-product$""")) -> mappedProducts(p)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event-v3/session-details$""")) -> sessionDetail(p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/comment/comment-list$""")) && p["type"] == "21" -> sessionComments(p)
        method == "POST" && path.matches(Regex("""^/[\d.]+/event/attendance$""")) -> attendance(p, caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/attendance-history$""")) -> attendanceHistory(p, caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/event/certificate-history$""")) -> attendanceHistory(p, caller, certified = true)
        method == "POST" && path.matches(Regex("""^/[\d.]+/feed-post$""")) -> feedPost(p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/community/$""")) -> createCommunity(p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/community/$""")) -> communityList(p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/join$""")) ->
            joinCommunity(path.split('/')[5].toInt(), p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+$""")) -> communityDetail(path.split('/')[5].toInt(), caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/exit$""")) -> exitCommunity(path.split('/')[5].toInt(), caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/members$""")) -> communityMembers(path.split('/')[5].toInt(), p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/addRemoveMember$""")) ->
            addRemoveMembers(path.split('/')[5].toInt(), p, caller)
        method == "PUT" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+$""")) -> editCommunity(path.split('/')[5].toInt(), p, caller)
        method == "PUT" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/join$""")) -> answerRequests(path.split('/')[5].toInt(), p, caller)
        method == "PUT" && path.matches(Regex("""^/api/v2/[\d.]+/community/\d+/state/\w+$""")) ->
            communityState(path.split('/')[5].toInt(), path.substringAfterLast('/'), caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/pharma/drug-timeslot$""")) -> sampleForm(p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/pharma/drug-sample-request_v2$""")) -> sampleOrder(p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/pharma/drug-list_V2$""")) -> drugList(p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/drug-detail$""")) -> drugDetail(p, caller)
        else -> null
    }

    /** An event's detail; its punch buttons (attendance_button_enable_flag) take 1 (punch in) or 2 (punch out, the caller being in one of its sessions) while it is on, else 0; its credit in points. */
    private fun eventDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val event = events.firstOrNull { it.id == p["event_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such event", null)
        val now = System.currentTimeMillis() / 1000
        val punchedIn = sessions.any { it.eventId == event.id && caller?.customId in it.punchedIn && caller?.customId !in it.punchedOut }
        val detail = mapOf(
            "event_id" to event.id, "event_name" to event.name, "event_banner_list" to emptyList<Any>(),
            "start_date" to event.startsAt, "end_date" to event.endsAt, "time_zone" to event.timeZone,
            "event_days_list" to emptyList<Any>(), "related_element" to emptyList<Any>(),
            "attendance_button_enable_flag" to if (now < event.startsAt || now > event.endsAt) 0 else if (punchedIn) 2 else 1,
            "total_registered" to sessions.filter { it.eventId == event.id }.flatMap { it.punchedIn }.distinct().size,
            "credit" to event.credit, "point_name" to "points",
            "event_speaker_list" to event.speakers.mapIndexed { i, s -> mapOf("id" to i + 1, "name" to s.name, "role" to s.role, "slots" to emptyList<Any>()) },
        )
        return 200 to gson.legacy(1, 2000, "", mapOf("event_detail" to detail))
    }

    /** An event's speakers (product_type 7, product_id the event) as OnlineEventSpeakerList reads them. */
    private fun speakerList(p: Map<String, String>): Pair<Int, String> {
        val event = events.firstOrNull { p["product_type"] == "7" && it.id == p["product_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 404, "No such event", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("speaker_list" to event.speakers.mapIndexed { i, s ->
            // The fields the stand-in keeps no value for go empty, as the list's rows read every one.
            mapOf("speaker_id" to i + 1, "name" to s.name, "role" to s.role) + listOf("email", "profile_pic", "synopsis",
                "speciality_name", "speaker_custom_id", "qualification").associateWith { "" } }))
    }

    /**
     * The event homes' tabs (list_type): upcoming (not begun), past (ended; of those, the kinds its filter chooses, if any:
     * [{"key":"past","value":["attended","missed"]}]), going or attending (with a session the caller punched in to),
     * attended (ended, so punched in); one page, no banners.
     */
    private fun eventList(p: Map<String, String>, caller: StandInBackend.User?, online: Boolean = false): Pair<Int, String> {
        val now = System.currentTimeMillis() / 1000
        val pastChosen = p["filter"]?.takeIf { it.startsWith("[") }?.let { JsonParser.parseString(it).asJsonArray }
            ?.filter { it.asJsonObject["key"]?.asString == "past" }?.flatMap { it.asJsonObject["value"].asJsonArray.map { v -> v.asString } }.orEmpty()
        val list = events.filter { event ->
            when (p["list_type"]) {
                "upcoming" -> event.startsAt > now
                "past" -> event.endsAt < now && (pastChosen.isEmpty() || (if (attended(event, caller)) "attended" else "missed") in pastChosen)
                "going", "attending" -> attended(event, caller)
                "attended" -> event.endsAt < now && attended(event, caller)
                else -> return 200 to gson.legacy(0, 400, "Unknown list type", null)
            }
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "banner_list" to emptyList<Any>(), "event_list" to list.map { listed(it, online) }))
    }

    /** An event as the event lists give it; an online one (OnlineEventListModel) with its schedule, type, place and states. */
    private fun listed(event: Event, online: Boolean) = mapOf("event_id" to event.id, "event_name" to event.name,
        "event_banner_list" to emptyList<Any>(), "start_date" to event.startsAt, "end_date" to event.endsAt, "time_zone" to event.timeZone) +
        if (!online) emptyMap() else mapOf(
            "time_schedule" to mapOf("time_zone" to event.timeZone, "start_date" to event.startsAt, "end_date" to event.endsAt),
            "event_type" to mapOf("code" to 1, "tag" to "Online"), "location" to mapOf("online_location" to ""),
            "event_state" to mapOf("code" to 0, "label" to ""), "user_status" to mapOf("code" to 0, "label" to ""),
            "total_points" to mapOf("score" to 0))

    /**
     * An online event's detail (event_id) as DCEventNewDetailVM reads it: the event as the online list gives it, with the
     * days it spans, its sessions' count and no specialities (the stand-in keeps none).
     */
    private fun onlineEventDetail(p: Map<String, String>): Pair<Int, String> {
        val event = events.firstOrNull { it.id == p["event_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such event", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("event_detail" to listed(event, online = true) + mapOf(
            "days_count" to (event.endsAt - event.startsAt + 86_399) / 86_400, "sessions_count" to sessions.count { it.eventId == event.id },
            "event_speciality" to emptyList<Any>())))
    }

    private fun attended(event: Event, caller: StandInBackend.User?) =
        sessions.any { it.eventId == event.id && it.punches.any { (who, status) -> who == caller?.customId && status == 1 } }

    /** An event's media (type 7, type_id the event) as DCEventRepo.getMediaList reads them. */
    private fun mediaList(p: Map<String, String>): Pair<Int, String> {
        val event = events.firstOrNull { p["type"] == "7" && it.id == p["type_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 404, "No such event", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("media_list" to event.media.mapIndexed { i, (type, name) ->
            mapOf("media_id" to "${i + 1}", "file_type" to type, "file_name" to name) }))
    }

    /** Each event day's product id (event id, day since the epoch), given when a schedule first lists the day. */
    private val dayIds = mutableMapOf<Pair<Int, Long>, Int>()

    /**
     * An event's schedule: list_type "program" lists its days (parent_product_id the event), each with its sessions (by
     * the day each ends on) and named by its place among the event's days (Day 1, Day 2, ...), "session" one day's
     * sessions (parent_product_id the day); a day is active once it has begun.
     */
    private fun schedule(p: Map<String, String>): Pair<Int, String> {
        val parent = p["parent_product_id"]?.toIntOrNull()
        val days = sessions.groupBy { it.eventId to it.endsAt / 86_400 }
        val byDay = days.filterKeys {
            if (p["list_type"] == "program") it.first == parent else dayIds[it] == parent
        }
        val today = System.currentTimeMillis() / 86_400_000
        return 200 to gson.legacy(1, 2000, "", mapOf("program_list" to byDay.entries.sortedBy { it.key.second }.map { (day, list) ->
            mapOf("product_id" to dayIds.getOrPut(day) { ids.incrementAndGet() }, "display_name" to "Day ${days.keys.count { it.first == day.first && it.second <= day.second }}",
                "time_zone" to "UTC", "start_datetime" to day.second * 86_400, "end_datetime" to day.second * 86_400 + 86_399,
                "product_type" to 21, "is_active" to (day.second <= today), "hall_list" to emptyList<Any>(),
                "session_list" to list.map { mapOf("product_id" to it.programId, "display_name" to it.name, "time_zone" to "UTC",
                    "start_datetime" to day.second * 86_400, "end_datetime" to it.endsAt, "product_type" to 21) })
        }))
    }

    /** A session's mapped products (product_type 21, product_id the session), numbered in the order they were mapped. */
    private fun mappedProducts(p: Map<String, String>): Pair<Int, String> {
        val session = sessions.firstOrNull { p["product_type"] == "21" && it.programId == p["product_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 404, "No such session", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("mapped_products_list" to session.mapped.mapIndexed { i, (type, title) ->
            mapOf("product_type" to type, "product_id" to i + 1, "title" to title, "timezone" to "UTC", "start_datetime" to 0,
                "end_datetime" to session.endsAt, "streaming_status" to 0, "logo" to "") }))
    }

    /**
     * A session's detail (session_id) in SessionDetail's keys: its name, event and times (from the start of the day it ends
     * on, as the schedule lists it, in UTC), over once it ended; the caller attended it once punched in; its mapped products
     * counted by kind (webinar 27, cme 8); comments on; no points, sponsors, booths, survey or certificate tab.
     */
    private fun sessionDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val session = sessions.firstOrNull { it.programId == p["session_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 1005, "No such session", null)
        val attended = caller?.customId in session.punchedIn
        val detail = mapOf(
            "product_id" to session.programId, "session_name" to session.name, "event_id" to session.eventId, "product_type" to 21,
            "is_expired" to (session.endsAt < System.currentTimeMillis() / 1000), "session_type" to mapOf("code" to 1, "tag" to "Online"),
            "time_schedule" to mapOf("time_zone" to "UTC", "start_date" to session.endsAt / 86_400 * 86_400, "end_date" to session.endsAt),
            "total_points" to mapOf("score" to 0, "point_label" to "", "label_action" to "", "is_cme_under_progress" to "0", "is_cme_under_progress_label" to ""),
            "user_status" to mapOf("code" to if (attended) 2 else 0, "label" to if (attended) "Attended" else "", "iconUrl" to "", "fgColor" to "#FFFFFF", "bgColor" to "#2E7D32"),
            "is_bookmarked" to 0, "attendance" to mapOf("is_applicable" to 1, "punch_button_enable" to 1), "speciality" to emptyList<Any>(),
            "is_certificate" to 0, "media_count" to 0, "sponsor_list" to emptyList<Any>(), "virtual_booth_list" to emptyList<Any>(),
            "mapped_products_count" to listOf("webinar" to 27, "cme" to 8).map { (kind, type) -> mapOf("identifier" to kind, "count" to session.mapped.count { it.first == type }) },
            "is_survey" to 0, "min_time_spent_msg" to "", "logo" to "", "comment_flag" to 1,
        )
        return 200 to gson.legacy(1, 2000, "", mapOf("session_detail" to detail))
    }

    /** A session's comments (type 21, type_id the session), newest first, ten a page from offset 1; the next offset is 0 once they end. */
    private fun sessionComments(p: Map<String, String>): Pair<Int, String> {
        val session = sessions.firstOrNull { it.programId == p["type_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such session", null)
        val (_, page, next) = session.comments.reversed().paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to page.map { sessionComment(session, it) }, "total_count" to session.comments.size, "offset" to next, "comment_tag" to null))
    }

    /** A comment (comment-post, product type 21) on the session product_type_id names, by [caller]; the new comment under data.comment. */
    fun commentOnSession(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val session = sessions.firstOrNull { it.programId == p["product_type_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such session", null)
        if (p["comment"].isNullOrBlank()) return 200 to gson.legacy(0, 400, "Comment is empty", null)
        val c = StandInBackend.Comment(ids.incrementAndGet(), java.util.UUID.randomUUID().toString(), caller, p["comment"]!!, System.currentTimeMillis() / 1000)
        session.comments.add(c)
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to sessionComment(session, c)))
    }

    /** A session's comment as the comment lists read it (GRCommentItemResponse's keys): its author, no likes, replies or auto answers. */
    private fun sessionComment(session: Session, c: StandInBackend.Comment) = mapOf(
        "comment_id" to c.id, "code" to c.code, "comment" to c.text, "product_id" to session.programId, "product_type" to 21,
        "date_of_creation" to c.createdAt, "total_comment_like" to 0, "total_comment_reply" to 0, "comment_like_status" to 0,
        "comment_reply" to emptyList<Any>(), "auto_comment_options" to emptyList<Any>(),
        "user_profile" to mapOf("custom_id" to c.author?.customId.orEmpty(), "full_name" to c.author?.name.orEmpty()),
    )

    /**
     * punch_status 1 punches in, 2 out, on the session event_type_id (event_type 21) with its typed code. A punch out
     * before the session's end asks first (1024) unless confirm_punch is 1.
     */
    private fun attendance(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val session = sessions.firstOrNull { p["event_type"] == "21" && it.programId == p["event_type_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 404, "No such session", null)
        if (p["code"].orEmpty() != session.code) return 200 to gson.legacy(0, 1022, "This code is not valid for the session", null)
        return when (p["punch_status"]) {
            "1" -> {
                session.punchedIn.add(who)
                session.punches.add(Triple(who, 1, System.currentTimeMillis() / 1000))
                200 to gson.legacy(1, 2000, "Punched in", null)
            }
            "2" -> when {
                who !in session.punchedIn -> 200 to gson.legacy(0, 1023, "Punch in first", null)
                System.currentTimeMillis() / 1000 < session.endsAt && p["confirm_punch"] != "1" ->
                    200 to gson.legacy(0, 1024, "The session has not ended yet. Punch out now?", null)
                else -> {
                    session.punchedOut.add(who)
                    session.punches.add(Triple(who, 2, System.currentTimeMillis() / 1000))
                    200 to gson.legacy(1, 2000, "Punched out", null)
                }
            }
            else -> 200 to gson.legacy(0, 400, "Unknown punch status", null)
        }
    }

    /**
     * The caller's punches in an event's sessions (DCEventDataAttendanceBModel), the sessions they punched in; [certified]:
     * the certificate list, the sessions they also punched out of.
     */
    private fun attendanceHistory(p: Map<String, String>, caller: StandInBackend.User?, certified: Boolean = false): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val event = events.firstOrNull { it.id == p["event_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such event", null)
        val attended = sessions.filter { it.eventId == event.id && it.punches.any { (by, status) -> by == who && (!certified || status == 2) } }.map { s ->
            mapOf("event_id" to "${event.id}", "program_id" to s.programId, "program_name" to s.name, "event_type" to 21, "event_type_id" to s.programId,
                "att_list" to s.punches.withIndex().filter { it.value.first == who }.map { (i, punch) ->
                    mapOf("event_id" to event.id, "attendance_id" to i + 1, "program_id" to s.programId, "punch_status" to punch.second, "punch_time" to punch.third)
                }) + if (!certified) emptyMap() else mapOf("event_vault_list" to mapOf("event_id" to event.id, "event_name" to s.name,
                    // The certificate of the session: issued as the caller punched out (milliseconds, as its row reads it).
                    "date_of_submission" to s.punches.last { it.first == who && it.second == 2 }.third * 1000))
        }
        val list = if (attended.isEmpty()) emptyList() else listOf(mapOf("parent_id" to event.id, "parent_name" to event.name, "session_list" to attended))
        return 200 to gson.legacy(1, 2000, "", mapOf((if (certified) "certificate_list" else "attendance_list") to list))
    }

    /** DCPostFeedModel in; the created post under data.feed in DCFeedBModel's shape. A post with no title and no text is refused. */
    private fun feedPost(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val title = p["title"].orEmpty()
        val text = p["content"].orEmpty()
        if (title.isBlank() && text.isBlank()) return 200 to gson.legacy(0, 1010, "Write something to post", null)
        val post = addPost(caller, title, text)
        taggedUsers[post.id] = p["uuid"]?.let { JsonParser.parseString(it).asJsonArray.map { id -> id.asString } }.orEmpty()
        postMedia[post.id] = p["md"]?.let { JsonParser.parseString(it).asJsonArray.map { m -> m.asJsonObject["t"].asString to m.asJsonObject["c"].asString } }.orEmpty()
        p["repost"]?.let { reposted[post.id] = JsonParser.parseString(it).asJsonObject["product_id"].asInt }
        postCommunities[post.id] = p["community_id"]?.let { JsonParser.parseString(it).asJsonArray.map { id -> id.asString } }.orEmpty()
        post.specialities = p["speciality_json_array"]?.let { JsonParser.parseString(it).asJsonArray.map { id -> id.asInt } }.orEmpty()
        if (p["feed_kind"] == "poll") addPoll(post.id, p["poll_options"]?.let { JsonParser.parseString(it).asJsonArray.map { o -> o.asString } }.orEmpty())
        return 200 to gson.legacy(1, 2000, "Posted", mapOf("feed" to feedItem(post, caller)))
    }

    private val sampleFields = listOf("name", "mobile", "email", "address", "postcode", "comment", "order_date", "schedule_id")

    /** The request form of a drug's sample: which fields it requires, and the caller's own name and mobile filled in. */
    private fun sampleForm(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val drug = drugs.firstOrNull { it.id == p["drug_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such drug", null)
        val flag = { field: String -> if (field in drug.required) 1 else 0 }
        val own = mapOf("name" to caller?.name, "mobile" to caller?.mobile)
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "drug_validation_flags" to mapOf(
                "is_name_required" to flag("name"), "is_mobile_required" to flag("mobile"), "is_email_required" to flag("email"),
                "is_address_required" to flag("address"), "is_postcode_required" to flag("postcode"), "is_comment_required" to flag("comment"),
                "is_date_required" to flag("order_date"), "is_time_range_required" to flag("schedule_id"),
            ),
            "autofill_details" to listOf("name", "mobile", "email", "address").map {
                mapOf("key" to it, "value" to own[it].orEmpty(), "label" to it, "placeholder" to it, "validation" to mapOf("editable" to 1, "required" to flag(it)))
            },
            "preferred_time_slot" to emptyList<Any>(), "order_button_label" to "Request sample",
        ))
    }

    /** A drug's order button (DCDrugOrderAllow): open until the caller has ordered its sample. */
    private fun orderAllow(ordered: Boolean) = mapOf("order_button_flag" to if (ordered) 0 else 1, "order_button_text" to "Request sample", "delivered_status" to 0)

    /** The drugs that give samples (DCDrugBModel), or with is_ordered 1 those the caller ordered; one page. */
    private fun drugList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val ordered = sampleOrders.filter { it.customId == who }.map { it.drugId }.toSet()
        val list = drugs.filter { p["is_ordered"] != "1" || it.id in ordered }.map { mapOf("drug_id" to it.id, "name" to it.name, "order_allow" to orderAllow(it.id in ordered)) }
        return 200 to gson.legacy(1, 2000, "", mapOf("drug_list" to list, "offset" to 0))
    }

    /**
     * A drug's detail (DCDrugBModel.getDetail): its name, its chat bot if it has one (is_chatbot_enable), and its sample
     * order open until the caller has ordered one. It asks for no therapeutic area's terms (is_therapeutic_subscribed): a
     * pharma's terms are asked by the pharma's detail (PeopleBackend's tnc_flag).
     */
    private fun drugDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val drug = drugs.firstOrNull { it.id == p["drug_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such drug", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("edetailing_drug_detail" to listOf(mapOf(
            "drug_id" to drug.id, "name" to drug.name, "cover_images" to emptyList<Any>(), "composition" to emptyList<Any>(),
            "is_chatbot_enable" to if (hasBot(drug.id)) 1 else 0, "chatbot_button_name" to "Ask",
            "flags" to mapOf("is_therapeutic_subscribed" to 1, "etpm_ids_arr" to emptyList<Int>()),
            "order_allow" to orderAllow(sampleOrders.any { it.drugId == drug.id && it.customId == who }),
        ))))
    }

    /** A signed-in user's order of a drug's sample; every field the drug requires must be filled. */
    private fun sampleOrder(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val drug = drugs.firstOrNull { it.id == p["drug_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such drug", null)
        val fields = sampleFields.associateWith { p[it].orEmpty() }.filterValues { it.isNotBlank() && it != "0" }
        drug.required.firstOrNull { it !in fields }?.let { return 200 to gson.legacy(0, 1012, "Please fill in $it", null) }
        sampleOrders.add(SampleOrder(drug.id, who, fields))
        return 200 to gson.legacy(1, 2000, "Your sample request for ${drug.name} is placed", null)
    }

    /** DCCreateCommunityBModel in; a community needs a title, and keeps its description. Its creator is its first member; the members sent are invited. */
    private fun createCommunity(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val title = p["title"].orEmpty()
        if (title.isBlank()) return 200 to gson.legacy(0, 1014, "Give the community a name", null)
        val invited = p["members"]?.let { JsonParser.parseString(it).asJsonArray.map { m -> m.asJsonObject["custom_id"].asString } }.orEmpty()
        val community = Community(ids.incrementAndGet(), title, who, p["privacy"].orEmpty(), invited).also { communities.add(it) }
        p["join_type"]?.takeIf { it.isNotBlank() }?.let { community.joinType = it }
        community.description = p["description"].orEmpty()
        return 200 to gson.legacy(1, 2000, "Community ${community.title} is created", mapOf("id" to community.id))
    }

    /** DCCommunityDetail: the community as the caller sees it (admin for its creator, member, or none). */
    private fun communityDetail(id: Int, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("detail" to info(community, who)))
    }

    /**
     * The listing's sections (type): MY_ALL_COMMUNITY the caller's communities, MY_COMMUNITY those the caller created,
     * OTHER_COMMUNITY those the caller joined, PUBLIC_COMMUNITY the public ones the caller is not in, INACTIVE_COMMUNITY
     * the caller's inactive ones, PAST_COMMUNITY none (no community here has ended), PAST_AND_INACTIVE_COMMUNITY those two
     * sections in that order; one page.
     */
    private fun communityList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val mine = communities.filter { who in it.members }
        val sections = when (p["type"]) {
            "MY_ALL_COMMUNITY" -> listOf(p["type"] to mine)
            "MY_COMMUNITY" -> listOf(p["type"] to mine.filter { it.owner == who })
            "OTHER_COMMUNITY" -> listOf(p["type"] to mine.filter { it.owner != who })
            "PUBLIC_COMMUNITY" -> listOf(p["type"] to communities.filter { it.privacy == "public" && who !in it.members })
            "INACTIVE_COMMUNITY" -> listOf(p["type"] to mine.filter { !it.active })
            "PAST_COMMUNITY" -> listOf(p["type"] to emptyList<Community>())
            "PAST_AND_INACTIVE_COMMUNITY" -> listOf("PAST_COMMUNITY" to emptyList<Community>(), "INACTIVE_COMMUNITY" to mine.filter { !it.active })
            else -> return 200 to gson.legacy(0, 400, "Unknown community list ${p["type"]}", null)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "community_list" to sections.map { (key, list) -> mapOf("key" to key,
            "label" to key, "sub_text" to "", "flags" to mapOf("view_more" to false), "list" to list.map { info(it, who) }) }))
    }

    private fun info(community: Community, who: String): Map<String, Any?> {
        val id = community.id
        val role = when (who) { community.owner -> "admin"; in community.members -> "member"; else -> "" }
        return mapOf(
            "id" to "$id", "da_id" to id, "title" to community.title, "privacy" to community.privacy, "member_type" to role,
            "join_type" to community.joinType, "description" to community.description,
            "request" to if (who in community.requests) mapOf("type" to "join", "response" to "2") else mapOf("type" to "", "response" to "0"),
            "members" to mapOf("count" to community.members.size, "text" to "members"), "member_count" to community.members.size,
            "created_by" to mapOf("custom_id" to community.owner, "full_name" to "", "profile_pic" to ""),
            "flags" to mapOf("is_active" to if (community.active) 1 else 0, "is_community_creator" to if (role == "admin") 1 else 0, "show_join_button" to if (role == "") 1 else 0),
        )
    }

    /** A member leaves (the app offers its creator no exit). */
    private fun exitCommunity(id: Int, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who == community.owner || who !in community.members) return 200 to gson.legacy(0, 1012, "You are not a member of ${community.title}", null)
        community.members.remove(who)
        return 200 to gson.legacy(1, 2000, "You left ${community.title}", null)
    }

    /** action "1" joins (asks to, in an approval community), "0" leaves or withdraws; a community at its member limit takes no one (1032). */
    private fun joinCommunity(id: Int, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        return when (p["action"]) {
            "1" -> if (who !in community.members && community.members.size >= community.memberLimit) {
                200 to gson.legacy(0, 1032, "This community is full", null)
            } else if (community.joinType == "approval" && who !in community.members) {
                community.requests[who] = caller.name
                200 to gson.legacy(1, 2000, "Your request to join ${community.title} is sent", mapOf("id" to community.id))
            } else {
                community.members.add(who)
                200 to gson.legacy(1, 2000, "You joined ${community.title}", mapOf("id" to community.id))
            }
            "0" -> {
                community.requests.remove(who)
                community.members.remove(who)
                200 to gson.legacy(1, 2000, "You left ${community.title}", mapOf("id" to community.id))
            }
            else -> 200 to gson.legacy(0, 400, "Unknown action", null)
        }
    }

    /** The members (connection_type PENDING: the join requests, for its admin), one page (offset 0: no more), each with its role; only a member sees them. */
    private fun communityMembers(id: Int, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who !in community.members) return 200 to gson.legacy(0, 1012, "You are not a member of ${community.title}", null)
        val pending = p["connection_type"] == "PENDING"
        if (pending && who != community.owner) return 200 to gson.legacy(0, 1013, "Only the admin answers join requests", null)
        val rows = (if (pending) community.requests.keys else community.members).map { mapOf("custom_id" to it, "uuid" to it, "connection_status" to 0, "chat_allow" to 1,
            "full_name" to community.requests[it],
            "community_member_type" to if (it == community.owner) "admin" else "member") }
        return 200 to gson.legacy(1, 2000, "", mapOf("members" to rows, "offset" to 0))
    }

    /** members [{custom_id, type, action add|remove}] from the community's admin; its creator stays, a full community takes no one (1032). */
    private fun addRemoveMembers(id: Int, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who != community.owner) return 200 to gson.legacy(0, 1013, "Only the admin manages members", null)
        val changes = p["members"]?.let { JsonParser.parseString(it).asJsonArray.map { m -> m.asJsonObject } }.orEmpty()
        val added = changes.filter { it["action"].asString == "add" }.map { it["custom_id"].asString }.filter { it !in community.members }
        if (community.members.size + added.size > community.memberLimit) return 200 to gson.legacy(0, 1032, "This community is full", null)
        community.members += added
        community.members -= changes.filter { it["action"].asString == "remove" }.map { it["custom_id"].asString }.filter { it != community.owner }.toSet()
        return 200 to gson.legacy(1, 2000, "Members of ${community.title} are updated", null)
    }

    /** DCCreateCommunityBModel in, from the community's admin: its title, description, privacy and join type. */
    private fun editCommunity(id: Int, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who != community.owner) return 200 to gson.legacy(0, 1013, "Only the admin edits ${community.title}", null)
        if (p["title"].isNullOrBlank()) return 200 to gson.legacy(0, 1014, "Give the community a name", null)
        community.title = p["title"]!!
        community.description = p["description"].orEmpty()
        p["privacy"]?.takeIf { it.isNotBlank() }?.let { community.privacy = it }
        p["join_type"]?.takeIf { it.isNotBlank() }?.let { community.joinType = it }
        return 200 to gson.legacy(1, 2000, "${community.title} is updated", null)
    }

    /** members [{custom_id, type, action "1" accept | "0" decline}] from the admin, each of a pending join request. */
    private fun answerRequests(id: Int, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who != community.owner) return 200 to gson.legacy(0, 1013, "Only the admin answers join requests", null)
        val answers = p["members"]?.let { JsonParser.parseString(it).asJsonArray.map { m -> m.asJsonObject } }.orEmpty()
        if (answers.any { it["custom_id"].asString !in community.requests }) return 200 to gson.legacy(0, 1012, "No such join request", null)
        answers.forEach { if (community.requests.remove(it["custom_id"].asString) != null && it["action"].asString == "1") community.members += it["custom_id"].asString }
        return 200 to gson.legacy(1, 2000, "Join requests of ${community.title} are answered", null)
    }

    /** status "active" or "inactive", from the community's admin. */
    private fun communityState(id: Int, status: String, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val community = communities.firstOrNull { it.id == id } ?: return 200 to gson.legacy(0, 404, "No such community", null)
        if (who != community.owner) return 200 to gson.legacy(0, 1013, "Only the admin changes ${community.title}", null)
        community.active = status == "active"
        return 200 to gson.legacy(1, 2000, "${community.title} is ${status}", null)
    }
}
