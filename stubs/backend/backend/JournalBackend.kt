/*
 * The clinical resources (journal) endpoints of the app's backend stand-in (test scope): the listing's tabs with their
 * journals (GET /api/v2/{v}/journal/list: type, a JSON array of tab keys or empty for every tab; offset), a journal's
 * detail by journal_id or safe_url (GET .../journal/detail) and the forward flow that swipes from one journal to the
 * next of its tab (GET .../forward-flow/suggestions: product_id), and the read-aloud audio of a journal that has one
 * (GET .../text-to-speech: product_type 3, product_id; its HLS playlist and MPEG audio, which this server makes: audio()), and an
 * editor's choice: an editor's note on a set of journals (GET /{v}/editor-choice/details: ec_id). Keys are the ones DCClinicalResourcesRepo and
 * DCClinicalResourcesBModel read; journals are kept in memory. StandInBackend routes here.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser

class JournalBackend(private val gson: Gson, private val ids: java.util.concurrent.atomic.AtomicInteger, private val baseUrl: () -> String) {

    /** A journal under the listing tab [tab] (its key; the label is the tab's), published at [published] (seconds). */
    class Journal(val id: Int, val tab: String, val title: String, val description: String, val speciality: String, val published: Long, val audio: Boolean) {
        val urlsafe get() = "journal-$id"
        val comments = mutableListOf<StandInBackend.Comment>()
    }

    /** An editor's choice under the heading [highlight]: [editor]'s note ([title], [note]) on [picks]. */
    class EditorChoice(val id: Int, val highlight: String, val title: String, val note: String, val editor: String, val picks: List<Journal>)

    /** Tab key to its label, in the listing's order. */
    val tabs = linkedMapOf<String, String>()
    val journals = mutableListOf<Journal>()
    val editorChoices = mutableListOf<EditorChoice>()

    fun add(tab: String, label: String, title: String, description: String, speciality: String, audio: Boolean = false): Journal = synchronized(this) {
        tabs.putIfAbsent(tab, label)
        Journal(ids.incrementAndGet(), tab, title, description, speciality, System.currentTimeMillis() / 1000, audio).also { journals.add(it) }
    }

    fun addEditorChoice(highlight: String, title: String, note: String, editor: String, picks: List<Journal>): EditorChoice = synchronized(this) {
        EditorChoice(ids.incrementAndGet(), highlight, title, note, editor, picks).also { editorChoices.add(it) }
    }

    fun route(method: String, path: String, p: Map<String, String>): Pair<Int, String>? = synchronized(this) {
        when {
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/journal/list$""")) -> 200 to list(p)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/journal/detail$""")) -> detail(p)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/forward-flow/suggestions$""")) -> suggestions(p)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/text-to-speech$""")) -> speech(p)
            method == "GET" && path.matches(Regex("""^/[\d.]+/editor-choice/details$""")) -> editorChoice(p)
            else -> null
        }
    }

    /** Ten journals a tab a page from offset 1, with the tab's next offset (0 once they end). */
    private fun list(p: Map<String, String>): String {
        val asked = p["type"].orEmpty().let { if (it.isBlank()) tabs.keys else JsonParser.parseString(it).asJsonArray.map { k -> k.asString } }
        val notes = asked.filter { it in tabs }.map { key ->
            val (_, page, next) = journals.filter { it.tab == key }.paged(p["offset"])
            mapOf("key" to key, "label" to tabs[key], "id" to key, "offset" to next, "list" to page.map(::item))
        }
        return gson.legacy(1, 2000, "", mapOf("clinical_notes" to notes))
    }

    private fun detail(p: Map<String, String>): Pair<Int, String> {
        val id = p["journal_id"]?.toIntOrNull()
        val journal = journals.firstOrNull { if (id != null && id != 0) it.id == id else it.urlsafe == p["safe_url"] }
            ?: return 200 to gson.legacy(0, 1005, "No such journal", null)
        return 200 to gson.legacy(1, 2000, "", item(journal) + mapOf("description" to journal.description, "comment_flag" to 1, "is_activity_allowed" to 1))
    }

    /** A comment (comment-post on product type 3) on the journal product_type_id names, by [caller]; the new comment under data.comment. */
    fun comment(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> = synchronized(this) {
        val journal = journals.firstOrNull { it.id == p["product_type_id"]?.toIntOrNull() } ?: return 200 to gson.legacy(0, 1005, "No such journal", null)
        if (p["comment"].isNullOrBlank()) return 200 to gson.legacy(0, 400, "Comment is empty", null)
        val c = StandInBackend.Comment(ids.incrementAndGet(), java.util.UUID.randomUUID().toString(), caller, p["comment"]!!, System.currentTimeMillis() / 1000)
        journal.comments.add(c)
        200 to gson.legacy(1, 2000, "", mapOf("comment" to mapOf("comment_id" to c.id, "code" to c.code, "comment" to c.text, "product_id" to journal.id,
            "product_type" to 3, "date_of_creation" to c.createdAt, "user_profile" to caller?.let { mapOf("custom_id" to it.customId, "full_name" to it.name) })))
    }

    /** The journal, then the others of its tab: the pages its detail swipes through (one page turns the flow off). */
    private fun suggestions(p: Map<String, String>): Pair<Int, String> {
        val journal = journals.firstOrNull { it.id == p["product_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 1005, "No such journal", null)
        val swipe = listOf(journal.id) + journals.filter { it.tab == journal.tab && it != journal }.map { it.id }
        return 200 to gson.legacy(1, 2000, "", mapOf("suggestion_list" to emptyList<Any>(), "swipe_list" to swipe, "is_forward_flow_enable" to if (swipe.size > 1) 1 else 0))
    }

    private fun speech(p: Map<String, String>): Pair<Int, String> {
        val journal = journals.firstOrNull { p["product_type"] == "3" && it.id == p["product_id"]?.toIntOrNull() && it.audio }
            ?: return 200 to gson.legacy(0, 1005, "No audio for this product", null)
        val cookie = mapOf("CloudFront-Policy" to "policy-${journal.id}", "CloudFront-Signature" to "signature-${journal.id}", "CloudFront-Key-Pair-Id" to "stand-in")
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "product_id" to journal.id, "product_type" to 3, "title" to journal.title, "text" to journal.description, "description" to journal.description,
            "s3_m3u8_url" to "${baseUrl()}/tts/${journal.id}.m3u8", "m3u8_signed_cookie" to cookie, "s3_mp3_url" to "${baseUrl()}/tts/${journal.id}.mp3",
            "mp3_signed_cookie" to cookie, "markers" to emptyList<Any>(), "status" to "done", "status_code" to 1, "language_id" to "en", "model" to "stand-in",
        ))
    }

    /**
     * The read-aloud audio of a journal that has one, at the addresses its text-to-speech answer names: /tts/{id}.m3u8, an
     * HLS playlist whose one segment is /tts/{id}.mp3, MPEG audio (Layer III, mono, 44.1 kHz, 32 kbps) as long as the
     * journal's title and text take to read at 150 words a minute. No speech is made here: its frames are silent. The
     * content type and bytes answered; null for any other request.
     */
    fun audio(method: String, path: String): Pair<String, ByteArray>? = synchronized(this) {
        val (id, ext) = Regex("""^/tts/(\d+)\.(m3u8|mp3)$""").find(path)?.takeIf { method == "GET" }?.destructured ?: return null
        val journal = journals.firstOrNull { "${it.id}" == id && it.audio } ?: return null
        val words = "${journal.title} ${journal.description}".split(Regex("""\s+""")).count { it.isNotBlank() }
        val frames = Math.ceil(words * 0.4 * 44100 / 1152).toInt().coerceAtLeast(1)
        val seconds = frames * 1152 / 44100.0
        if (ext == "m3u8") return "application/vnd.apple.mpegurl" to ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n" +
            "#EXT-X-TARGETDURATION:${Math.ceil(seconds).toInt()}\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:$seconds,\n$id.mp3\n#EXT-X-ENDLIST\n").toByteArray()
        // A frame: its header (MPEG-1 Layer III, no CRC; 32 kbps, 44.1 kHz, no padding; mono), then 100 bytes of side information
        // and main data, all zero: both granules hold no spectrum, which decodes to silence.
        val frame = byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x10, 0xC0.toByte()) + ByteArray(100)
        return "audio/mpeg" to ByteArray(frame.size * frames) { frame[it % frame.size] }
    }

    /** The editor's choice as one product (type 46, the type its bookmark names) holding its journals. */
    private fun editorChoice(p: Map<String, String>): Pair<Int, String> {
        val ec = editorChoices.firstOrNull { it.id == p["ec_id"]?.toIntOrNull() }
            ?: return 200 to gson.legacy(0, 1005, "No such editor's choice", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("editor_choice_details" to mapOf("highlight_text" to ec.highlight, "product_type" to 46, "product" to listOf(product(ec)))))
    }

    /** An editor's choice as its product (GREditorChoiceItemResponse's shape), its journals under ec_products. */
    fun product(ec: EditorChoice) = mapOf(
        "title" to ec.title, "description" to ec.note, "product_type" to 46, "product_type_id" to ec.id, "is_bookmarked" to 0,
        "headers" to mapOf("highlight_text" to ec.highlight), "specialities" to emptyList<Any>(),
        "user_profile" to mapOf("full_name" to ec.editor), "ec_products" to ec.picks.map(::item),
    )

    fun item(j: Journal) = mapOf(
        "id" to j.id, "product_type_id" to j.id, "product_type" to 3, "title" to j.title, "urlsafe" to j.urlsafe, "clinical_resource_type" to j.tab,
        "publish_date" to j.published, "tts_status" to if (j.audio) "1" else "0", "categories" to listOf(mapOf("speciality_id" to 1, "speciality_name" to j.speciality)),
    )
}
