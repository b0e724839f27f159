/*
 * The people and content-offer endpoints of the app's backend stand-in (test scope): user stories (StoryApi), connection
 * requests and the connection lists (DCAppUserBModel, DCSearchRepository), the profile's sections and its detail
 * (DCProfileRepo), surveys (DcSurveyRepo), the verification nudge's form and document (VerificationNudgeApi), the
 * e-detailing pharma list and detail (DCEDetailingRepo) and the CME list with its paid courses and their invoices
 * (DcCmeRepo, DCPayment), and the calendar's list of MR meetings (DcCalenderRepo, CalenderListRes), read from
 * MrConnectBackend's meetings. StandInBackend routes here what it does not answer itself. Paths, methods and JSON keys are
 * the ones the callers name; the legacy envelope is StandInBackend's own ([legacy]). State is kept in memory.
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
    private val userById: (String) -> StandInBackend.User?,
    /** Every registered user, whom the chat's people search ("default") looks through by name. */
    private val users: () -> Collection<StandInBackend.User>,
) {

    class Story(val code: String, val owner: String, val text: String, val storyType: String, val fileCode: String,
                val fileType: String, val tagged: List<String>, val publishOn: Long)

    val stories = mutableListOf<Story>()

    /** Connection requests not yet answered, as (from, to) custom ids; connections as unordered pairs. */
    val requests = linkedSetOf<Pair<String, String>>()
    val connections = linkedSetOf<Set<String>>()

    /** Each user's profile sections (educations, professions, ...), by custom id then section key. */
    val profileSections = mutableMapOf<String, MutableMap<String, MutableList<JsonObject>>>()

    class Survey(val id: Int, val title: String, val questions: Int) {
        /** Custom id to the points a user earned by finishing it. */
        val finishedBy = mutableMapOf<String, Int>()
    }

    val surveys = mutableListOf<Survey>()

    fun addSurvey(title: String, questions: Int) = Survey(ids.incrementAndGet(), title, questions).also { surveys.add(it) }

    /** A verification form (its fields by key) and the documents users sent through it, by custom id. */
    class VerificationForm(val code: String, val docType: String, val fields: List<String>) {
        val documents = mutableMapOf<String, JsonObject>()
    }

    val verificationForms = mutableListOf<VerificationForm>()

    class Pharma(val id: Int, val name: String, val sections: Map<String, List<String>>)

    val pharmas = mutableListOf<Pharma>()

    fun addPharma(name: String, sections: Map<String, List<String>>) = Pharma(ids.incrementAndGet(), name, sections).also { pharmas.add(it) }

    class Course(val id: Int, val title: String, val amount: Int)

    val courses = mutableListOf<Course>()
    /** Invoices the app created, as (custom id, course id); and the courses each user has paid for. */
    val invoices = mutableListOf<Pair<String, Int>>()
    val paid = mutableSetOf<Pair<String, Int>>()

    fun addPaidCourse(title: String, amount: Int) = Course(ids.incrementAndGet(), title, amount).also { courses.add(it) }

    /** The payment gateway's word that [customId] paid for [course]: only a test says it. */
    fun pay(customId: String, course: Course) { paid.add(customId to course.id) }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? {
        val story = Regex("""^/api/v2/user-stories/story/([^/]+)$""").find(path)?.groupValues?.get(1)
        return when {
            method == "POST" && path == "/api/v2/user-stories/story" -> createStory(p, caller)
            method == "GET" && story != null -> storiesOf(story, p["userType"].orEmpty(), caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/chat/user-connection$""")) -> connect(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/chat/search-list$""")) -> connectionList(p, caller)
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/profile/update$""")) -> updateProfile(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/profile/detail$""")) -> profileDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/survey/list$""")) -> surveyList(caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/survey/detail_v4$""")) -> surveyDetail(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/profile/document/[^/]+/accreditation/[^/]+$""")) ->
                verificationForm(path.split('/')[5], path.split('/')[7])
            method == "POST" && path == "/api/v2/profile/document" -> verificationDocument(p, caller)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-list$""")) -> pharmaList()
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/pharma-detail$""")) -> pharmaDetail(p)
            method == "GET" && path.matches(Regex("""^/[\d.]+/cme/cme-listV2$""")) -> cmeList(caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/xendit/create-invoiceV2$""")) -> createInvoice(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/mr-connect/calender-list$""")) -> calendarList(p)
            else -> null
        }
    }

    private fun purple(lc: Any?, m: String = "") = gson.toJson(mapOf("mc" to "S0000", "m" to m, "lc" to lc))

    private fun refused(status: Int, msg: String) = status to gson.toJson(mapOf("mc" to "E0$status", "m" to msg))

    private fun profileOf(id: String) = userById(id).let { mapOf("uuid" to id, "fullName" to it?.name.orEmpty(), "fileCode" to "", "speciality" to "", "customId" to id) }

    /** CreateStoryModel in: a story needs its picture (fileCode) or a text; the users it tags are kept. */
    private fun createStory(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val who = caller ?: return refused(401, "Log in again")
        if (p["fileCode"].isNullOrBlank() && p["text"].isNullOrBlank()) return refused(400, "A story needs a picture or a text")
        val tagged = p["tagUser"]?.let { JsonParser.parseString(it).asJsonArray.map { t -> t.asString } }.orEmpty()
        stories.add(Story(UUID.randomUUID().toString(), who.customId, p["text"].orEmpty(), p["storyType"].orEmpty(),
            p["fileCode"].orEmpty(), p["fileType"].orEmpty(), tagged, System.currentTimeMillis() / 1000))
        return 200 to purple(null, "Story posted")
    }

    /** A user's stories in StoryDetailRes's shape; the viewer sees only the ones not older than a day. */
    private fun storiesOf(userCode: String, userType: String, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return refused(401, "Log in again")
        val since = System.currentTimeMillis() / 1000 - 24 * 3600
        val list = stories.filter { it.owner == userCode && it.publishOn >= since }.map {
            mapOf("publishOn" to it.publishOn, "fileCode" to it.fileCode, "fileUrl" to "${baseUrl()}/keeper/files/${it.fileCode}",
                "fileType" to it.fileType, "storyCode" to it.code, "text" to it.text, "viewed" to 0, "storyType" to it.storyType,
                "tagUser" to it.tagged.map { id -> profileOf(id) }, "impressionCount" to 0, "reactionCount" to 0)
        }
        val owner = userById(userCode)
        return 200 to purple(mapOf("uuid" to userCode, "type" to userType, "customId" to userCode, "fullName" to owner?.name,
            "fileCode" to "", "fileUrl" to "", "speciality" to "", "list" to list, "channelId" to 0))
    }

    /** The status [other] has as [viewer] sees it: 1 connected, 9 asked by the viewer, 8 asking the viewer, 0 none. */
    private fun statusOf(viewer: String, other: String) = when {
        setOf(viewer, other) in connections -> 1
        (viewer to other) in requests -> 9
        (other to viewer) in requests -> 8
        else -> 0
    }

    /** action 9 asks requestee_custom_id to connect; 1 accepts the request they sent; 0 withdraws, declines or removes. */
    private fun connect(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val other = p["requestee_custom_id"]?.takeIf { userById(it) != null } ?: return 200 to gson.legacy(0, 404, "No such user", null)
        when (p["action"]) {
            "9" -> if (statusOf(me, other) == 0) requests.add(me to other) else return 200 to gson.legacy(0, 1025, "You are already in touch", null)
            "1" -> if (requests.remove(other to me)) connections.add(setOf(me, other)) else return 200 to gson.legacy(0, 1025, "There is no request to accept", null)
            "0" -> { requests.remove(me to other); requests.remove(other to me); connections.remove(setOf(me, other)) }
            else -> return 200 to gson.legacy(0, 400, "Unknown action", null)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("connection_status" to statusOf(me, other)))
    }

    /** search_type connection, connection_request or connection_sent: one section of the caller's people with that status. */
    private fun connectionList(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val type = p["search_type"].orEmpty()
        val wanted = mapOf("connection" to 1, "connection_sent" to 9, "connection_request" to 8)[type]
        val people = if (type == "default") users().filter { it.customId != me && it.name.contains(p["keyword"].orEmpty(), true) }.map { it.customId }
            else (requests.flatMap { it.toList() } + connections.flatten()).toSet().filter { it != me && statusOf(me, it) == (wanted ?: return 200 to gson.legacy(0, 400, "Unknown search type $type", null)) }
        val list = people.map { mapOf("custom_id" to it, "uuid" to it, "full_name" to userById(it)?.name, "connection_status" to statusOf(me, it), "chat_allow" to 1, "is_connect_enable" to 1) }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "search_list" to listOf(mapOf(
            "key" to type, "header" to "", "list" to list,
            "total_connections" to connections.count { me in it }, "total_connection_request" to requests.count { it.second == me },
        ))))
    }

    /** profile_data {"key": section, "value": [entries]}: each entry is added to the caller's section with an id of its own. */
    private fun updateProfile(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 401 to gson.toJson(mapOf("mc" to "E0401001", "m" to "Log in again"))
        val data = JsonParser.parseString(p["profile_data"] ?: "{}").asJsonObject
        val key = data["key"]?.asString.orEmpty()
        val entries = data["value"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        if (key.isBlank() || entries.isEmpty()) return 200 to gson.legacy(0, 1010, "Nothing to save", null)
        val section = profileSections.getOrPut(me) { mutableMapOf() }.getOrPut(key) { mutableListOf() }
        entries.forEach { e -> section.add(e.deepCopy().apply { addProperty("id", ids.incrementAndGet()) }) }
        return 200 to gson.legacy(1, 2000, "Saved", null)
    }

    /** A user's profile as DCProfileRepo.parseData reads it; educations in DCEducationBModel's shape. */
    private fun profileDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val id = p["custom_id"] ?: p["uuid"] ?: ""
        val user = userById(id) ?: return 200 to gson.legacy(0, 404, "No such user", null)
        val educations = profileSections[id]?.get("educations").orEmpty().map {
            mapOf("education_id" to it["id"].asInt, "school" to it["name"]?.asString, "degree" to it["degree"]?.asString,
                "start_date" to it["start_year"]?.asString, "end_date" to it["end_year"]?.asString)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "profile" to mapOf("custom_id" to user.customId, "uuid" to user.customId, "name" to user.name, "mobile" to user.mobile),
            "educations" to educations, "chat_allow" to 1, "is_connect_enable" to 1,
            "connection_status" to (caller?.let { statusOf(it.customId, id) } ?: 0),
        ))
    }

    private fun surveyItem(s: Survey, me: String?): Map<String, Any?> {
        val points = me?.let { s.finishedBy[it] }
        return mapOf("product_type_id" to s.id, "title" to s.title, "total_questions" to s.questions,
            "total_question_left" to if (points != null) 0 else s.questions, "remark" to if (points != null) "completed" else "pending",
            "point" to (points ?: 0), "safe_url" to "${baseUrl()}/survey/${s.id}")
    }

    private fun surveyList(caller: StandInBackend.User?): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "survey_list" to surveys.map { surveyItem(it, caller?.customId) }))

    /** The survey that safeurl names (its id or its address), with the caller's own progress. */
    private fun surveyDetail(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val key = p["safeurl"].orEmpty()
        val survey = surveys.firstOrNull { key == it.id.toString() || key == "${baseUrl()}/survey/${it.id}" }
            ?: return 200 to gson.legacy(0, 1005, "This survey is not available", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("survey" to surveyItem(survey, caller?.customId)))
    }

    /** The verification form [code] for document [docType] in ProfileNudgeModelRes's shape: one required text field a key. */
    private fun verificationForm(docType: String, code: String): Pair<Int, String> {
        val form = verificationForms.firstOrNull { it.code == code && it.docType == docType } ?: return refused(404, "No such form")
        return 200 to purple(mapOf("code" to form.code, "nmcode" to form.docType, "np" to form.docType, "nt" to "FORM",
            "ttl" to "Verify your ${form.docType}", "desc" to "", "pty" to mapOf("pcta" to "Submit", "scta" to "Later"),
            "ndp" to form.fields.map { mapOf("ft" to "TEXT", "key" to it, "tval" to "", "pty" to mapOf("etble" to true, "mndrty" to true, "ttl" to it)) }))
    }

    /** The filled form: every field of the form must be given, under the parameter's own key. */
    private fun verificationDocument(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return refused(401, "Log in again")
        val form = verificationForms.firstOrNull { it.code == p["nudgeCode"] } ?: return refused(404, "No such form")
        val given = p[form.docType.lowercase()]?.let { JsonParser.parseString(it).asJsonArray.firstOrNull()?.asJsonObject } ?: JsonObject()
        form.fields.firstOrNull { given[it]?.asString.isNullOrBlank() }?.let { return refused(400, "Please fill in $it") }
        form.documents[me] = given
        return 200 to purple(null, "Your document is sent for verification")
    }

    private fun pharmaItem(ph: Pharma) = mapOf("id" to ph.id, "label" to ph.name)

    private fun pharmaList(): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "pharma_header_text" to "E-detailing", "edetailing_pharma_list" to pharmas.map { pharmaItem(it) }))

    /** A pharma with its sections, each section's categories (its keys) in DCEPharmaSectionModel's shape. */
    private fun pharmaDetail(p: Map<String, String>): Pair<Int, String> {
        val ph = pharmas.firstOrNull { it.id == p["ed_phrm_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 404, "No such pharma", null)
        val sections = ph.sections.map { (title, items) ->
            mapOf("title" to title, "key" to title, "value" to listOf(mapOf("title" to title, "key" to title,
                "value" to items.mapIndexed { i, item -> mapOf("etpm_id" to i + 1, "title" to item) })))
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("edetailing_pharma_detail" to pharmaItem(ph), "pharma_sections" to sections))
    }

    /** The paid courses; each carries the caller's payment status: PAID once the gateway said so, else PENDING. */
    private fun cmeList(caller: StandInBackend.User?): Pair<Int, String> {
        val list = courses.map {
            val status = if (caller != null && (caller.customId to it.id) in paid) "PAID" else "PENDING"
            mapOf("course_id" to it.id, "title" to it.title, "is_paid" to 1, "remark" to "not_attempted",
                "payment_info" to mapOf("amount" to "${it.amount}", "currency" to "USD", "currency_symbol" to "$", "payments_status" to status,
                    "is_email_required" to 0, "payment_msg" to listOf(mapOf("key" to status, "value" to "Pay to unlock ${it.title}"))))
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "list" to list))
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
     * The meetings with a slot between startDate and endDate (the accepted slot once there is one), earliest first, in
     * CalenderListRes's shape; declined meetings (user status 3) stay off the calendar.
     */
    private fun calendarList(p: Map<String, String>): Pair<Int, String> {
        val from = seconds(p["startDate"])
        val to = seconds(p["endDate"]).takeIf { it > 0 } ?: Long.MAX_VALUE
        val list = meetings().filter { it.userStatus != 3 }.mapNotNull { m ->
            val slots = m.acceptedSlot?.let { listOf(it) } ?: m.slots
            val start = slots.map { it.startTime }.filter { it in from..to }.minOrNull() ?: return@mapNotNull null
            start to mapOf("productId" to m.id, "productType" to 76, "title" to m.name, "userStatus" to m.userStatus,
                "isFirstActionTaken" to if (m.userStatus == 2) 0 else 1, "timeInSeconds" to start,
                "eventType" to mapOf("iconUrl" to "", "title" to "MR meeting", "fgColor" to "#000000", "type" to "mr_connect", "typeId" to 76),
                "rescheduleTimeSlots" to emptyList<Any>(), "timeSlots" to slots.map { mapOf("slotId" to it.slotId, "label" to "", "startTime" to it.startTime, "endTime" to it.endTime, "timeZone" to "UTC") },
                // Each participant's data goes as its JSON text, which the app parses again by role.
                "participants" to m.mrs.map { mapOf("role" to "mr", "data" to gson.toJson(mapOf("id" to it.id, "isBlocked" to if (it.blocked) 1 else 0,
                    "name" to it.name, "profilePic" to "", "organization" to mapOf("id" to 0, "name" to it.organization, "image" to "")))) })
        }.sortedBy { it.first }.map { it.second }
        return 200 to gson.legacy(1, 2000, "", mapOf("meetingList" to list, "offset" to 0, "lastDateStamp" to 0))
    }
}
