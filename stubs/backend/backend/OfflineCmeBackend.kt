/*
 * Offline CME points in the app's backend stand-in (test scope): the sources a doctor picks an offline certificate's
 * credits from (GET /{v}/cme/cme-source-list) and the certificates they add or edit with their points, dates and the
 * uploaded certificate file (POST /{v}/cme/offline-cme: DCNetworkRequestBuilder.addOfflineCme's keys). The file must
 * be one the caller uploaded (VerifyBackend's chunked upload); each user's certificates are kept in memory. The
 * certificate history (GET /{v}/cme/cme-historyV2, type "offline") lists them, with the vault's tab headers, and the
 * courses the user passed on the older quiz (PeopleBackend's, with their certificate's URL in the file store); the CME
 * list's first page (PeopleBackend) carries the vault's summary.
 * StandInBackend routes here.
 */
package backend

import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger

class OfflineCmeBackend(private val gson: Gson, private val ids: AtomicInteger, private val people: PeopleBackend, private val uploadedBy: (String) -> String?) {

    class Source(val id: Int, val type: String)

    class Certificate(val id: Int, val title: String, val points: Double, val fileUrl: String, val source: Source, val issueDate: Long, val endDate: Long?)

    val sources = mutableListOf<Source>()
    /** Custom id to the user's offline certificates. */
    val certificates = mutableMapOf<String, MutableList<Certificate>>()

    private val headers = mapOf("online_header" to "Online", "offline_header" to "My CME vault")

    fun addSource(type: String) = synchronized(this) { Source(ids.incrementAndGet(), type).also { sources.add(it) } }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = synchronized(this) {
        when {
            method == "GET" && path.matches(Regex("""^/[\d.]+/cme/cme-source-list$""")) ->
                200 to gson.legacy(1, 2000, "", mapOf("sources" to sources.map { mapOf("source_id" to it.id, "source_type" to it.type) }))
            method == "POST" && path.matches(Regex("""^/[\d.]+/cme/offline-cme$""")) -> save(p, caller)
            method == "GET" && path.matches(Regex("""^/[\d.]+/cme/cme-historyV2$""")) -> history(p["type"], caller)
            else -> null
        }
    }

    /** "add" makes a certificate, "edit" replaces the caller's own one of that id; every field but the end date is required. */
    private fun save(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val mine = certificates.getOrPut(me) { mutableListOf() }
        val title = p["title"].orEmpty().trim()
        val points = p["points"]?.toDoubleOrNull()
        val source = sources.firstOrNull { it.id == p["source_id"]?.toIntOrNull() }
        val issued = p["issue_date"]?.toLongOrNull()
        val file = p["file_url"].orEmpty()
        if (title.isEmpty() || points == null || points <= 0 || source == null || issued == null) return 200 to gson.legacy(0, 400, "Fill in every field", null)
        if (uploadedBy(file) != me) return 200 to gson.legacy(0, 400, "Upload the certificate first", null)
        val edited = if (p["action"] == "edit") mine.indexOfFirst { it.id == p["id"]?.toIntOrNull() } else -1
        if (p["action"] == "edit" && edited < 0) return 200 to gson.legacy(0, 404, "No such certificate", null)
        val certificate = Certificate(if (edited >= 0) mine[edited].id else ids.incrementAndGet(), title, points, file, source, issued, p["end_date"]?.toLongOrNull())
        if (edited >= 0) mine[edited] = certificate else mine.add(certificate)
        return 200 to gson.legacy(1, 2000, "Certificate saved", mapOf("id" to certificate.id))
    }

    /** The vault's summary in the CME list's shape: the user's passed courses (online) and offline certificates, and their points. */
    fun vault(caller: StandInBackend.User?, content: ContentBackend): Map<String, Any?> = synchronized(this) {
        val mine = certificates[caller?.customId].orEmpty()
        val passed = content.cmes.filter { it.attempts[caller?.customId]?.status == "PASSED" }
        val older = people.courses.filter { (caller?.customId to it.id) in people.certificates }
        mapOf("cme_point_data" to mapOf("score" to mine.sumOf { it.points } + passed.sumOf { it.points } + older.sumOf { it.points }, "point_label" to "points"),
            "offline_cme" to mapOf("total_offline" to mine.size, "total_offline_text" to "offline certificates"),
            "online_cme" to mapOf("total_online" to passed.size + older.size, "total_online_text" to "online certificates"),
            "total_point_text" to "Total CME points", "is_webinar_stats_visible" to 0,
            "header_text" to headers)
    }

    /** One page holds all of them (offset 0: no more pages): the offline ones (type "offline", the vault's tab), then the older courses passed, either type. */
    private fun history(type: String?, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        val list = if (type == "offline") certificates[me].orEmpty() else emptyList()
        val passed = people.courses.mapNotNull { c -> people.certificates[me to c.id]?.let { c to it } }
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to 0, "header_text" to headers,
            "list" to list.map { mapOf("course_id" to it.id, "course_name" to it.title, "source_type" to it.source.type,
                "total_points" to mapOf("score" to it.points), "certificate_url" to it.fileUrl, "start_date" to it.issueDate, "end_date" to it.endDate) } +
                passed.map { (c, url) -> mapOf("course_id" to c.id, "course_name" to c.title, "certificate" to 1, "certificate_url" to url,
                    "total_points" to mapOf("score" to c.points, "point_label" to "points")) }))
    }
}
