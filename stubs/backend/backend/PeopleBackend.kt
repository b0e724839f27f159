/*
 * The people and content-offer endpoints of the app's backend stand-in (test scope): user stories and their templates (StoryApi), connection
 * requests and the connection lists (DCAppUserBModel, DCSearchRepository) with a new community's members to pick (DCCommunityRepository), the profile's sections and its detail
 * (DCProfileRepo) with who viewed it (DCLikeRepo) and the home's profile-incompletion nudge (DCBackgroundRepo), the profile stats' upvotes and comments (DCProfileRepo, read from StandInBackend's posts), the
 * associations a doctor is verified with and the verification's status (DCAssociationRepository; a CME result names it too),
 * surveys (DcSurveyRepo), the verification nudge's form and document (VerificationNudgeApi), the profile nudge's form
 * and answers (ProfileNudgeApi), the
 * e-detailing pharma list and detail (DCEDetailingRepo) with a pharma's therapeutic areas and terms (DCTherapeuticRepo, DCTncRepo) and the CME list with its paid courses and their invoices
 * (DcCmeRepo, DCPayment) and a course's older detail and quiz (DCCmeDetailVM, DCCmeQuestionVM), and the calendar's list of MR meetings and events with its marks (DcCalenderRepo, CalenderListRes,
 * CalendarDataRes), read from MrConnectBackend's meetings and ScreensBackend's events. StandInBackend routes here what it
 * does not answer itself. Paths, methods and JSON keys are the ones the callers name; the legacy envelope is
 * StandInBackend's own ([legacy]). State is kept in memory.
 *
 * The payment side is a plain stand-in for the payment gateway: an invoice the app creates stays unpaid, and a course is
 * paid only when a test calls [pay] itself.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class PeopleBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val baseUrl: () -> String,
    private val meetings: () -> Collection<MrConnectBackend.Meeting>,
    /** ScreensBackend's events, which the calendar lists beside the meetings. */
    private val events: () -> Collection<ScreensBackend.Event>,
    private val userById: (String) -> StandInBackend.User?,
    /** Every registered user, whom the chat's people search ("default") looks through by name. */
    private val users: () -> Collection<StandInBackend.User>,
    /** The CME vault's summary for a user (the CME list's first page carries it). */
    private val cmeVault: (StandInBackend.User?) -> Map<String, Any?>,
    /** The specialities a user picks (StartBackend's), by which the profile names the ones saved. */
    private val specialities: () -> List<Map<String, Any>>,
    /** Keeps a certificate (code, file name, what it says) in the stand-in's file store (KeeperBackend): a passed course's. */
    private val keep: (String, String, String) -> Unit,
    /** Whether a user may delete his account (AccountBackend's), which the background check tells the app. */
    private val mayDeleteAccount: (StandInBackend.User) -> Boolean,
    /** Adds a drug by its name to ScreensBackend's drugs, whose detail it serves; its id. */
    private val addDrug: (String) -> Int,
    private val posts: () -> List<StandInBackend.Post>,
) {

    class Story(val code: String, val owner: String, val text: String, val storyType: String, val fileCode: String,
                val fileType: String, val tagged: List<String>, val publishOn: Long, val entityCode: Int? = null, val entityType: Int? = null) {
        /** Who opened it (custom ids), as the app reports a view. */
        val viewers = linkedSetOf<String>()
    }

    val stories = mutableListOf<Story>()

    /** Story templates: the group (template code) each belongs to and its picture's file code. */
    class Template(val code: String, val group: String, val fileCode: String)

    val templates = mutableListOf<Template>()

    /** Connection requests not yet answered, as (from, to) custom ids; connections as unordered pairs. */
    val requests = linkedSetOf<Pair<String, String>>()
    val connections = linkedSetOf<Set<String>>()

    /** Who opened each user's profile (another user's detail request), by custom id. */
    val profileViewers = mutableMapOf<String, MutableSet<String>>()

    /** Each user's profile sections (educations, professions, ...), by custom id then section key. */
    val profileSections = mutableMapOf<String, MutableMap<String, MutableList<JsonObject>>>()

    /** An in-app message: its title and text, and a button (label) that opens a target type (DCNavigateTo.targetScreen's). */
    class InAppMessage(val title: String, val description: String, val label: String, val target: String)

    /** The in-app messages waiting for each user (custom id); the user's next background check delivers the first. */
    val inAppMessages = mutableMapOf<String, MutableList<InAppMessage>>()

    /** Users (custom ids) who have to accept updated terms: their background check asks with the high-priority tncupdate prompt. */
    val tncPending = mutableSetOf<String>()

    /** The app's picture-in-picture switch, which the background check hands out (is_pip_enabled); off until a test turns it on. */
    var pipEnabled = false

    /** A survey closes a week after it is added ([endsAt], milliseconds; the list shows when). */
    class Survey(val id: Int, val title: String, val questions: Int, val endsAt: Long = System.currentTimeMillis() + 7 * 86_400_000L) {
        /** Its code, as the feed's card names it and asks for its detail by. */
        val code = "SV$id"
        /** Custom id to the points a user earned by finishing it. */
        val finishedBy = mutableMapOf<String, Int>()
        /** Who sponsors it, which its row names (a guess: the body that accredits the CME courses). */
        var sponsor = "the Medical Council"
    }

    val surveys = mutableListOf<Survey>()

    fun addSurvey(title: String, questions: Int) = Survey(ids.incrementAndGet(), title, questions).also { surveys.add(it) }

    /**
     * A verification form (its fields by key; [file], when it has one, the key of its file field, the document's copy that the
     * app uploads to the file store) and the documents users sent through it, by custom id. Its [code] is the accreditation
     * (a CME course's sponsor) that asks for the document.
     */
    class VerificationForm(val code: String, val docType: String, val fields: List<String>, val file: String? = null) {
        val documents = mutableMapOf<String, JsonObject>()
    }

    /** The course sponsor's (SP1, every CME course's) form at first: the doctor's registration number and a copy of its certificate. */
    val verificationForms = mutableListOf(VerificationForm("SP1", "registration", listOf("registration_number"), "certificate"))

    /** A profile nudge (ProfileNudgeApi): the form an app event asks for, and each user's answers by custom id. */
    class ProfileNudge(val eventName: String, val code: String, val parameter: String, val fields: List<String>) {
        val answers = mutableMapOf<String, JsonObject>()
    }

    val profileNudges = mutableListOf<ProfileNudge>()

    /** Associations a doctor may be verified with, by country id; and the ones each user asked for (custom id to ids). */
    class Association(val id: Int, val name: String, val countryId: String, val isPublic: Int)

    val associations = mutableListOf<Association>()
    val assigned = mutableMapOf<String, MutableSet<Int>>()

    fun addAssociation(name: String, countryId: String, isPublic: Int = 0) =
        Association(ids.incrementAndGet(), name, countryId, isPublic).also { associations.add(it) }

    /** A pharma's terms: a title, the text and the options (ids from 1) a doctor accepts for its therapeutic areas. */
    class Terms(val title: String, val text: String, val options: List<String>)

    /**
     * A pharma's sections are its therapeutic areas (etpm ids from 1), each with its drugs (their ids by name, ScreensBackend's drugs); its detail
     * asks for its terms until the caller accepted them.
     */
    class Pharma(val id: Int, val name: String, val sections: Map<String, List<String>>, val terms: Terms? = null, val drugIds: Map<String, Int> = emptyMap()) {
        /** Who accepted its terms (custom id), with the option ids and areas they accepted. */
        val accepted = mutableMapOf<String, Pair<List<Int>, List<Int>>>()
    }

    val pharmas = mutableListOf<Pharma>()

    fun addPharma(name: String, sections: Map<String, List<String>>, terms: Terms? = null) =
        Pharma(ids.incrementAndGet(), name, sections, terms, sections.values.flatten().associateWith { addDrug(it) }).also { pharmas.add(it) }

    /** A single-choice question: its options, and the one that is right. */
    class Question(val text: String, val options: List<String>, val right: Int)

    /** A CME course (cme_type cme), accredited by [accreditedBy], which its detail and result name. */
    class Course(val id: Int, val title: String, val amount: Int, val questions: List<Question>, val points: Double = 2.0,
                 val accreditedBy: String = "the Medical Council") {
        /** The day it can be taken until (epoch milliseconds): a year from when it was added (a guess, as ContentBackend's courses). */
        val expiresAt = System.currentTimeMillis() + 365L * 86_400_000
    }

    val courses = mutableListOf<Course>()
    /** Invoices the app created, as (custom id, course id); and the courses each user has paid for. */
    val invoices = mutableListOf<Pair<String, Int>>()
    val paid = mutableSetOf<Pair<String, Int>>()
    /** Each (custom id, course id)'s last submitted result: passed or failed. */
    val results = mutableMapOf<Pair<String, Int>, String>()
    /** Each (custom id, course id)'s last score: the share of its questions answered right, in percent. */
    val scores = mutableMapOf<Pair<String, Int>, Int>()
    /** Each (custom id, course id)'s certificate, kept in the file store when the course was passed: its URL there. */
    val certificates = mutableMapOf<Pair<String, Int>, String>()

    fun addPaidCourse(title: String, amount: Int, questions: List<Question> = emptyList()) =
        Course(ids.incrementAndGet(), title, amount, questions).also { courses.add(it) }

    /** The payment gateway's word that [customId] paid for [course]: only a test says it. */
    fun pay(customId: String, course: Course) { paid.add(customId to course.id) }

    // Verification by documents: the documents asked for, the chunked upload of their files and their submission
    // (VerifyBackend), routed by StandInBackend before this backend.
    val verify = VerifyBackend(gson, ids, baseUrl, this)

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? {
        val story = Regex("""^/api/v2/user-stories/story/([^/]+)$""").find(path)?.groupValues?.get(1)
        return when {
            method == "POST" && path == "/api/v2/user-stories/story" -> createStory(p, caller)
            method == "GET" && story != null -> storiesOf(story, p["userType"].orEmpty(), caller)
            method == "GET" && path == "/api/v2/user-stories/story" -> storyRow(caller)
            method == "GET" && path.startsWith("/api/v2/user-stories/template/") -> templatesOf(path.substringAfterLast('/'), caller)
            method == "POST" && path == "/api/v2/user-stories/view/story" -> viewed(p, caller)
            method == "GET" && path.startsWith("/api/v2/user-stories/view/story/") -> viewersOf(path.substringAfterLast('/'), p, caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/chat/user-connection$""")) -> connect(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/chat/search-list$""")) -> connectionList(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/user/getMembersByType$""")) && p["type"] == "ADD_MEMBER" -> membersToAdd(p, caller)
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/profile/update$""")) -> updateProfile(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/profile/detail$""")) -> profileDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/profile/view-list$""")) -> viewers(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/profile/leaderboard$""")) -> upvoters(caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/comment/user-comment-list$""")) -> commentsOf(caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/list/background-active$""")) -> backgroundActive(caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/user/tnc-update$""")) && p["identifier_type"] == "tncupdate" ->
                caller?.let { tncPending.remove(it.customId); 200 to gson.legacy(1, 2000, "", null) } ?: (200 to gson.legacy(0, 1001, "Please log in again", null))
            method == "GET" && path.matches(Regex("""^/[\d.]+/survey/list$""")) -> surveyList(caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/survey/detail_v4$""")) -> surveyDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/survey/page/\d+\.html$""")) -> surveyPage(path.substringAfterLast('/').removeSuffix(".html").toInt())
            method == "GET" && path.matches(Regex("""^/api/v2/profile/document/[^/]+/accreditation/[^/]+$""")) ->
                verificationForm(path.split('/')[5], path.split('/')[7])
            method == "POST" && path == "/api/v2/profile/document" -> verificationDocument(p, caller)
            method == "POST" && path == "/api/v2/profile/nudge/SUBMIT" -> submitProfileNudge(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/profile/nudge/[^/]+$""")) -> profileNudge(path.substringAfterLast('/'))
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/association/suggested-association-list$""")) -> associationList(p, caller)
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/assign-association$""")) -> assignAssociations(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/association/user-association-list$""")) -> userAssociations(caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/verification-under-process$""")) -> verificationStatus(caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-list$""")) -> pharmaList()
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-detail$""")) -> pharmaDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/therapeutic-list$""")) -> therapeuticList(p)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-tnc$""")) -> pharmaTerms(p)
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-tnc-option-subscribe$""")) -> acceptTerms(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/cme/cme-listV2$""")) -> cmeList(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/cme/detail$""")) -> cmeDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/cme/page/\d+\.html$""")) -> cmePage(path.substringAfterLast('/').removeSuffix(".html").toInt())
            method == "POST" && path.matches(Regex("""^/[\d.]+/cme/submit-answerV2$""")) -> submitAnswers(p, caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/xendit/create-invoiceV2$""")) -> createInvoice(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/mr-connect/calender-list$""")) -> calendarList(p)
            method == "GET" && path.matches(Regex("""^/[\d.]+/mr-connect/calender-dots$""")) -> calendarDots(p)
            else -> null
        }
    }

    private fun purple(lc: Any?, m: String = "") = gson.toJson(mapOf("mc" to "S0000", "m" to m, "lc" to lc))

    private fun refused(status: Int, msg: String) = status to gson.toJson(mapOf("mc" to "E0$status", "m" to msg))

    private fun profileOf(id: String) = userById(id).let { mapOf("uuid" to id, "fullName" to it?.name.orEmpty(), "fileCode" to "", "speciality" to "", "customId" to id) }

    /** CreateStoryModel in: a story needs its picture (fileCode) or a text; the users it tags and the content it names (`extra`) are kept. */
    private fun createStory(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller ?: return refused(401, "Log in again")
        if (p["fileCode"].isNullOrBlank() && p["text"].isNullOrBlank()) return refused(400, "A story needs a picture or a text")
        val tagged = p["tagUser"]?.let { JsonParser.parseString(it).asJsonArray.map { t -> t.asString } }.orEmpty()
        val extra = p["extra"]?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
        stories.add(Story(UUID.randomUUID().toString(), who.customId, p["text"].orEmpty(), p["storyType"].orEmpty(),
            p["fileCode"].orEmpty(), p["fileType"].orEmpty(), tagged, System.currentTimeMillis() / 1000,
            extra?.get("entityCode")?.takeUnless { it.isJsonNull }?.asInt, extra?.get("entityType")?.takeUnless { it.isJsonNull }?.asInt))
        return 200 to purple(null, "Story posted")
    }

    /** The templates of a group in TemplateListRes's shape (TemplateModel: value is the picture's file code); no group names all. */
    private fun templatesOf(group: String, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return refused(401, "Log in again")
        return 200 to purple(templates.filter { group.isEmpty() || it.group == group }.map {
            mapOf("code" to it.code, "fileUrl" to "${baseUrl()}/keeper/files/${it.fileCode}", "type" to "IMAGE", "value" to it.fileCode)
        })
    }

    /** A user's stories in StoryDetailRes's shape; the viewer sees only the ones not older than a day. */
    private fun storiesOf(userCode: String, userType: String, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return refused(401, "Log in again")
        val since = System.currentTimeMillis() / 1000 - 24 * 3600
        val list = stories.filter { it.owner == userCode && it.publishOn >= since }.map {
            mapOf("publishOn" to it.publishOn, "fileCode" to it.fileCode, "fileUrl" to "${baseUrl()}/keeper/files/${it.fileCode}",
                "fileType" to it.fileType, "storyCode" to it.code, "text" to it.text, "viewed" to 0, "storyType" to it.storyType,
                "tagUser" to it.tagged.map { id -> profileOf(id) }, "impressionCount" to it.viewers.size, "reactionCount" to 0,
                "extra" to it.entityCode?.let { code -> mapOf("entityCode" to code, "entityType" to it.entityType) })
        }
        val owner = userById(userCode)
        return 200 to purple(mapOf("uuid" to userCode, "type" to if (userCode == caller.customId) "ME" else userType, "customId" to userCode, "fullName" to owner?.name,
            "fileCode" to "", "fileUrl" to "", "speciality" to "", "list" to list, "channelId" to 0))
    }

    /** ViewedReq in: each story named (storyCodes) that is another's is viewed by the caller. */
    private fun viewed(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller ?: return refused(401, "Log in again")
        val codes = JsonParser.parseString(p["storyCodes"] ?: "[]").asJsonArray.map { it.asString }
        stories.filter { it.code in codes && it.owner != who.customId }.forEach { it.viewers.add(who.customId) }
        return 200 to purple(null, "Viewed")
    }

    /** Who viewed a story (StoryReactionRes's lc: UserReaction's keys, no reaction), ten a page from offset 1. */
    private fun viewersOf(code: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return refused(401, "Log in again")
        val story = stories.firstOrNull { it.code == code } ?: return refused(404, "No such story")
        val (_, page, next) = story.viewers.toList().paged(p["offset"])
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "offset" to next, "lc" to page.map {
            mapOf("udid" to it, "type" to "USER", "fullName" to userById(it)?.name, "fileCode" to "", "reactionType" to null) }))
    }

    /** The grand round's stories row (StoryItemResponse): each user with a story of the last day, the caller's own first as ME; one page. */
    private fun storyRow(caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return refused(401, "Log in again")
        val since = System.currentTimeMillis() / 1000 - 24 * 3600
        val latest = stories.filter { it.publishOn >= since }.groupBy { it.owner }.mapValues { it.value.last() }.entries.sortedBy { it.key != caller.customId }
        return 200 to gson.toJson(mapOf("mc" to "S0000", "offset" to 0, "lc" to latest.map { (owner, last) ->
            mapOf("uuid" to owner, "type" to if (owner == caller.customId) "ME" else "USER", "fullName" to userById(owner)?.name,
                "fileCode" to last.fileCode, "carouselCode" to "", "storyCode" to last.code, "viewed" to 0) }))
    }

    /** The status [other] has as [viewer] sees it: 1 connected, 9 asked by the viewer, 8 asking the viewer, 0 none. */
    private fun statusOf(viewer: String, other: String) = when {
        setOf(viewer, other) in connections -> 1
        (viewer to other) in requests -> 9
        (other to viewer) in requests -> 8
        else -> 0
    }

    /** A person's row in a people list (DCAppUserBModel's keys), with the viewer's connection status to them; one who may act in full (permission "all") may be called. */
    private fun personRow(id: String, status: Int) = mapOf("custom_id" to id, "uuid" to id, "full_name" to userById(id)?.name,
        "connection_status" to status, "chat_allow" to 1, "is_connect_enable" to 1, "is_call_allow" to callable(id))

    private fun callable(id: String) = if (userById(id)?.permission == "all") 1 else 0

    /** The users but [me] whose name holds [keyword], as people rows: the chat's people search and the global search's people. */
    fun peopleNamed(keyword: String, me: String) = users().filter { it.customId != me && it.name.contains(keyword, true) }
        .map { personRow(it.customId, statusOf(me, it.customId)) }

    /** action 9 asks requestee_custom_id to connect; 1 accepts the request they sent; 0 withdraws, declines or removes. */
    private fun connect(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val other = p["requestee_custom_id"]?.takeIf { userById(it) != null } ?: return 200 to gson.legacy(0, 404, "No such user", null)
        when (p["action"]) {
            "9" -> if (statusOf(me, other) == 0) requests.add(me to other) else return 200 to gson.legacy(0, 409, "You are already in touch", null)
            "1" -> if (requests.remove(other to me)) connections.add(setOf(me, other)) else return 200 to gson.legacy(0, 404, "There is no request to accept", null)
            "0" -> { requests.remove(me to other); requests.remove(other to me); connections.remove(setOf(me, other)) }
            else -> return 200 to gson.legacy(0, 400, "Unknown action", null)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("connection_status" to statusOf(me, other)))
    }

    /** The new community's members to pick (type ADD_MEMBER): the caller's connections whose name holds the keyword, one page (offset 0: no more). */
    private fun membersToAdd(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val rows = connections.filter { me in it }.map { it.first { id -> id != me } }
            .filter { userById(it)?.name.orEmpty().contains(p["keyword"].orEmpty(), true) }.map { personRow(it, 1) }
        return 200 to gson.legacy(1, 2000, "", mapOf("members" to rows, "offset" to 0))
    }

    /**
     * search_type connection, connection_request or connection_sent: one section of the caller's people with that status,
     * when there is one; the requests come with a section of suggestions, the users the caller has no tie with yet.
     */
    private fun connectionList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val type = p["search_type"].orEmpty()
        val wanted = mapOf("connection" to 1, "connection_sent" to 9, "connection_request" to 8)[type]
        val list = if (type == "default") peopleNamed(p["keyword"].orEmpty(), me)
            else (requests.flatMap { it.toList() } + connections.flatten()).toSet().filter { it != me && statusOf(me, it) == (wanted ?: return 200 to gson.legacy(0, 400, "Unknown search type $type", null)) }
                .map { personRow(it, statusOf(me, it)) }
        val suggestions = if (type != "connection_request") emptyList() else listOf(mapOf("key" to "suggestion", "header" to "People you may know",
            "list" to users().filter { it.customId != me && statusOf(me, it.customId) == 0 }.map { personRow(it.customId, 0) }))
        // The app heads a section even when it is empty; the requests' header names them.
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "show_communities" to 0, "search_list" to listOf(mapOf(
            "key" to type, "header" to mapOf("connection_request" to "Connection requests").getOrDefault(type, ""), "list" to list,
            "total_connections" to connections.count { me in it }, "total_connection_request" to requests.count { it.second == me },
        )).filter { list.isNotEmpty() } + suggestions))
    }

    /**
     * profile_data {"key": section, "value": [entries]}: a new entry (is_edit 0) is added to the caller's section with an id
     * of its own; an edited one (is_edit 1) replaces the entry of its id, or is removed with status 0.
     */
    private fun updateProfile(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 401 to gson.toJson(mapOf("mc" to "E0401001", "m" to "Log in again"))
        val data = JsonParser.parseString(p["profile_data"] ?: "{}").asJsonObject
        val key = data["key"]?.asString.orEmpty()
        val entries = data["value"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        if (key.isBlank() || entries.isEmpty()) return 200 to gson.legacy(0, 1010, "Nothing to save", null)
        val section = profileSections.getOrPut(me) { mutableMapOf() }.getOrPut(key) { mutableListOf() }
        entries.forEach { e ->
            val at = section.indexOfFirst { e["is_edit"]?.asInt == 1 && it["id"].asInt == e["id"]?.asInt }
            when {
                at < 0 -> section.add(e.deepCopy().apply { addProperty("id", ids.incrementAndGet()) })
                e["status"]?.asInt == 0 -> section.removeAt(at)
                else -> section[at] = e
            }
        }
        return 200 to gson.legacy(1, 2000, "Saved", null)
    }

    /**
     * The home's background check (NudgeDataCallback): a profile-incompletion nudge names the caller's empty sections;
     * with none empty, a connection nudge (product type 29) holds the people whose requests wait for the caller. A waiting
     * in-app message comes as the answer's action (DCAlertCustomUtil's alert: title, description, its button and Close);
     * updated terms the caller has not accepted, as the high-priority in-app item; chat is on for a caller who may act in
     * full (permission "all").
     */
    private fun backgroundActive(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 401 to gson.toJson(mapOf("mc" to "E0401001", "m" to "Log in again"))
        val empty = listOf("educations", "professions").filter { profileSections[me]?.get(it).isNullOrEmpty() }
        val asking = requests.filter { it.second == me }.map { (from, _) -> personRow(from, 8) }
        val nudge = when {
            empty.isNotEmpty() -> mapOf("identifier" to "profile_incompletion", "profile_keys" to empty)
            asking.isNotEmpty() -> mapOf("identifier" to "connection_request", "product_type" to 29, "products" to asking)
            else -> null
        }
        val action = inAppMessages[me]?.removeFirstOrNull()?.let { m ->
            mapOf("type" to "alert", "param" to listOf(mapOf("key" to "title", "value" to m.title), mapOf("key" to "description", "value" to m.description)),
                "process" to listOf(m.label to m.target, "Close" to "close").map { (label, target) ->
                    mapOf("type" to "button", "param" to listOf(mapOf("key" to "label", "value" to label)), "target" to mapOf("type" to target))
                })
        }
        return 200 to gson.toJson(mapOf("status" to 1, "code" to 2000, "msg" to "", "data" to mapOf("nudge_data" to nudge,
            "high_priority_in_app" to if (me in tncPending) mapOf("inapp_type" to "tncupdate") else null, "is_pip_enabled" to if (pipEnabled) 1 else 0,
            // Who may inactivate a community from its detail: its creator, as ScreensBackend's state change allows; how many
            // members a community's creator may invite, the add-members screen's own review limit (500).
            "community" to mapOf("activate_deactivate_access" to "creator", "community_max_invite" to "500"),
            // The user (his uuid, the profile's) and whether he may delete his account, which Settings' Delete account row follows.
            "profile" to mapOf("uuid" to me, "is_profile_deletion_enable" to if (mayDeleteAccount(caller)) 1 else 0),
            "chat" to mapOf("chat_enabled" to if (caller.permission == "all") "1" else "0")), "action" to action))
    }

    /** A profile's parts (key, the personal information's key or the section's, and the title of its add card), which its completion counts. */
    private val profileParts = listOf(Triple("profile_pic", "profile_pic_path", "Add a profile picture"), Triple("bio", "bio", "Add a summary"),
        Triple("email", "email", "Add your email"), Triple("educations", null, "Add your education"), Triple("professions", null, "Add your experience"),
        Triple("publications", null, "Add a publication"), Triple("certifications", null, "Add a certification"))

    /** How complete [id]'s profile is (DCProfileCompletedParent): the share of its parts it holds, and the parts still to add (their add cards). */
    private fun completion(id: String): Map<String, Any> {
        val info = profileSections[id]?.get("personal_info")?.lastOrNull()
        val missing = profileParts.filter { (key, field) ->
            if (field != null) info?.get(field)?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank() else profileSections[id]?.get(key).isNullOrEmpty()
        }
        return mapOf("percentage" to (profileParts.size - missing.size) * 100 / profileParts.size,
            "profile_completed" to missing.map { (key, _, title) -> mapOf("key" to key, "title" to title, "label" to "Add", "icon_url" to "") })
    }

    /**
     * A user's profile as DCProfileRepo.parseData reads it: his permission (kept by the app as user_permission) and whether he may be called, the personal information last saved over the account's, the sections in their models' shapes (DCEducationBModel,
     * DCProfessionBModel, DCPublicationBModel, DCCertifcateBModel, DCAddressBModel), the counts and the connections, and
     * the saved rows (DCSavedBModel) of what the user has bookmarked or answered, the associations asked for; the stand-in
     * keeps no rewards.
     */
    private fun profileDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val id = p["custom_id"] ?: p["uuid"] ?: ""
        val user = userById(id) ?: return 200 to gson.legacy(0, 404, "No such user", null)
        val educations = profileSections[id]?.get("educations").orEmpty().map {
            mapOf("education_id" to it["id"].asInt, "school" to it["name"]?.asString, "degree" to it["degree"]?.asString,
                "start_date" to it["start_year"]?.asString, "end_date" to it["end_year"]?.asString)
        }
        fun section(key: String, shape: (JsonObject) -> Map<String, Any?>) = profileSections[id]?.get(key).orEmpty().map(shape)
        fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
        val connected = connections.count { id in it }
        if (caller != null && caller.customId != id) profileViewers.getOrPut(id) { linkedSetOf() }.add(caller.customId)
        val viewers = profileViewers[id].orEmpty().size
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "profile" to mapOf("custom_id" to user.customId, "uuid" to user.customId, "name" to user.name, "mobile" to user.mobile, "permission" to user.permission,
                "profile_view" to mapOf("total_view" to "$viewers", "total_view_text" to if (viewers == 1) "View" else "Views")) +
                profileSections[id]?.get("personal_info")?.lastOrNull()?.asMap().orEmpty(),
            "educations" to educations, "chat_allow" to 1, "is_connect_enable" to 1, "is_call_allow" to callable(id),
            "professions" to section("professions") { mapOf("profession_id" to it["id"].asInt, "profession_name" to it.text("name"),
                "position" to it.text("position"), "time_period_start_date" to it.text("start_year"), "time_period_end_date" to it.text("end_year")) },
            "publications" to section("publications") { mapOf("publication_id" to it["id"].asInt, "title" to it.text("title"),
                "publisher_name" to it.text("publisher_name"), "publication_summary" to it.text("publication_summary"),
                "publish_date" to it.text("publish_date"), "url" to it.text("url")) },
            "certifications" to section("certifications") { mapOf("certificate_id" to it["id"].asInt,
                "certificate_name" to it.text("name"), "year_of_received" to it.text("year_of_received")) },
            "address" to section("address") { it.asMap() },
            "speciality" to specialitiesOf(id),
            "stats_count" to statsOf(id), "rewards" to emptyList<Any>(), "profile_completed" to completion(id),
            "user_association_list" to associations.filter { it.id in assigned[id].orEmpty() }.map {
                mapOf("association_id" to it.id, "association_name" to it.name, "is_member" to 1, "is_public" to it.isPublic) },
            "saved" to listOfNotNull(("bookmarked" to "Bookmarks").takeIf { posts().any { id in it.bookmarkedBy } },
                ("survey_attempted" to "Surveys").takeIf { surveys.any { id in it.finishedBy } }).map { mapOf("key" to it.first, "value" to it.second) },
            "user_connection" to mapOf("total_connections" to connected, "total_connections_text" to "Connections"),
            "connection_status" to (caller?.let { statusOf(it.customId, id) } ?: 0),
        ))
    }

    /** [id]'s primary speciality and the interests last saved ("speciality" entries: their ids, the master list's names and logos, and is_primary). */
    fun specialitiesOf(id: String) = profileSections[id]?.get("speciality").orEmpty().groupBy { it["is_primary"]?.asInt ?: 0 }.flatMap { (primary, saved) ->
        saved.last()["ids"].asJsonArray.map { sp -> specialities().firstOrNull { it["speciality_id"] == sp.asInt }.orEmpty() +
            mapOf("speciality_id" to sp.asInt, "is_primary" to primary) } }

    /** The country of [id]'s address last saved, if any. */
    fun countryOf(id: String) = profileSections[id]?.get("address")?.lastOrNull()?.get("country")?.takeUnless { it.isJsonNull }?.asString

    /** Who viewed the caller's own profile, ten a page; offset 0 ends the list. */
    private fun viewers(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId?.takeIf { it == p["custom_id"] } ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val (_, page, next) = profileViewers[me].orEmpty().toList().paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "list" to page.map { mapOf("custom_id" to it, "full_name" to userById(it)?.name) }, "offset" to next,
        ))
    }

    /** The upvotes on [id]'s posts; the stand-in keeps no views of comments. */
    private fun statsOf(id: String) = mapOf("total_upvote" to posts().filter { it.author?.customId == id }.sumOf { it.likedBy.size },
        "total_comment_view" to 0)

    /** The stats' upvote tab: who upvoted the caller's posts, most upvotes first, one page (offset 0: no more). */
    private fun upvoters(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val counts = posts().filter { it.author?.customId == me }.flatMap { it.likedBy }.groupingBy { it }.eachCount()
        val ranked = counts.entries.sortedByDescending { it.value }.mapIndexed { i, (who, n) ->
            mapOf("custom_id" to who, "name" to userById(who)?.name, "upvote_count" to "$n", "rank" to "${i + 1}") }
        return 200 to gson.legacy(1, 2000, "", mapOf("leaderboard" to ranked, "offset" to 0, "stats_count" to statsOf(me)))
    }

    /** The stats' comment tab: the comments the caller wrote, newest first, one page. */
    private fun commentsOf(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val mine = posts().flatMap { post -> post.comments.filter { it.author?.customId == me }.map { post to it } }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "comment" to mine.sortedByDescending { it.second.createdAt }.map { (post, c) ->
            mapOf("comment_id" to c.id, "code" to c.code, "comment" to c.text, "product_type" to post.productType, "product_id" to post.id) }))
    }

    /** A survey with the caller's progress (not attempted until finished: answering is the page's); its page is [surveyPage]. */
    private fun surveyItem(s: Survey, me: String?): Map<String, Any?> {
        val points = me?.let { s.finishedBy[it] }
        return mapOf("product_type_id" to s.id, "title" to s.title, "total_questions" to s.questions,
            "total_question_left" to if (points != null) 0 else s.questions, "remark" to if (points != null) "completed" else "not_attempted",
            "point" to (points ?: 0), "safe_url" to "${baseUrl()}/survey/${s.id}", "redirect_url" to "${baseUrl()}/survey/page/${s.id}.html",
            "end_date" to s.endsAt, "sponsored" to mapOf("prefix_label" to "Sponsored by", "accreditation" to s.sponsor))
    }

    /** A survey's page (its redirect_url, which the survey's web view loads): its title and how many questions it asks. */
    private fun surveyPage(id: Int): Pair<Int, String> {
        val survey = surveys.firstOrNull { it.id == id } ?: return 404 to ""
        return 200 to "<html><head><title>${survey.title}</title></head><body><h1>${survey.title}</h1><p>${survey.questions} questions</p></body></html>"
    }

    /** A survey as a feed card holds it (SurveyItemResponse's shape): its id, title and end. */
    fun feedSurvey(s: Survey) = mapOf("code" to s.code, "mi" to s.id, "ttl" to s.title, "etyp" to "SURVEY", "ed" to "", "edms" to s.endsAt)

    private fun surveyList(caller: StandInBackend.User?): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "survey_list" to surveys.map { surveyItem(it, caller?.customId) }))

    /** The survey that safeurl names (its id, its code or its address), with the caller's own progress. */
    private fun surveyDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val key = p["safeurl"].orEmpty()
        val survey = surveys.firstOrNull { key == it.id.toString() || key == it.code || key == "${baseUrl()}/survey/${it.id}" }
            ?: return 200 to gson.legacy(0, 1005, "This survey is not available", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("survey" to surveyItem(survey, caller?.customId)))
    }

    /** A form in ProfileNudgeModelRes's shape: one required text field a key. */
    private fun form(code: String, parameter: String, title: String, fields: List<String>, file: String? = null) = 200 to purple(mapOf("code" to code,
        "nmcode" to parameter, "np" to parameter, "nt" to "FORM", "ttl" to title, "desc" to "", "pty" to mapOf("pcta" to "Submit", "scta" to "Later"),
        "ndp" to (fields.map { "TEXT" to it } + listOfNotNull(file).map { "FILE" to it }).map { (type, key) ->
            mapOf("ft" to type, "key" to key, "tval" to "", "pty" to mapOf("etble" to true, "mndrty" to true, "max" to 100, "ttl" to key)) }))

    /** The verification form [code] for document [docType]. */
    private fun verificationForm(docType: String, code: String): Pair<Int, String> {
        val form = verificationForms.firstOrNull { it.code == code && it.docType == docType } ?: return refused(404, "No such form")
        return form(form.code, form.docType, "Verify your ${form.docType}", form.fields, form.file)
    }

    /** The profile nudge an app event asks for. */
    private fun profileNudge(eventName: String): Pair<Int, String> {
        val nudge = profileNudges.firstOrNull { it.eventName == eventName } ?: return refused(404, "No nudge for $eventName")
        return form(nudge.code, nudge.parameter, "Complete your ${nudge.parameter}", nudge.fields)
    }

    /** The filled nudge (its code): every field required, under the parameter's lowercase key, as submitProfileNudge sends it; its message names the parameter and the answers kept. */
    private fun submitProfileNudge(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return refused(401, "Log in again")
        val nudge = profileNudges.firstOrNull { it.code == p["nudgeCode"] } ?: return refused(404, "No such nudge")
        val given = p[nudge.parameter.lowercase()]?.let { JsonParser.parseString(it).asJsonArray.firstOrNull()?.asJsonObject } ?: JsonObject()
        nudge.fields.firstOrNull { given[it]?.asString.isNullOrBlank() }?.let { return refused(400, "Please fill in $it") }
        nudge.answers[me] = given
        return 200 to purple(null, "Your ${nudge.parameter.lowercase()} is updated: ${nudge.fields.joinToString { given[it].asString }}")
    }

    /** The filled form: every field of the form must be given (its file field with a file), under the parameter's own key. */
    private fun verificationDocument(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return refused(401, "Log in again")
        val form = verificationForms.firstOrNull { it.code == p["nudgeCode"] } ?: return refused(404, "No such form")
        val given = p[form.docType.lowercase()]?.let { JsonParser.parseString(it).asJsonArray.firstOrNull()?.asJsonObject } ?: JsonObject()
        form.fields.firstOrNull { given[it]?.asString.isNullOrBlank() }?.let { return refused(400, "Please fill in $it") }
        form.file?.takeIf { given[it]?.asJsonArray?.size() ?: 0 == 0 }?.let { return refused(400, "Please add your $it") }
        form.documents[me] = given
        return 200 to purple(null, "Your document is sent for verification")
    }

    /** The country's associations (DCAssociationRepository.getAssocations), those the caller asked for marked as member. */
    private fun associationList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val mine = assigned[caller?.customId].orEmpty()
        return 200 to gson.legacy(1, 2000, "", mapOf("association_list" to associations.filter { it.countryId == p["country_id"] }.map {
            mapOf("association_id" to it.id, "association_name" to it.name, "profile_pic_path" to "", "is_public" to it.isPublic,
                "is_member" to if (it.id in mine) 1 else 0, "is_verified" to 0) }))
    }

    /** The caller's own associations (DCAssociationRepository.getUserAssociations), those a post can go to. */
    private fun userAssociations(caller: StandInBackend.User?): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("user_association_list" to associations.filter { it.id in assigned[caller?.customId].orEmpty() }.map {
            mapOf("association_id" to it.id, "association_name" to it.name, "profile_pic_path" to "", "is_public" to it.isPublic,
                "is_member" to 1, "is_verified" to 0) }))

    /** type_ids ("[3,7]") are the associations the caller asks to be verified with; known ids only. */
    private fun assignAssociations(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val asked = JsonParser.parseString(p["type_ids"] ?: "[]").asJsonArray.map { it.asInt }
        if (asked.any { id -> associations.none { it.id == id } }) return 200 to gson.legacy(0, 404, "No such association", null)
        assigned.getOrPut(me) { mutableSetOf() }.addAll(asked)
        return verificationStatus(caller)
    }

    /** The doctors verified (custom ids): none unless a test verifies one, as nothing here reviews what they sent. */
    val verified = mutableSetOf<String>()

    /**
     * A user's verification as a CME result names it (vrftn): its status (sts: verified, pending once they asked for an
     * association or sent a document, else na) and the document that the accreditation [code] asks for (doc: its form's).
     */
    fun verificationOf(customId: String, code: String) = mapOf("sts" to when {
        customId in verified -> "verified"
        !assigned[customId].isNullOrEmpty() || customId in verify.submitted || verificationForms.any { customId in it.documents } -> "pending"
        else -> "na"
    }, "doc" to verificationForms.firstOrNull { it.code == code }?.docType)

    /** The caller's verification: the associations it waits on, in DCSuccessDialogBModel's keys. */
    private fun verificationStatus(caller: StandInBackend.User?): Pair<Int, String> {
        val names = associations.filter { it.id in assigned[caller?.customId].orEmpty() }.map { it.name }
        if (names.isEmpty()) return 200 to gson.legacy(0, 404, "No verification in process", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("message_title" to "Verification under process",
            "message_description" to names.joinToString(", "), "message_url" to ""))
    }

    /** A pharma as the list and the detail show it: its name, and its banner and logo (addresses on the stand-in, which holds no images). */
    private fun pharmaItem(ph: Pharma) = mapOf("id" to ph.id, "label" to ph.name, "powered_name" to ph.name,
        "header_image" to "${baseUrl()}/e-detailing/pharma/${ph.id}/banner.png", "powered_by" to "${baseUrl()}/e-detailing/pharma/${ph.id}/logo.png")

    private fun pharmaList(): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "pharma_header_text" to "E-detailing", "edetailing_pharma_list" to pharmas.map { pharmaItem(it) }))

    /**
     * A pharma with its drug tab (section edetailing_drug, in DCEPharmaSectionModel's shape): its therapeutic areas (etpm ids
     * from 1, as the therapeutic list numbers them), the ones the caller accepted with its terms as followed, the others as
     * unfollowed, each with its drugs (a logo's address on the stand-in, which holds no images).
     */
    private fun pharmaDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val ph = pharmaOf(p["ed_phrm_id"]) ?: return 200 to gson.legacy(0, 404, "No such pharma", null)
        val followed = ph.accepted[caller?.customId]?.second.orEmpty()
        val areas = ph.sections.entries.mapIndexed { i, (title, drugs) -> mapOf("etpm_id" to i + 1, "title" to title,
            "total_drug" to "${drugs.size}", "total_drug_with_text" to "${drugs.size} drugs", "therapeutic_drugs" to drugs.map {
                mapOf("drug_id" to ph.drugIds[it], "name" to it, "logo" to "${baseUrl()}/e-detailing/drug/${ph.drugIds[it]}/logo.png") }) }
            .groupBy { if (it["etpm_id"] in followed) "edetailing_followed_therapeutic" else "edetailing_unfollowed_therapeutic" }
        val sections = listOf(mapOf("title" to "Drugs", "key" to "edetailing_drug", "value" to areas.map { (key, list) ->
            mapOf("title" to if (key == "edetailing_followed_therapeutic") "Your therapeutic areas" else "Therapeutic areas", "key" to key, "value" to list) }))
        val asks = ph.terms != null && caller?.customId !in ph.accepted
        val detail = pharmaItem(ph) + mapOf("flags" to mapOf("pharma_id" to ph.id, "is_edetailing" to 1, "tnc_flag" to if (asks) 1 else 0))
        return 200 to gson.legacy(1, 2000, "", mapOf("edetailing_pharma_detail" to detail, "pharma_sections" to sections))
    }

    private fun pharmaOf(id: String?) = pharmas.firstOrNull { it.id == id?.toIntOrNull() }

    /** The pharma's therapeutic areas (its sections) in DCTherapeuticBModel's keys, on one page. */
    private fun therapeuticList(p: Map<String, String>): Pair<Int, String> {
        val ph = pharmaOf(p["ed_phrm_id"]) ?: return 200 to gson.legacy(0, 404, "No such pharma", null)
        val areas = ph.sections.entries.mapIndexed { i, (title, items) -> mapOf("etpm_id" to i + 1, "title" to title, "total_drug" to items.size) }
        return 200 to gson.legacy(1, 2000, "", mapOf("therapeutic_list" to areas, "offset" to 0))
    }

    private fun pharmaTerms(p: Map<String, String>): Pair<Int, String> {
        val terms = pharmaOf(p["ed_phrm_id"])?.terms ?: return 200 to gson.legacy(0, 404, "No terms for this pharma", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("pharma_tnc" to mapOf("title" to terms.title, "tnc" to terms.text,
            "tnc_option" to terms.options.mapIndexed { i, text -> mapOf("id" to i + 1, "option_text" to text) })))
    }

    /** The caller accepts a pharma's terms (product_id) with the options and areas it names. */
    private fun acceptTerms(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val ph = pharmaOf(p["product_id"])?.takeIf { it.terms != null } ?: return 200 to gson.legacy(0, 404, "No terms for this pharma", null)
        val ids = { key: String -> JsonParser.parseString(p[key] ?: "[]").asJsonArray.map { it.asInt } }
        ph.accepted[who.customId] = ids("option_ids") to ids("therapeutic_ids")
        return 200 to gson.legacy(1, 2000, "Terms accepted", null)
    }

    /** The paid courses; each carries the caller's payment status: PAID once the gateway said so, else PENDING. The first page adds the vault. */
    private fun cmeList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val list = courses.map { courseOf(it, caller) }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "list" to list) + (if (p["offset"] == "1") cmeVault(caller) else emptyMap()))
    }

    private fun courseOf(course: Course, caller: StandInBackend.User?): Map<String, Any?> {
        val status = if (caller != null && (caller.customId to course.id) in paid) "PAID" else "PENDING"
        return mapOf("course_id" to course.id, "course_name" to course.title, "is_paid" to 1, "cme_detail_url" to "${baseUrl()}/cme/page/${course.id}.html",
            "expiry_date" to course.expiresAt,
            "remark" to (caller?.let { results[it.customId to course.id] } ?: "not_attempted"),
            "cme_type" to "cme", "accreditated" to mapOf("prefix_label" to "Accredited by", "accreditation" to course.accreditedBy),
            "attempts" to caller?.let { scores[it.customId to course.id] }?.let { mapOf("score_percentage" to "$it%") },
            "payment_info" to mapOf("amount" to "${course.amount}", "currency" to "USD", "currency_symbol" to "$", "payments_status" to status,
                "is_email_required" to 0, "payment_msg" to listOf(mapOf("key" to "PENDING", "value" to "Pay to unlock ${course.title}"),
                    mapOf("key" to "PAID", "value" to "${course.title} is unlocked"))),
            // The quiz's time in seconds (ten minutes: a guess); question n's options are answer ids n*10+1, n*10+2, ...
            "timer" to 600, "total_points" to mapOf("score" to course.points, "point_label" to "points", "is_cme_under_progress" to "0"),
            "question_option" to course.questions.mapIndexed { i, q -> mapOf("question_id" to i + 1, "question" to q.text, "answer_type" to "single",
                "optionContentType" to "text", "options" to q.options.mapIndexed { o, text -> mapOf("question_id" to i + 1, "answer_id" to (i + 1) * 10 + o + 1, "options" to text) }) })
    }

    /**
     * A paid-for course's answers (lesson_id, qa_json): passed when at least 70% of its questions have their right option,
     * an unanswered one counting as wrong; the course comes back with that remark as cme_data.
     */
    private fun submitAnswers(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val course = courses.firstOrNull { it.id == p["lesson_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such course", null)
        if ((me to course.id) !in paid) return 200 to gson.legacy(0, 1005, "Pay for the course first", null)
        val answers = JsonParser.parseString(p["qa_json"] ?: "[]").asJsonArray.associate { it.asJsonObject["question_id"].asInt to it.asJsonObject["answer_id"].asString }
        val right = course.questions.withIndex().count { (i, q) -> answers[i + 1] == "${(i + 1) * 10 + q.right + 1}" }
        results[me to course.id] = if (right * 100 >= 70 * course.questions.size) "passed" else "failed"
        scores[me to course.id] = if (course.questions.isEmpty()) 0 else right * 100 / course.questions.size
        if (results[me to course.id] == "passed") certificates[me to course.id] = "CERT-${course.id}-$me".let {
            keep(it, "${course.title}.pdf", "${course.title}, passed by $me with $right/${course.questions.size}")
            "${baseUrl()}/keeper/files/$it"
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("cme_data" to courseOf(course, caller)))
    }

    /** The older CME detail (lesson_id): the course as the list gives it, with the caller's payment status. */
    private fun cmeDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val course = courses.firstOrNull { it.id == p["lesson_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such course", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("course" to courseOf(course, caller)))
    }

    /** A course's detail page (its cme_detail_url, which a download keeps for offline reading): its title and questions. */
    private fun cmePage(id: Int): Pair<Int, String> {
        val course = courses.firstOrNull { it.id == id } ?: return 404 to ""
        return 200 to "<html><body><h1>${course.title}</h1>${course.questions.joinToString("") { "<p>${it.text}</p>" }}</body></html>"
    }

    /** An invoice for a course at its price; paying it is the gateway's business, so it stays unpaid here. */
    private fun createInvoice(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val course = courses.firstOrNull { it.id == p["product_id"]?.toIntOrNull() && p["product_type"] == "8" }
            ?: return 200 to gson.legacy(0, 404, "No such course", null)
        if (p["amount"]?.toDoubleOrNull() != course.amount.toDouble()) return 200 to gson.legacy(0, 1040, "The amount does not match", null)
        invoices.add(me to course.id)
        return 200 to gson.legacy(1, 2000, "", mapOf("invoice_url" to "${baseUrl()}/invoice/${invoices.size}"))
    }

    /** Seconds, whether the app sent seconds or milliseconds. */
    private fun seconds(value: String?): Long = value?.toLongOrNull()?.let { if (it > 100_000_000_000L) it / 1000 else it } ?: 0

    /**
     * The calendar's marks in the month of date (UTC): a dot per day a meeting slot (76) or an event (7) starts on, its date
     * in milliseconds (as the calendar formats it), in CalendarDataRes's shape.
     */
    private fun calendarDots(p: Map<String, String>): Pair<Int, String> {
        val month = { at: Long -> java.time.Instant.ofEpochSecond(at).atZone(java.time.ZoneOffset.UTC).let { it.year to it.monthValue } }
        val starts = meetings().filter { it.userStatus != 3 }.flatMap { m -> (m.acceptedSlot?.let { listOf(it) } ?: m.slots).map { 76 to it.startTime } } +
            events().map { 7 to it.startsAt }
        return 200 to gson.legacy(1, 2000, "", mapOf("calenderDots" to starts.filter { month(it.second) == month(seconds(p["date"])) }.map { (type, at) ->
            mapOf("productType" to type, "date" to at * 1000, "color" to if (type == 7) "#2E7D32" else "#1565C0") }))
    }

    /**
     * The meetings with a slot from startDate to the end of endDate's day (the accepted slot once there is one) and the
     * events running then, of the tab's productType (0 all, 7 events, 76 meetings), earliest first, in CalenderListRes's
     * shape (slot times in milliseconds, as the list's date rows read them); declined meetings (user status 3) stay off.
     */
    private fun calendarList(p: Map<String, String>): Pair<Int, String> {
        val from = seconds(p["startDate"])
        val to = seconds(p["endDate"]).takeIf { it > 0 }?.plus(86_399) ?: Long.MAX_VALUE
        val type = p["productType"]?.toIntOrNull() ?: 0
        val list = meetings().filter { it.userStatus != 3 && type in listOf(0, 76) }.mapNotNull { m ->
            val slots = m.acceptedSlot?.let { listOf(it) } ?: m.slots
            val start = slots.map { it.startTime }.filter { it in from..to }.minOrNull() ?: return@mapNotNull null
            start to mapOf("productId" to m.id, "productType" to 76, "title" to m.name, "userStatus" to m.userStatus,
                "isFirstActionTaken" to if (m.userStatus == 2) 0 else 1, "timeInSeconds" to start,
                "eventType" to mapOf("iconUrl" to "", "title" to "MR meeting", "fgColor" to "#000000", "type" to "mr_connect", "typeId" to 76),
                "rescheduleTimeSlots" to emptyList<Any>(), "timeSlots" to slots.map { mapOf("slotId" to it.slotId, "label" to "", "startTime" to it.startTime * 1000, "endTime" to it.endTime * 1000, "timeZone" to "UTC") },
                // Each participant's data goes as its JSON text, which the app parses again by role.
                "participants" to m.mrs.map { mapOf("role" to "mr", "data" to gson.toJson(mapOf("id" to it.id, "isBlocked" to if (it.blocked) 1 else 0,
                    "name" to it.name, "profilePic" to "", "organization" to mapOf("id" to 0, "name" to it.organization, "image" to "")))) })
        } + events().filter { type in listOf(0, 7) && it.startsAt <= to && it.endsAt >= from }.map {
            it.startsAt to mapOf("productId" to it.id, "productType" to 7, "title" to it.name, "userStatus" to 0, "isFirstActionTaken" to 1,
                "timeInSeconds" to it.startsAt, "eventType" to mapOf("iconUrl" to "", "title" to "Event", "fgColor" to "#000000", "type" to "event", "typeId" to 7),
                "rescheduleTimeSlots" to emptyList<Any>(), "participants" to emptyList<Any>(),
                "timeSlots" to listOf(mapOf("slotId" to 0, "label" to "", "startTime" to it.startsAt * 1000, "endTime" to it.endsAt * 1000, "timeZone" to it.timeZone)))
        }
        val sorted = list.sortedBy { it.first }.map { it.second }
        return 200 to gson.legacy(1, 2000, "", mapOf("meetingList" to sorted, "offset" to 0, "lastDateStamp" to 0))
    }
}
