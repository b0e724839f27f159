/*
 * The webinar, live comment, poll and CME endpoints of the app's backend stand-in (test scope), kept apart from
 * StandInBackend, which routes every request it does not answer itself here. Paths, methods and JSON keys are the
 * ones the app's services (WebinarApiServiceV2, CommentApiServiceV2, ConsentAPIService, DQLiveCommentApiService,
 * DQPollApiService, SocialActionServiceV2, CmeApiService) and their response models name. State is kept in memory:
 * webinars with their speakers, sections, likes, bookmarks, reminders (notify) and consent, comments, live comments,
 * polls and votes; CME courses with their questions, the answers each user saved and each user's attempts, scored
 * here when the test is submitted; DX cards (DxFeedApiService) and doctalk videos by section, speciality and speaker
 * (DoctalkApiService), paged, with who liked and bookmarked each (StandInBackend answers those requests).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

class ContentBackend(private val gson: Gson, private val ids: AtomicInteger, private val baseUrl: () -> String, private val specialities: () -> List<Map<String, Any>>,
                     /** Keeps a certificate (code, file name, what it says) in the stand-in's file store (KeeperBackend): a passed course's or a completed webinar's. */
                     private val keep: (String, String, String) -> Unit,
                     /** A user's verification as a CME result names it (by custom id and the course sponsor's code: PeopleBackend's vrftn). */
                     private val verification: (String, String) -> Map<String, String?>) {

    class Speaker(val code: String, val firstName: String, val lastName: String, val qualification: String, val speciality: String, val bio: String = "")

    class Comment(val id: Int, val code: String, val authorId: String, val authorName: String, var text: String, val createdAt: Long) {
        val likedBy = linkedSetOf<String>()
        /** Its replies, oldest first. */
        val replies = mutableListOf<Comment>()
    }

    class LiveComment(val id: Int, val productType: Int, val productId: Int, val authorId: String, val authorName: String, val text: String, val uniqueKey: String, val createdAt: Long)

    class Poll(val id: Int, val title: String, val options: List<String>) {
        var state = "ACTIVE"
        /** Voter to the index of the option chosen. */
        val votes = linkedMapOf<String, Int>()
        fun optionId(index: Int) = id * 100 + index + 1
    }

    class Webinar(
        val id: Int,
        val code: String,
        val title: String,
        var status: String,
        val releasedOn: Long,
        val speakers: List<Speaker>,
        val specialities: List<String>,
        /** Section keys that list this webinar ("ALL" lists every webinar). */
        val sections: Set<String>,
        /** "STATIC" consent only asks for a yes; "DYNAMIC" consent asks for the form's required fields. */
        val consentType: String = "STATIC",
        val mandatoryConsent: Boolean = false,
        /** The points it covers (the detail's agenda: preview points before it is over, highlights after). */
        val agenda: List<String> = emptyList(),
    ) {
        val likedBy = linkedSetOf<String>()
        val bookmarkedBy = linkedSetOf<String>()
        /** Users who asked to be notified (the reminder), with the form they gave. */
        val notified = linkedMapOf<String, Map<String, String>>()
        val comments = mutableListOf<Comment>()
        val polls = mutableListOf<Poll>()
        val progress = linkedMapOf<String, String>()
        var views = 0
    }

    class Option(val code: String, val value: String, val correct: Boolean)

    class Question(val code: String, val title: String, val type: String, val options: List<Option>)

    class Attempt(var retakesLeft: Int) {
        /** Question code to the option codes (or the text) given. */
        val answers = linkedMapOf<String, List<String>>()
        var status = "PENDING"
        var correct = 0
        var certificate: String? = null
        /** When its answers were last saved or submitted (epoch milliseconds): a passed or failed attempt's completion. */
        var at = System.currentTimeMillis()
    }

    class Cme(
        val id: Int,
        val code: String,
        val title: String,
        val questions: List<Question>,
        /** Share of correct answers, in percent, that passes. */
        val passPercent: Int,
        val retakes: Int,
        val points: Double,
        val section: String = "ALL",
    ) {
        // The app sends the course code as the test's meta code.
        val metaCode = code
        val attempts = linkedMapOf<String, Attempt>()
        val registered = linkedSetOf<String>()
        /** A module's courses, taken in order; a course in one names it as its module. */
        val steps = mutableListOf<Cme>()
        var module: Cme? = null
        /** The course's video, which the app takes from its banner code. */
        var video: String? = null
        /** The course's type, which the dashboard's filter sheet offers. */
        var category = "QUIZ"
        /** Its validity (epoch milliseconds): from when it was added, for a year (a guess). */
        val startsAt = System.currentTimeMillis()
        var endsAt = startsAt + 365L * 86_400_000
        /** Whether a doctor not yet verified sees the result of a passed test (srtu); else the result asks for the documents. */
        var showResultToUnverified = false
        fun attempt(user: String) = attempts.getOrPut(user) { Attempt(retakes) }
    }

    class DxCard(val id: Int, val code: String, val title: String, val text: String, val publishedAt: Long) {
        val likedBy = linkedSetOf<String>()
        val bookmarkedBy = linkedSetOf<String>()
    }

    /** [speaker]: the code of the webinars' speaker who gives it, if any; [views]: the openings of its detail. */
    class Doctalk(val id: Int, val title: String, val section: String, val specialityId: Int, val video: String? = null, val speaker: String? = null) {
        val likedBy = linkedSetOf<String>()
        val bookmarkedBy = linkedSetOf<String>()
        var views = 0
    }

    val webinars = mutableListOf<Webinar>()
    val doctalks = mutableListOf<Doctalk>()
    val dxCards = mutableListOf<DxCard>()
    val liveComments = mutableListOf<LiveComment>()
    val cmes = mutableListOf<Cme>()

    /** The reasons content may be reported for (code to label), whatever its type, and the reports sent. */
    val reportReasons = linkedMapOf("SPAM" to "Spam", "OFFENSIVE" to "Offensive")
    class Report(val by: String, val entityType: String?, val entityCode: String?, val reasons: List<String>, val message: String)
    val reports = mutableListOf<Report>()

    /** The socket.io server for live comments and polls; the app config names its address. */
    val socket = LiveSocketServer(baseUrl) { type, productId, _, text, uniqueKey ->
        synchronized(this) {
            webinars.firstOrNull { it.id == productId }?.let {
                socketComment(addLiveComment(it, "anonymous", "Dr. Guest", text, uniqueKey, type))
            }
        }
    }

    fun addWebinar(
        title: String,
        status: String = "UPCOMING",
        speakers: List<Speaker> = emptyList(),
        sections: Set<String> = setOf("ALL"),
        consentType: String = "STATIC",
        mandatoryConsent: Boolean = false,
        agenda: List<String> = emptyList(),
    ): Webinar = synchronized(this) {
        val id = ids.incrementAndGet()
        Webinar(id, "W$id", title, status, System.currentTimeMillis() / 1000, speakers, listOf("Cardiology"), sections, consentType, mandatoryConsent, agenda)
            .also { webinars.add(it) }
    }

    fun addDxCard(title: String, text: String): DxCard = synchronized(this) {
        val id = ids.incrementAndGet()
        DxCard(id, "DX$id", title, text, System.currentTimeMillis() / 1000).also { dxCards.add(it) }
    }

    fun addDoctalk(title: String, section: String, specialityId: Int, video: String? = null, speaker: String? = null): Doctalk = synchronized(this) {
        Doctalk(ids.incrementAndGet(), title, section, specialityId, video, speaker).also { doctalks.add(it) }
    }

    fun addLiveComment(webinar: Webinar, authorId: String, authorName: String, text: String, uniqueKey: String = "", type: Int = 27): LiveComment =
        synchronized(this) {
            LiveComment(ids.incrementAndGet(), type, webinar.id, authorId, authorName, text, uniqueKey, System.currentTimeMillis())
                .also { liveComments.add(0, it) }
        }

    fun addPoll(webinar: Webinar, title: String, vararg options: String): Poll = synchronized(this) {
        Poll(ids.incrementAndGet(), title, options.toList()).also { webinar.polls.add(it) }
    }

    fun addCme(title: String, questions: List<Question>, passPercent: Int = 70, retakes: Int = 2, points: Double = 2.0): Cme = synchronized(this) {
        val id = ids.incrementAndGet()
        Cme(id, "C$id", title, questions, passPercent, retakes, points).also { cmes.add(it) }
    }

    fun addModule(title: String, vararg steps: Cme): Cme = addCme(title, emptyList()).also { m -> m.steps += steps; steps.forEach { it.module = m } }

    /** Changes a webinar's state and tells the members of its room, as the live server does. */
    fun setStatus(webinar: Webinar, status: String) {
        synchronized(this) { webinar.status = status }
        socket.emit(webinar.id, "webinar_state_emit_operation", JSONObject().put("data", JSONObject(gson.toJson(mapOf("entityType" to "WEBINAR", "entityCode" to webinar.code, "action" to status)))))
    }

    /** Starts a poll on the poll namespace, as the live server does. */
    fun startPoll(webinar: Webinar, poll: Poll) {
        val data = JSONObject(gson.toJson(pollItem(poll, null)))
        socket.emit(webinar.id, "27_${webinar.id}_poll_start", JSONObject().put("data", data), "/quarero_v3/ns_poll")
    }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = synchronized(this) {
        val who = caller?.customId ?: "anonymous"
        val cme = Regex("""^/api/v2(?:\.1)?/brahma/client/cme(/.*)?$""").find(path)?.groupValues?.get(1)
        when {
            cme != null -> cmeRoute(method, cme, p, who)
            method == "GET" && path == "/api/v2/content/section" -> 200 to purple(sections(p["key"]))
            method == "GET" && path == "/api/v2/content/lookup" -> 200 to purple(speakersAll().map { mapOf("code" to it.code, "n" to "${it.firstName} ${it.lastName}") })
            method == "GET" && path == "/api/v2/content" -> contentList(p, who)
            method == "GET" && path == "/api/v2/mdn/purple/feed/DX_CARD" -> dxList(p, who)
            method == "GET" && path.startsWith("/api/v2/mdn/purple/feed/DX_CARD/") ->
                dxCards.firstOrNull { it.code == path.substringAfterLast('/') }?.let { 200 to purple(dxItem(it, who)) } ?: notFound("No such card")
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/doctalks/list$""")) -> doctalkList(p)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/webinar/v2/list$""")) -> webinarList(p, who)
            method == "GET" && path == "/api/v2/content/speaker" -> {
                // Paged by limit and offset (from 1) when the caller gives a limit; past the end the page is empty.
                val limit = p["limit"]?.toIntOrNull()
                val all = speakersAll()
                200 to purple((if (limit == null) all else all.paged(p["offset"], limit).second).map(::speakerJson))
            }
            method == "GET" && path.startsWith("/api/v2/content/speaker/") ->
                // A speaker's page names the section key (sec) whose sections list the speaker's webinars.
                speakersAll().firstOrNull { it.code == path.substringAfterLast('/') }?.let { 200 to purple(speakerJson(it) + ("sec" to "SPEAKER")) } ?: notFound("No such speaker")
            method == "GET" && path == "/api/v2/profile/client/user-list" ->
                200 to purple(speakersAll().filter { it.code in p["codes"].orEmpty().split(',') }.map(::speakerJson))
            method == "GET" && path.matches(Regex("""/api/v2/content/[^/]+/suggestions""")) -> {
                val code = path.split('/')[4]
                200 to purple(webinars.filter { it.code != code }.take(p["limit"]?.toIntOrNull() ?: 10).map { contentItem(it, who) })
            }
            method == "GET" && path.matches(Regex("""/api/v2/content/[^/]+/stream""")) -> stream(path.split('/')[4], who)
            method == "POST" && path.matches(Regex("""/api/v2/content/[^/]+/rewards/certificate""")) -> webinarCertificate(path.split('/')[4], who)
            method == "POST" && path == "/api/v2/content/rewards/progress" -> {
                val w = webinar(p["entityCode"]) ?: return@synchronized notFound("No such webinar")
                w.progress[who] = p["status"].orEmpty()
                200 to purple(null)
            }
            // Ten a page, by page number (offset from 1), as the completed tab asks for the next page.
            method == "GET" && path == "/api/v2/content/rewards" ->
                200 to purple(webinars.filter { it.progress[who] == "COMPLETED" }.paged(p["offset"]).second.map { completedItem(it) })
            // The points of the caller's completed webinars (a point each, as their rewards name) and the range they are
            // counted over: the one asked (sd, ed, epoch seconds), else the last year (a guess).
            method == "GET" && path == "/api/v2/content/rewards/summary" -> {
                val now = System.currentTimeMillis() / 1000
                200 to purple(mapOf("pts" to webinars.count { it.progress[who] == "COMPLETED" }.toDouble(),
                    "sd" to (p["sd"]?.toLongOrNull() ?: (now - 365L * 24 * 3600)), "ed" to (p["ed"]?.toLongOrNull() ?: now)))
            }
            method in setOf("GET", "POST") && path == "/api/v2/content/notify" -> notify(method, p, who)
            method == "GET" && path == "/api/v2/7.0/form-control/detail" -> consentForm(p)
            // A webinar's insights: its agenda as preview points and highlights, no suggested questions.
            method == "GET" && path == "/api/v1/gastore/insights" -> webinar(p["entity_code"])?.let { w ->
                200 to purple(mapOf("ec" to w.code, "et" to "WEBINAR", "sc" to mapOf("ke" to "SC", "tl" to "Ask the speakers", "dt" to emptyList<String>()),
                    "hl" to mapOf("ke" to "HL", "tl" to "Highlights", "dt" to w.agenda), "pp" to mapOf("ke" to "PP", "tl" to "Agenda", "dt" to w.agenda)))
            } ?: notFound("No such webinar")
            method == "GET" && path.startsWith("/api/v2/content/") -> detail(path.removePrefix("/api/v2/content/"), p["entityType"], who)
            method == "POST" && path == "/api/v2/content-blocks/bookmark/bookmark-content" -> {
                val w = webinar(p["entity_code"]) ?: return@synchronized notFound("No such webinar")
                if (p["action"].equals("add", true)) w.bookmarkedBy.add(who) else w.bookmarkedBy.remove(who)
                200 to purple(mapOf("bookmark" to (who in w.bookmarkedBy)))
            }
            method == "POST" && path == "/api/v2/content-blocks/like" -> like(p, who)
            method == "GET" && path == "/api/v2/content-blocks/like" -> likeList(p)
            // The share text of a webinar (entity_code): its title and a link to this stand-in.
            method == "GET" && path == "/api/v2/content-blocks/share-content" ->
                webinar(p["entity_code"])?.takeIf { p["entity_type"] == "WEBINAR" }?.let { w ->
                    val link = "${baseUrl()}/share/webinar/${w.code}"
                    200 to purple(mapOf("share_content" to mapOf("share_link" to link, "email_title" to w.title,
                        "email_content" to "${w.title}\n$link", "other_content" to "${w.title}\n$link")))
                } ?: notFound("No such content")
            method == "GET" && path == "/api/v2/content-blocks/report/reasons" ->
                200 to purple(mapOf("t" to "Report", "r" to reportReasons.map { (code, label) -> mapOf("code" to code, "l" to label) }))
            method == "POST" && path == "/api/v2/content-blocks/report" -> report(p, who)
            method == "GET" && path == "/api/v2/mdn/comment/list" -> commentList(p, who)
            method == "POST" && path == "/api/v2/mdn/comment" -> postComment(p, caller)
            method == "PUT" && path.startsWith("/api/v2/mdn/comment/") -> {
                val c = comment(path.substringAfterLast('/')) ?: return@synchronized notFound("No such comment")
                if (c.authorId != who) return@synchronized 403 to gson.toJson(mapOf("mc" to "E0403001", "m" to "Not your comment"))
                c.text = p["comment"].orEmpty()
                200 to purple(null)
            }
            method == "DELETE" && path.startsWith("/api/v2/mdn/comment/") -> {
                val id = path.substringAfterLast('/')
                val w = webinars.firstOrNull { w -> w.comments.any { it.id.toString() == id || it.code == id } }
                    ?: return@synchronized notFound("No such comment")
                w.comments.removeAll { it.id.toString() == id || it.code == id }
                200 to purple(null)
            }
            method == "GET" && path == "/comment/get" -> liveCommentPage(p)
            method == "GET" && path == "/v2/poll" -> polls(p, who)
            method == "POST" && path == "/v2/poll" -> vote(p, who)
            else -> null
        }
    }

    // ---------- doctalks ----------

    /**
     * The videos of one section, ten a page from offset 1, narrowed to a speciality when filter_name is "speciality"
     * and filter_value names one; the section's offset is the next page, or 0 after the last. Without a section_key
     * (the doctalk home) every section comes with its first page. The top_speakers section lists the speakers of the
     * webinars held here (DCSpeakerBModel's keys); the speciality section, the specialities the videos are filed under,
     * named from the app's speciality list, with their video counts (DCSpecialtyNewBModel's keys). A speaker's list
     * (product_by "speaker", product_by_id his row's id: his place among the speakers, from 1) holds his videos alone, each
     * section with their specialities (specialitylist) and the views of all his videos (view_count).
     */
    private fun doctalkList(p: Map<String, String>): Pair<Int, String> {
        val speciality = p["filter_value"]?.toIntOrNull()?.takeIf { p["filter_name"] == "speciality" && it != 0 }
        val speaker = if (p["product_by"] == "speaker") speakersAll().getOrNull((p["product_by_id"]?.toIntOrNull() ?: 0) - 1)?.code.orEmpty() else null
        val talks = if (speaker == null) doctalks else doctalks.filter { it.speaker == speaker }
        val bySpeciality = talks.groupBy { it.specialityId }.map { (id, talks) ->
            mapOf("speciality_id" to id, "speciality_name" to specialities().firstOrNull { it["speciality_id"] == id }?.get("speciality_name"), "videoCount" to talks.size) }
        val keys = p["section_key"].orEmpty().let { key -> if (key.isEmpty()) talks.map { it.section }.distinct() else listOf(key) }
        val sections = keys.map { key ->
            val all: List<Any> = if (key == "top_speakers") speakersAll()
                else if (key == "speciality") bySpeciality
                else talks.filter { it.section == key && (speciality == null || it.specialityId == speciality) }
            val (_, page, next) = all.paged(p["offset"])
            mapOf(
                "section_key" to key, "section_name" to key.replace('_', ' '), "video_count" to all.size, "offset" to next,
                "specialitylist" to bySpeciality.takeIf { speaker != null },
                "view_count" to talks.sumOf { it.views }.takeIf { speaker != null },
                "list" to page.map {
                    if (it is Map<*, *>) it
                    else if (it is Speaker) mapOf("id" to speakersAll().indexOf(it) + 1, "custom_id" to it.code, "name" to "${it.firstName} ${it.lastName}", "qualification" to it.qualification, "speciality_name" to it.speciality)
                    else mapOf("doctalks_id" to (it as Doctalk).id, "product_type" to 24, "title" to it.title)
                },
            )
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("doctalks" to sections))
    }

    /**
     * The older webinar list: the webinars of one section (section_key), or of each section the webinars name ("ALL"
     * lists every webinar), ten a page from offset 1, under data.records (DcDocTalkBModel's webinar keys); a
     * section's offset is its next page, or 0 after the last.
     */
    private fun webinarList(p: Map<String, String>, who: String): Pair<Int, String> {
        val keys = p["section_key"].orEmpty().let { key -> if (key.isEmpty()) webinars.flatMap { it.sections }.distinct() else listOf(key) }
        val records = keys.map { key ->
            val all = webinars.filter { key == "ALL" || key in it.sections }
            val (_, page, next) = all.paged(p["offset"])
            mapOf("section_key" to key, "section_name" to key.lowercase().replaceFirstChar { it.uppercase() }, "video_count" to all.size, "offset" to next,
                "list" to page.map { w ->
                    mapOf("webinar_id" to w.id, "product_type" to 27, "title" to w.title, "status" to w.status, "entity_code" to w.code,
                        "entity_type" to "WEBINAR", "release_on" to w.releasedOn, "timezone" to "Asia/Kolkata", "is_bookmark" to if (who in w.bookmarkedBy) 1 else 0)
                })
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("records" to records))
    }

    // ---------- DX cards ----------

    /** Ten cards a page (pageNumber from 1), leaving out the card named by excludeCode; past the end the page is empty. One card by its code. */
    private fun dxList(p: Map<String, String>, who: String): Pair<Int, String> {
        val cards = dxCards.filter { it.code != p["excludeCode"] }.paged(p["pageNumber"]).second
        return 200 to purple(cards.map { dxItem(it, who) })
    }

    private fun dxItem(c: DxCard, who: String) = mapOf(
        "uid" to c.id, "code" to c.code, "typ" to "FEED", "ttl" to c.title, "desc" to c.text, "pa" to c.publishedAt,
        // Its body as the detail renders it: the text its author wrote, as HTML.
        "deschtml" to "<p>${c.text.replace("&", "&amp;").replace("<", "&lt;")}</p>",
        "cnts" to mapOf("lik" to c.likedBy.size, "bmks" to c.bookmarkedBy.size, "cmt" to 0, "rep" to 0, "vws" to 0),
        "act" to mapOf("lik" to (who in c.likedBy), "bmk" to (who in c.bookmarkedBy)),
        "prp" to mapOf("lik" to true, "shr" to true, "rep" to true, "cmt" to true),
    )

    // ---------- webinars ----------

    private fun purple(lc: Any?, offset: Int? = null): String = gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to lc, "offset" to offset))

    private fun notFound(m: String) = 404 to gson.toJson(mapOf("mc" to "E0404001", "m" to m))

    /** A report (ReportSubmitRequest) is kept when it names reasons, each one of reportReasons. */
    private fun report(p: Map<String, String>, who: String): Pair<Int, String> {
        val reasons = JsonParser.parseString(p["reasonCodes"] ?: "[]").asJsonArray.map { it.asString }
        if (reasons.isEmpty() || reasons.any { it !in reportReasons }) return 400 to gson.toJson(mapOf("mc" to "E0400030", "m" to "Choose a reason"))
        reports.add(Report(who, p["entityType"], p["entityCode"], reasons, p["message"].orEmpty()))
        return 200 to purple(null)
    }

    private fun speakersAll() = webinars.flatMap { it.speakers }.distinctBy { it.code }

    private fun webinar(idOrCode: String?) = webinars.firstOrNull { it.code == idOrCode || it.id.toString() == idOrCode }

    private fun comment(idOrCode: String) = webinars.flatMap { it.comments }.firstOrNull { it.id.toString() == idOrCode || it.code == idOrCode }

    private fun section(key: String, label: String, pos: Int, type: String = "CONTENT_CAROUSEL") =
        mapOf("ctyp" to type, "key" to key, "lab" to label, "pos" to pos, "psiz" to 4, "qp" to "section=$key")

    /**
     * The home layout (filters and headers), or the sections under one key; a speaker's page (SPEAKER) lists all of the
     * speaker's webinars, the live and upcoming tabs (WBLIVHN, WBUPCHN) the webinars of that status, as a list that
     * pages on as it is scrolled (INFINITE_SCROLL, a guess).
     */
    private fun sections(key: String?): Any {
        val keys = webinars.flatMap { it.sections }.distinct().filter { it != "ALL" }
        return if (key == "SPEAKER") mapOf("s" to listOf(section("ALL", "Webinars", 1)))
        else if (key == "WBLIVHN") mapOf("s" to listOf(section("LIVE", "Live now", 1, "INFINITE_SCROLL")))
        else if (key == "WBUPCHN") mapOf("s" to listOf(section("UPCOMING", "Upcoming", 1, "INFINITE_SCROLL")))
        else if (key == null) {
            mapOf("f" to listOf(section("SPECIALITY", "Speciality", 1)),
                "h" to listOf(section("WBCMPHN", "Completed", 4), section("WBALLHN", "For you", 1), section("WBLIVHN", "Live", 2), section("WBUPCHN", "Upcoming", 3)))
        } else {
            mapOf("s" to (listOf(section("LIVE", "Live now", 1)) + keys.mapIndexed { i, k -> section(k, k.lowercase().replaceFirstChar { it.uppercase() }, i + 2) } +
                listOf(section("SPEAKERS", "Speakers", keys.size + 2, "SPEAKER_CAROUSEL"))))
        }
    }

    private fun contentList(p: Map<String, String>, who: String): Pair<Int, String> {
        val section = p["section"] ?: "ALL"
        val all = webinars.filter {
            when (section) {
                "ALL" -> true
                "LIVE", "UPCOMING", "PAST", "RECORDED" -> it.status == section
                else -> section in it.sections
            } && (p["spkr"] == null || it.speakers.any { s -> s.code in p["spkr"]!!.split(',') })
        }
        val (_, page, next) = all.paged(p["offset"], p["limit"]?.toIntOrNull() ?: 10)
        return 200 to purple(page.map { contentItem(it, who) }, next)
    }

    private fun publisher() = mapOf("code" to "PUB1", "ttl" to "Quarero Academy", "n" to "Quarero Academy", "typ" to "CHANNEL", "fld" to false, "flw" to 0, "uid" to 1)

    fun contentItem(w: Webinar, who: String): Map<String, Any?> = mapOf(
        "code" to w.code, "entity_code" to w.code, "ttl" to w.title, "typ" to "WEBINAR", "product_type" to 27, "sts" to w.status,
        "relOn" to w.releasedOn, "tz" to "Asia/Kolkata", "uid" to w.id, "ban" to "", "spc" to w.specialities, "pa" to w.releasedOn,
        "act" to mapOf("bmk" to (who in w.bookmarkedBy), "lik" to (who in w.likedBy), "ntf" to (who in w.notified), "is_wot" to false),
        "cnt" to mapOf("cmt" to w.comments.size, "lik" to w.likedBy.size, "ntf" to w.notified.size, "vws" to w.views, "liv" to "", "rep" to 0),
        "prp" to mapOf("cmt" to true, "lik" to true, "lvc" to true, "rep" to true, "shr" to true, "ntf" to true),
        "cns" to mapOf("code" to "CNS${w.id}", "typ" to w.consentType),
        "pub" to publisher(),
    )

    private fun detail(id: String, entityType: String?, who: String): Pair<Int, String> {
        val w = webinar(id)?.takeIf { entityType == null || entityType == "WEBINAR" } ?: return notFound("No such webinar")
        w.views++
        val consent = mapOf(
            "cbv" to true, "code" to "CNS${w.id}", "sts" to if (who in w.notified) 1 else 0, "mnd" to w.mandatoryConsent,
            "typ" to w.consentType, "msg" to "I agree to be contacted about this webinar",
        )
        val detail = mapOf(
            "code" to w.code, "ttl" to w.title, "dsc" to "A webinar on ${w.title}", "typ" to "WEBINAR", "sts" to w.status, "ban" to "",
            "relOn" to w.releasedOn, "tz" to "Asia/Kolkata", "uid" to w.id, "spc" to w.specialities, "pa" to w.releasedOn,
            "spk" to w.speakers.map { mapOf("code" to it.code, "typ" to "SPEAKER") },
            "act" to mapOf("bmk" to (who in w.bookmarkedBy), "lik" to (who in w.likedBy), "ntf" to (who in w.notified), "is_wot" to false),
            "cnt" to mapOf("cmt" to w.comments.size, "lik" to w.likedBy.size, "ntf" to w.notified.size, "vws" to w.views, "liv" to "", "rep" to 0),
            "prp" to mapOf("cmt" to true, "lik" to true, "lvc" to true, "rep" to true, "shr" to true, "ntf" to true, "tpd" to mapOf("dx" to 0)),
            "cns" to consent,
            "strm" to if (w.status == "LIVE" || w.status == "RECORDED") mapOf("typ" to "HLS", "url" to "${baseUrl()}/stream/${w.code}.m3u8") else null,
            // Its polls are its linked products (the detail's poll chips).
            "lpd" to w.polls.map { mapOf("ec" to "${it.id}", "et" to "POLL") },
            "pub" to publisher(),
            // The detail's suggested sections are other webinars (its adapter shows content rows, no speaker carousel).
            "sgs" to mapOf("v" to true, "s" to listOf(
                mapOf("ctyp" to "CONTENT_CAROUSEL", "key" to "SUGGESTIONS", "lab" to "Up next", "pos" to 1, "psiz" to 4),
            )),
            "rwrd" to mapOf("pts" to 1.0, "mwt" to 30.0, "sts" to "PENDING", "ica" to false),
        )
        return 200 to purple(detail)
    }

    private fun speakerJson(s: Speaker) = mapOf("code" to s.code, "fn" to s.firstName, "ln" to s.lastName, "ql" to s.qualification, "spc" to s.speciality, "sts" to "ACTIVE", "bio" to s.bio)

    private fun stream(id: String, who: String): Pair<Int, String> {
        val w = webinar(id) ?: return notFound("No such webinar")
        if (w.status != "LIVE" && w.status != "RECORDED") return 200 to gson.toJson(mapOf("mc" to "E0210010", "m" to "The webinar has not started", "lc" to null))
        if (w.mandatoryConsent && who !in w.notified) return 200 to gson.toJson(mapOf("mc" to "E0210011", "m" to "Consent is needed to watch", "lc" to null))
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("sec" to false, "typ" to "HLS", "url" to "${baseUrl()}/stream/${w.code}.m3u8", "tok" to UUID.randomUUID().toString())))
    }

    private fun webinarCertificate(id: String, who: String): Pair<Int, String> {
        val w = webinar(id) ?: return notFound("No such webinar")
        if (w.progress[who] != "COMPLETED") return 400 to gson.toJson(mapOf("mc" to "E0210012", "m" to "Watch the webinar to get its certificate"))
        // Kept in the file store (the certificate view reads it by its code, as a passed course's).
        val code = "CERT-${w.code}-$who".also { keep(it, "${w.title}.pdf", "${w.title}, watched by $who") }
        return 200 to purple(mapOf("c" to code))
    }

    private fun completedItem(w: Webinar) = mapOf(
        "code" to w.code, "ttl" to w.title, "typ" to "WEBINAR", "sts" to w.status, "ban" to "", "uid" to w.id,
        "urwd" to mapOf("ica" to true, "pts" to 1.0, "cdt" to w.releasedOn.toDouble(), "sts" to "CREDITED", "cft" to ""),
    )

    /** The consent form of a webinar: a name and a registration number, both required, for "DYNAMIC" consent. */
    private fun consentForm(p: Map<String, String>): Pair<Int, String> {
        val w = webinar(p["product_id"]) ?: return 200 to gson.legacy(0, 404, "No such webinar", null)
        val fields = if (w.consentType != "DYNAMIC") emptyList() else listOf(
            mapOf("type" to "text", "name" to "full_name", "label" to "Full name", "validations" to mapOf("required" to true, "editable" to true, "minLength" to 2)),
            mapOf("type" to "number", "name" to "registration_no", "label" to "Registration number", "validations" to mapOf("required" to true, "editable" to true, "pattern" to "^[0-9]{4,10}$")),
        )
        val label = mapOf("accept" to "Submit", "reject" to "Cancel", "form_title" to "Register for ${w.title}", "fmd" to "Confirm your details", "msg" to "I agree to share these details with the organiser")
        return 200 to gson.legacy(1, 2000, "", mapOf("formControl" to fields, "label" to label))
    }

    /** GET gives consent without a form; POST gives it with the form, whose required fields must be filled. */
    private fun notify(method: String, p: Map<String, String>, who: String): Pair<Int, String> {
        val w = webinar(p["entityCode"]) ?: return notFound("No such webinar")
        if (p["consent"] != "YES" && p["consent"] != "1" && p["consent"]?.lowercase() != "true") {
            w.notified.remove(who)
            return 200 to purple(mapOf("notified" to false))
        }
        val form = if (method == "POST") p["formData"]?.let { JsonParser.parseString(it).asJsonArray }?.associate {
            it.asJsonObject["name"].asString to it.asJsonObject["value"].asJsonObject["text"].asString
        }.orEmpty() else emptyMap()
        if (w.consentType == "DYNAMIC") {
            if (method != "POST") return 400 to gson.toJson(mapOf("mc" to "E0400010", "m" to "This webinar needs the registration form"))
            if (form["full_name"].isNullOrBlank() || form["registration_no"]?.matches(Regex("^[0-9]{4,10}$")) != true) {
                return 400 to gson.toJson(mapOf("mc" to "E0400011", "m" to "Fill in the form's required fields"))
            }
        }
        w.notified[who] = form
        return 200 to purple(mapOf("notified" to true))
    }

    private fun like(p: Map<String, String>, who: String): Pair<Int, String> {
        val liked = p["action"].equals("LIKE", true)
        val set = when (p["entity_type"]) {
            "COMMENT" -> comment(p["entity_code"].orEmpty())?.likedBy
            else -> webinar(p["entity_code"])?.likedBy
        } ?: return notFound("Nothing to like")
        if (liked) set.add(who) else set.remove(who)
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to set.size.toString()))
    }

    private fun likeList(p: Map<String, String>): Pair<Int, String> {
        val w = webinar(p["entity_code"]) ?: return notFound("No such webinar")
        val likes = w.likedBy.mapIndexed { i, u ->
            mapOf("like_id" to i + 1, "user_id" to i + 1, "date_of_creation" to 0, "date_of_updation" to 0,
                "user_profile" to mapOf("custom_id" to u, "full_name" to u))
        }
        return 200 to purple(mapOf("total_like" to likes.size, "total_like_text" to "${likes.size} likes", "entity_code" to w.code,
            "entity_type" to "WEBINAR", "entity_id" to w.id, "like_list" to likes))
    }

    private fun commentItem(c: Comment, w: Webinar, who: String): Map<String, Any?> = mapOf(
        "code" to c.code, "comment_id" to c.id, "comment" to c.text, "product_type" to 27, "product_id" to w.id,
        "date_of_creation" to c.createdAt, "date_of_updation" to c.createdAt, "file_type" to "", "temp_url" to "", "is_anonymous" to "0",
        "file" to emptyList<Any>(), "total_comment_reply" to c.replies.size, "total_comment_like" to c.likedBy.size,
        "comment_like_status" to if (who in c.likedBy) 1 else 0, "comment_reply" to c.replies.map { commentItem(it, w, who) }, "is_expert" to 0, "expert_solution" to 0,
        "flags" to mapOf("is_show_time" to 1),
        "user_profile" to mapOf("custom_id" to c.authorId, "full_name" to c.authorName, "first_name" to c.authorName, "last_name" to "",
            "registered_name" to c.authorName, "permission" to "", "profile_pic" to "", "specialities" to emptyList<Any>(),
            "connection_status" to 0, "chat_allow" to 0, "uuid" to c.authorId),
    )

    /** A comment's replies when the entity is a COMMENT (its id or code), else the webinar's comments. */
    private fun thread(p: Map<String, String>): Pair<Webinar, MutableList<Comment>>? =
        comment(p["entityCode"].orEmpty()).takeIf { p["entityType"] == "COMMENT" }?.let { c -> webinars.first { c in it.comments } to c.replies }
            ?: webinar(p["entityCode"])?.let { it to it.comments }

    /** Ten comments a page, newest first, from offset 1; the next offset is 0 once the list ends. */
    private fun commentList(p: Map<String, String>, who: String): Pair<Int, String> {
        val (w, list) = thread(p) ?: return notFound("No such webinar")
        val newest = list.reversed()
        val (_, page, next) = newest.paged(p["offset"])
        return 200 to purple(mapOf("comment" to page.map { commentItem(it, w, who) }, "total_count" to newest.size, "offset" to next, "comment_tag" to null))
    }

    private fun postComment(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val (w, list) = thread(p) ?: return notFound("No such webinar")
        val text = p["comment"].orEmpty().trim()
        if (text.isEmpty()) return 400 to gson.toJson(mapOf("mc" to "E0400002", "m" to "Comment is empty"))
        val c = Comment(ids.incrementAndGet(), UUID.randomUUID().toString(), caller?.customId ?: "anonymous", caller?.name ?: "Dr. Guest", text, System.currentTimeMillis() / 1000)
        list.add(c)
        val who = caller?.customId ?: "anonymous"
        return 200 to purple(mapOf("comment" to listOf(commentItem(c, w, who)), "total_count" to list.size, "offset" to 0, "comment_tag" to null))
    }

    // ---------- live comments and polls ----------

    private fun liveItem(c: LiveComment) = mapOf(
        "comment" to c.text, "comment_id" to c.id, "comment_by" to 0, "product_type" to c.productType, "product_id" to c.productId,
        "date_of_creation" to c.createdAt, "date_of_updation" to c.createdAt, "file_type" to "", "temp_url" to "", "file" to emptyList<Any>(),
        "total_comment_reply" to 0, "total_comment_like" to 0, "comment_like_status" to 0, "comment_reply" to 0, "is_expert" to 0,
        "unique_code" to c.uniqueKey, "is_reported" to false,
        "user_profile" to mapOf("custom_id" to c.authorId, "chat_id" to 0, "permission" to "", "full_name" to c.authorName,
            "registered_name" to c.authorName, "profile_pic" to "", "connection_status" to 1, "chat_allow" to 1,
            "specialities" to emptyList<Any>(), "uuid" to "", "associations" to emptyList<Any>()),
    )

    /** The socket form of a live comment (S1 to S16), as "comment_v2" carries it. */
    private fun socketComment(c: LiveComment) = JSONObject()
        .put("S1", c.id).put("S2", c.productType).put("S3", c.productId).put("S4", c.text).put("S5", c.uniqueKey)
        .put("S6", c.authorName).put("S7", c.authorId).put("S8", "").put("S9", 0).put("S10", "").put("S11", false)
        .put("S12", "").put("S13", c.createdAt).put("S14", 0).put("S15", 0).put("S16", 0)

    /** Ten live comments a page, newest first; page 1 is the newest. A page past the end is empty. */
    private fun liveCommentPage(p: Map<String, String>): Pair<Int, String> {
        val productId = p["type_id"]?.toIntOrNull() ?: return 200 to gson.legacy(0, 400, "type_id is missing", null, error = null)
        val (offset, page) = liveComments.filter { it.productId == productId }.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to page.map(::liveItem), "offset" to offset, "limit" to 10))
    }

    private fun pollItem(poll: Poll, who: String?): Map<String, Any?> {
        val total = poll.votes.size
        return mapOf(
            "poll_id" to poll.id, "title" to poll.title, "state" to if (poll.state == "ACTIVE") "live" else "end", "can_alter" to 0,
            "user_selected_option" to who?.let { poll.votes[it] }?.let { poll.optionId(it) },
            "options" to poll.options.mapIndexed { i, v ->
                mapOf("option_id" to poll.optionId(i), "value" to v, "percentage" to if (total == 0) 0 else poll.votes.values.count { it == i } * 100 / total)
            },
        )
    }

    private fun polls(p: Map<String, String>, who: String): Pair<Int, String> {
        // Only webinars hold polls: any other product (a doctalk video's detail asks too) has none.
        val polls = webinar(p["product_id"])?.polls.orEmpty()
        return 200 to gson.legacy(1, 2000, "", mapOf("list" to polls.map { pollItem(it, who) }))
    }

    /** One vote a user per poll; an ended poll takes none. */
    private fun vote(p: Map<String, String>, who: String): Pair<Int, String> {
        val w = webinar(p["product_id"]) ?: return 200 to gson.legacy(0, 404, "No such webinar", null, error = null)
        val poll = w.polls.firstOrNull { it.id.toString() == p["poll_id"] } ?: return 200 to gson.legacy(0, 404, "No such poll", null, error = null)
        val index = poll.options.indices.firstOrNull { poll.optionId(it).toString() == p["option_id"] }
            ?: return 200 to gson.legacy(0, 400, "No such option", null)
        if (poll.state != "ACTIVE") return 200 to gson.legacy(0, 409, "The poll has ended", null)
        if (who in poll.votes) return 200 to gson.legacy(0, 409, "Already voted", null)
        poll.votes[who] = index
        val item = pollItem(poll, who)
        @Suppress("UNCHECKED_CAST")
        val options = (item["options"] as List<Map<String, Any?>>).map { mapOf("option_id" to it["option_id"], "percentage" to it["percentage"]) }
        return 200 to gson.legacy(1, 2000, "", mapOf("poll_id" to poll.id, "options" to options))
    }

    // ---------- CME ----------

    private fun cmeOf(code: String?) = cmes.firstOrNull { it.code == code || it.id.toString() == code }

    private fun cmeProperties(c: Cme, who: String): Map<String, Any?> {
        val a = c.attempts[who]
        return mapOf(
            "shr" to true, "bkm" to false, "rsts" to if (a?.status == "PASSED") "EARNED" else "PENDING", "mc" to 1,
            "tqc" to c.questions.size, "tqa" to a?.answers?.size, "retkl" to (a?.retakesLeft ?: c.retakes), "pnts" to c.points,
            "tateps" to c.retakes + 1, "scr" to a?.let { it.correct * 100.0 / c.questions.size }, "ccde" to a?.certificate,
            "cqa" to a?.correct, "pe" to if (a?.status == "PASSED") c.points else 0.0, "atmptsts" to (a?.status ?: "PENDING"),
            "cmnt" to true, "repst" to true, "like" to true, "reg" to (who in c.registered), "rc" to c.registered.size,
            "srtu" to c.showResultToUnverified,
        )
    }

    /** A course as a list shows it; the completed tab's card reads its end date (edms) as the date the doctor's attempt was completed. */
    fun cmeItem(c: Cme, who: String, completed: Boolean = false) = mapOf(
        "code" to c.code, "mi" to c.id, "etyp" to "CME", "styp" to "COURSE", "ttl" to c.title, "desc" to "A course on ${c.title}",
        "bcode" to (c.video ?: ""), "sdms" to c.startsAt, "edms" to if (completed) c.attempts[who]?.at else c.endsAt,
        // The doctor's progress in the course, which the detail's continue button and progress bar follow.
        "sts" to when (c.attempts[who]?.status) { "IN_PROGRESS" -> "INPROGRESS"; "PASSED" -> "COMPLETED"; else -> "ACTIVE" },
        "ctgry" to c.category, "tags" to listOf("Cardiology"),
        "sn" to mapOf("code" to "SP1", "n" to "Quarero Academy", "l" to "", "maskContent" to 0), "pty" to cmeProperties(c, who),
    )

    private fun cmeRoute(method: String, sub: String, p: Map<String, String>, who: String): Pair<Int, String>? {
        val parts = sub.trim('/').split('/').filter { it.isNotEmpty() }
        return when {
            method == "GET" && parts.isEmpty() -> {
                // A dashboard tab other than all, upcoming and completed names itself in codes.
                val section = p["section"] ?: p["codes"] ?: "ALL"
                val list = cmes.filter {
                    val status = it.attempts[who]?.status ?: "PENDING"
                    when (section) {
                        "COMPLETED" -> status == "PASSED"
                        "IN_PROGRESS" -> status == "IN_PROGRESS" || status == "FAILED"
                        else -> true
                    } && p["cmeType"]?.split(',')?.contains(it.category) != false
                }
                val size = p["pageSize"]?.toIntOrNull() ?: 10
                // Pages count from 0, as the dashboard's lists ask for them.
                val number = p["pageNumber"]?.toIntOrNull() ?: 0
                200 to purple(list.drop(number * size).take(size).map { cmeItem(it, who, completed = section == "COMPLETED") })
            }
            method == "GET" && parts == listOf("screen-render") -> 200 to purple(mapOf(
                // The tabs come in any order; their positions order them.
                "header" to listOf(
                    mapOf("key" to "COMPLETED", "value" to "Completed", "position" to 3), mapOf("key" to "ALL", "value" to "All", "position" to 1),
                    mapOf("key" to "IN_PROGRESS", "value" to "In progress", "position" to 2),
                ),
                "type" to cmes.map { it.category }.distinct().mapIndexed { i, type -> mapOf("key" to type, "value" to type, "position" to i + 1) },
                "section" to listOf(mapOf("key" to "ALL", "value" to "All courses", "cardType" to "LIST", "position" to 1, "pageSize" to 10)),
            ))
            method == "GET" && parts == listOf("credit", "total") -> {
                val earned = cmes.filter { it.attempts[who]?.status == "PASSED" }.sumOf { it.points }
                // The range the request names: days or months back from today, a calendar year, or its own from/to.
                val today = java.time.LocalDate.now()
                val n = p["duration"]?.toLongOrNull() ?: 30
                val (from, to) = when (p["dateRangeType"]) {
                    "MONTHS" -> today.minusMonths(n) to today
                    "YEAR" -> java.time.LocalDate.of(n.toInt(), 1, 1) to java.time.LocalDate.of(n.toInt(), 12, 31)
                    "CUSTOM" -> (p["from"] ?: "$today") to (p["to"] ?: "$today")
                    else -> today.minusDays(n) to today
                }
                200 to purple(mapOf("tpe" to earned, "cpe" to earned, "wpe" to 0.0, "sd" to "$from", "ed" to "$to"))
            }
            method == "GET" && parts == listOf("detail", "list") ->
                200 to purple(listOfNotNull(cmeOf(p["id"])).map { cmeDetail(it, who) })
            method == "GET" && parts.size == 1 -> cmeOf(parts[0])?.let { 200 to purple(cmeDetail(it, who)) } ?: notFound("No such course")
            parts.size >= 2 -> {
                val c = cmeOf(parts[0]) ?: return notFound("No such course")
                val rest = parts.drop(1)
                when {
                    rest == listOf("questions") && method == "GET" -> 200 to purple(questions(c, who, withAnswers = p["preview"] == "true"))
                    rest.size == 3 && rest[0] == "section" && rest[2] == "questions" -> 200 to purple(questions(c, who, withAnswers = false))
                    rest == listOf("questions") && method == "POST" -> saveAnswers(c, p, who)
                    rest == listOf("submit") && method == "POST" -> submit(c, who)
                    rest == listOf("certificate") && method == "GET" -> {
                        val a = c.attempts[who]
                        if (a?.status != "PASSED") 400 to gson.toJson(mapOf("mc" to "E0210013", "m" to "Pass the test to get its certificate"))
                        else 200 to purple("${baseUrl()}/keeper/files/${a.certificate}")
                    }
                    rest == listOf("parent-module-list") -> 200 to purple(mapOf("code" to c.code, "scns" to listOf(
                        mapOf("code" to "S1", "ttl" to "Test", "scnt" to 1, "lck" to false, "pst" to 1, "prv" to false, "wtm" to 0))))
                    rest.size == 3 && rest[0] == "parent-module" && rest[2] == "steps" -> 200 to purple(mapOf(
                        "code" to c.code, "mi" to c.id.toString(), "cursc" to rest[1],
                        "stps" to listOf(mapOf("ecode" to c.metaCode, "etyp" to "QUESTION", "eid" to c.id, "ttl" to "Test", "lck" to false, "pst" to 1,
                            "sts" to if (c.attempts[who]?.status == "PASSED") "COMPLETED" else "PENDING", "tqc" to c.questions.size,
                            "cqa" to c.attempts[who]?.correct, "atmptsts" to (c.attempts[who]?.status ?: "PENDING")))))
                    rest.size == 4 && rest[0] == "parent-module" && rest[2] == "step" -> 200 to purple("")
                    rest.size == 3 && rest[0] == "parent-module" && rest[2] == "next-step" && (c.steps.isNotEmpty() || c.module != null) -> {
                        // A module's current step is its first course the doctor has not passed, the next one the course after it.
                        val steps = (c.module ?: c).steps
                        val current = steps.indexOfFirst { it.attempts[who]?.status != "PASSED" }
                        fun step(s: Cme?) = s?.let { mapOf("etyp" to "CME", "ecode" to it.code, "cta" to "Go to ${it.title}") }
                        200 to purple(mapOf("cs" to step(steps.getOrNull(current)), "ns" to step(steps.getOrNull(current + 1)), "ascmp" to (current < 0)))
                    }
                    rest.size == 3 && rest[0] == "parent-module" && rest[2] == "next-step" -> {
                        val done = c.attempts[who]?.status == "PASSED"
                        200 to purple(mapOf("cs" to mapOf("etyp" to "QUESTION", "ecode" to c.metaCode), "ns" to null, "ascmp" to done))
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    private fun cmeDetail(c: Cme, who: String) = cmeItem(c, who) + mapOf(
        "scode" to "S1", "mdl" to c.module?.let { mapOf("mc" to it.code, "sc" to "S1") }, "smry" to "What the course covers", "smryobj" to listOf(mapOf("description" to "Diagnosis and treatment")),
        "emdia" to emptyList<Any>(), "faqs" to listOf(mapOf("question" to "How many attempts?", "answer" to "${c.retakes + 1}")), "error" to false,
    )

    private fun questions(c: Cme, who: String, withAnswers: Boolean): Map<String, Any?> {
        val a = c.attempts[who]
        return mapOf("mcode" to c.metaCode, "sd" to withAnswers, "quest" to c.questions.mapIndexed { i, q ->
            val given = a?.answers?.get(q.code)
            mapOf(
                "code" to q.code, "pst" to i + 1, "ttl" to q.title, "ty" to q.type, "ph" to if (q.type == "TEXT") "Your answer" else "",
                "ol" to q.options.mapIndexed { j, o ->
                    mapOf("code" to o.code, "pst" to j + 1, "frmt" to "TEXT", "ov" to o.value,
                        "pty" to if (withAnswers) mapOf("anscrct" to o.correct) else null)
                },
                "cad" to if (withAnswers) q.options.filter { it.correct }.joinToString { it.value } else null,
                "cor" to if (withAnswers) isCorrect(q, given) else null,
                "resp" to given?.map { if (q.type == "TEXT") mapOf("textValueType" to "TEXT", "textValue" to it) else mapOf("textValueType" to "OPTION", "optionCode" to it) },
            )
        })
    }

    /** A choice question is right when the chosen options are exactly the correct ones; a text one when it is answered. */
    private fun isCorrect(q: Question, given: List<String>?): Boolean = when {
        given.isNullOrEmpty() -> false
        q.type == "TEXT" -> given.any { it.isNotBlank() }
        else -> given.toSet() == q.options.filter { it.correct }.map { it.code }.toSet()
    }

    /** The attempt's result, with the course's srtu and the doctor's verification (vrftn) for its sponsor (cmeItem's sn, SP1). */
    private fun result(c: Cme, a: Attempt, who: String) = mapOf(
        "mcode" to c.metaCode, "atmptsts" to a.status, "pnts" to if (a.status == "PASSED") c.points else 0.0, "ccde" to a.certificate,
        "tqc" to c.questions.size, "mc" to 1, "cqa" to a.correct, "retkl" to a.retakesLeft, "srtu" to c.showResultToUnverified, "sa" to true,
        "rsts" to if (a.status == "PASSED") "EARNED" else "PENDING", "vrftn" to verification(who, "SP1"),
    )

    /** Saves the answers given; a question sent with no responses is left unanswered. */
    private fun saveAnswers(c: Cme, p: Map<String, String>, who: String): Pair<Int, String> {
        if (p["metaCode"] != null && p["metaCode"] != c.metaCode) return 400 to gson.toJson(mapOf("mc" to "E0400020", "m" to "Unknown test"))
        val a = c.attempt(who)
        if (a.status == "PASSED") return 400 to gson.toJson(mapOf("mc" to "E0400021", "m" to "The test is already passed"))
        if (a.status == "FAILED") {
            // A save after a failed attempt starts a retake.
            if (a.retakesLeft <= 0) return 400 to gson.toJson(mapOf("mc" to "E0400022", "m" to "No attempts left"))
            a.retakesLeft--
            a.answers.clear()
        }
        val questions: JsonArray = p["questions"]?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
        for (item in questions) {
            val o = item.asJsonObject
            val q = c.questions.firstOrNull { it.code == o["qcode"]?.asString } ?: return 400 to gson.toJson(mapOf("mc" to "E0400023", "m" to "Unknown question"))
            val given = o["responses"]?.asJsonArray?.mapNotNull { r ->
                val ro = r.asJsonObject
                if (ro["textValueType"]?.asString == "TEXT") ro["textValue"]?.asString?.takeIf { it.isNotBlank() }
                else ro["optionCode"]?.asString?.takeIf { code -> q.options.any { it.code == code } }
            }.orEmpty()
            if (given.isEmpty()) a.answers.remove(q.code) else a.answers[q.code] = if (q.type == "MCQS") given.take(1) else given
        }
        a.status = "IN_PROGRESS"
        a.at = System.currentTimeMillis()
        return 200 to purple(result(c, a, who) + mapOf("cqa" to null))
    }

    /** Scores the saved answers: unanswered questions count as wrong; the pass mark is passPercent of all questions. */
    private fun submit(c: Cme, who: String): Pair<Int, String> {
        val a = c.attempt(who)
        if (a.status == "PASSED") return 400 to gson.toJson(mapOf("mc" to "E0400021", "m" to "The test is already passed"))
        if (a.status == "FAILED") return 400 to gson.toJson(mapOf("mc" to "E0400022", "m" to if (a.retakesLeft > 0) "Answer the test again first" else "No attempts left"))
        a.correct = c.questions.count { isCorrect(it, a.answers[it.code]) }
        val passed = a.correct * 100 >= c.passPercent * c.questions.size
        a.status = if (passed) "PASSED" else "FAILED"
        a.at = System.currentTimeMillis()
        if (passed) a.certificate = "CERT-${c.code}-$who".also {
            keep(it, "${c.title}.pdf", "${c.title}, passed by $who with ${a.correct}/${c.questions.size}")
        }
        return 200 to purple(result(c, a, who))
    }
}
