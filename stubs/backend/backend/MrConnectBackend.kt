/*
 * The MR connect endpoints of the app's backend stand-in (test scope), kept apart from StandInBackend, which routes
 * every request it does not answer itself here. Paths, methods and JSON keys are the ones the shared KMP layer's
 * callers name (DCMRConnectModel, DCMeetingSettingRepo, DCRescheduleMeetingRepo, the models they parse), in the legacy
 * envelope (status, code, msg, data). State is kept in memory: meetings with their proposed slots and the doctor's
 * answer, medical representatives and whether the doctor blocked them, the reschedule reasons, and the doctor's
 * meeting settings. Every endpoint wants a signed-in caller.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicInteger

class MrConnectBackend(private val gson: Gson, private val ids: AtomicInteger) {

    class Mr(val id: Int, val name: String, val organization: String) {
        var blocked = false
    }

    class Slot(val slotId: Int, val startTime: Long, val endTime: Long)

    class Meeting(val id: Int, val name: String, val organizer: String, val mrs: List<Mr>, val slots: List<Slot>) {
        /** The user-status numbers the app reads: accepted 1, pending 2, declined 3, rescheduled 4. */
        var userStatus = PENDING
        var acceptedSlot: Slot? = null
        var proposedStart: Long? = null
        var rescheduleReason: Int? = null
        var rescheduleComment = ""
    }

    val mrs = linkedMapOf<Int, Mr>()
    val meetings = linkedMapOf<Int, Meeting>()

    /** Reason id to its title, offered when a meeting is rescheduled. */
    val rescheduleReasons = linkedMapOf(1 to "Not available at this time", 2 to "Travelling", 3 to "Other")

    /** The doctor's meeting settings: communication modes (key to selected), preferred days and slot. */
    val communication = linkedMapOf("video" to 1, "chat" to 0)
    var preferredDays = mutableListOf("M", "W")
    var preferredSlotTime = 10

    /** Organizer id to its name and its therapeutic areas (id to title and selected). */
    val organizers = linkedMapOf<Int, Pair<String, LinkedHashMap<Int, Pair<String, Int>>>>()

    fun addMr(name: String, organization: String): Mr = Mr(ids.incrementAndGet(), name, organization).also { mrs[it.id] = it }

    fun addMeeting(name: String, organizer: String, mrs: List<Mr>, slotStarts: List<Long>): Meeting {
        val slots = slotStarts.map { Slot(ids.incrementAndGet(), it, it + 1800) }
        return Meeting(ids.incrementAndGet(), name, organizer, mrs, slots).also { meetings[it.id] = it }
    }

    /** Answers an MR connect request, or null when the path is not one of these. */
    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? {
        val sub = path.removePrefix("/4.3/mr-connect/")
        if (sub == path) return null
        if (caller == null) return 200 to gson.legacy(0, 1002, "Please sign in again", null, error = null)
        return when {
            method == "GET" && sub == "meeting-detail" -> withMeeting(p) { 200 to gson.legacy(1, 2000, "", mapOf("meetingDetail" to detail(it))) }
            method == "POST" && sub == "meeting-action" -> withMeeting(p) { action(it, p) }
            method == "GET" && sub == "meeting-reschedule" -> withMeeting(p) { rescheduleDetail() }
            method == "POST" && sub == "meeting-reschedule" -> withMeeting(p) { reschedule(it, p) }
            method == "POST" && sub == "mr-action" -> mrAction(p)
            method == "GET" && sub == "blocked-mr" -> blockedMr()
            method == "GET" && sub == "meeting-setting" -> 200 to gson.legacy(1, 2000, "", mapOf("meetingSetting" to meetingSetting()))
            method == "POST" && sub == "meeting-setting" -> updateMeetingSetting(p)
            method == "GET" && sub == "setting-organization" -> 200 to gson.legacy(1, 2000, "", mapOf("notificationOrganizerStatus" to settingOrganizations()))
            else -> null
        }
    }

    private fun withMeeting(p: Map<String, String>, block: (Meeting) -> Pair<Int, String>): Pair<Int, String> {
        val meeting = p["meetingId"]?.toIntOrNull()?.let { meetings[it] } ?: return 200 to gson.legacy(0, 404, "No such meeting", null, error = null)
        return block(meeting)
    }

    private fun slotJson(slot: Slot) = mapOf("slotId" to slot.slotId, "label" to "", "startTime" to slot.startTime, "endTime" to slot.endTime, "timeZone" to "UTC")

    private fun mrJson(mr: Mr) = mapOf(
        "id" to mr.id, "isBlocked" to if (mr.blocked) 1 else 0, "name" to mr.name, "profilePic" to "",
        "organization" to mapOf("id" to 0, "name" to mr.organization, "logo" to ""),
    )

    /** A meeting in the shape DCMRConnectModel.getModelFromGson reads. */
    fun detail(m: Meeting): Map<String, Any?> = mapOf(
        "id" to m.id,
        "name" to m.name,
        "description" to "",
        "location" to "",
        "bannerUrl" to "",
        "userStatus" to m.userStatus,
        "organization" to mapOf("id" to 0, "name" to m.organizer, "logo" to ""),
        "conferenceStatus" to mapOf("status" to 0, "tag" to ""),
        "joinMeeting" to mapOf(
            "type" to "doc", "speakerId" to "", "meetingId" to m.id.toString(),
            "isJoinMeetingEnabled" to if (m.userStatus == ACCEPTED) 1 else 0,
        ),
        "participants" to m.mrs.map { mapOf("role" to "mr", "data" to mrJson(it)) },
        "timeSlots" to (m.acceptedSlot?.let { listOf(it) } ?: m.slots).map { slotJson(it) },
        "rescheduleTimeSlots" to listOfNotNull(m.proposedStart?.let { mapOf("slotId" to 0, "startTime" to it, "endTime" to it + 1800, "timeZone" to "UTC") }),
    )

    /** Accept takes one of the meeting's slots; a declined meeting takes no further answer. */
    private fun action(m: Meeting, p: Map<String, String>): Pair<Int, String> {
        if (m.userStatus == DECLINED) return 200 to gson.legacy(0, 1005, "This meeting was declined", null, error = null)
        when (p["action"]) {
            "accepted" -> {
                val slot = m.slots.firstOrNull { it.slotId == p["slotId"]?.toIntOrNull() }
                if (slot == null && m.slots.isNotEmpty()) return 200 to gson.legacy(0, 400, "Choose one of the meeting's slots", null, error = null)
                m.acceptedSlot = slot
                m.userStatus = ACCEPTED
            }
            "declined" -> m.userStatus = DECLINED
            else -> return 200 to gson.legacy(0, 400, "Unknown action ${p["action"]}", null, error = null)
        }
        val msg = if (m.userStatus == ACCEPTED) "Meeting accepted" else "Meeting declined"
        return 200 to gson.legacy(1, 2000, msg, mapOf("meetingDetail" to detail(m)))
    }

    private fun rescheduleDetail(): Pair<Int, String> = 200 to gson.legacy(
        1, 2000, "",
        mapOf(
            "slot" to mapOf("is_slot" to 0, "slotDifference" to 1),
            "reasons" to rescheduleReasons.map { (id, title) -> mapOf("id" to id, "title" to title) },
        ),
    )

    private fun reschedule(m: Meeting, p: Map<String, String>): Pair<Int, String> {
        if (m.userStatus == DECLINED) return 200 to gson.legacy(0, 1005, "This meeting was declined", null, error = null)
        val reason = p["reasonId"]?.toIntOrNull()?.takeIf { it in rescheduleReasons }
            ?: return 200 to gson.legacy(0, 400, "Choose a reason", null, error = null)
        val start = p["startTime"]?.toLongOrNull() ?: return 200 to gson.legacy(0, 400, "Choose a time", null, error = null)
        m.proposedStart = start
        m.rescheduleReason = reason
        m.rescheduleComment = p["comment"].orEmpty()
        m.acceptedSlot = null
        m.userStatus = RESCHEDULED
        return 200 to gson.legacy(1, 2000, "Reschedule requested", mapOf("meetingDetail" to detail(m)))
    }

    private fun mrAction(p: Map<String, String>): Pair<Int, String> {
        val mr = p["mrId"]?.toIntOrNull()?.let { mrs[it] } ?: return 200 to gson.legacy(0, 404, "No such representative", null, error = null)
        mr.blocked = when (p["action"]) {
            "blocked" -> true
            "unblocked" -> false
            else -> return 200 to gson.legacy(0, 400, "Unknown action ${p["action"]}", null, error = null)
        }
        return 200 to gson.legacy(1, 2000, if (mr.blocked) "${mr.name} is blocked" else "${mr.name} is unblocked", null)
    }

    private fun blockedMr(): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", mapOf("blockedMr" to mrs.values.filter { it.blocked }.map { mrJson(it) }, "offset" to 0))

    private fun meetingSetting() = mapOf(
        "communication" to communication.map { (key, selected) -> mapOf("key" to key, "name" to key, "isSelected" to selected) },
        "preferredSlot" to mapOf("day" to preferredDays, "slotTime" to preferredSlotTime.toString()),
    )

    private fun settingOrganizations() = organizers.map { (id, org) ->
        mapOf(
            "organizer" to mapOf("id" to id, "name" to org.first, "logo" to ""),
            "therapeutic" to org.second.map { (tid, t) -> mapOf("id" to tid, "title" to t.first, "logo" to "", "isSelected" to t.second) },
        )
    }

    /**
     * The settings come as one JSON string under "data", in DCPostMeetingSetting's shape; kotlinx leaves out values
     * equal to the model's defaults (isSelected 0, slotTime 1, no days).
     */
    private fun updateMeetingSetting(p: Map<String, String>): Pair<Int, String> {
        val data = p["data"]?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            ?: return 200 to gson.legacy(0, 400, "No settings given", null, error = null)
        data.getAsJsonArray("communication")?.forEach {
            val c = it.asJsonObject
            communication[c.get("key").asString] = c.get("isSelected")?.asInt ?: 0
        }
        data.getAsJsonObject("preferredSlot")?.let { slot ->
            preferredSlotTime = slot.get("slotTime")?.asInt ?: 1
            preferredDays = slot.getAsJsonArray("day")?.map { it.asString }.orEmpty().toMutableList()
        }
        data.getAsJsonArray("notificationOrganizerStatus")?.forEach { o ->
            val org = organizers[o.asJsonObject.get("organizerId")?.asInt ?: 0] ?: return@forEach
            o.asJsonObject.getAsJsonArray("therapeutic")?.forEach { t ->
                val id = t.asJsonObject.get("therapeuticId")?.asInt ?: 0
                org.second[id]?.let { org.second[id] = it.first to (t.asJsonObject.get("isSelected")?.asInt ?: 0) }
            }
        }
        return 200 to gson.legacy(1, 2000, "Settings saved", null)
    }

    companion object {
        const val ACCEPTED = 1
        const val PENDING = 2
        const val DECLINED = 3
        const val RESCHEDULED = 4
    }
}
