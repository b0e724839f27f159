/*
 * Verification by documents in the app's backend stand-in (test scope): the proof a doctor uploads to be verified.
 * The documents a doctor is asked for come as the 1013 answer of an association request that names no association
 * (DCBaseActivity hands it to DCAssociationRepository.parseUploadDocData, which opens the upload screen); the file is
 * uploaded in chunks (DCApacheUploader: multipart parts file, name, num_chunks, num, chunk_status), kept per user in
 * memory and put together after its last chunk; user-document-submit (DCAssociationVerificationBModel) records the
 * uploaded documents, and the verification status (verification-under-process) then names them beside the associations
 * of PeopleBackend. StandInBackend routes here before PeopleBackend. Paths, methods and JSON keys are the ones the
 * callers name; the envelope is the shared legacy one.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer

class VerifyBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val baseUrl: () -> String,
    private val people: PeopleBackend,
) {

    /** A document a doctor may be asked to prove (an entry of the 1013 answer's user_doc_list). */
    class Document(val logId: Int, val identifier: String, val name: String, val required: Boolean)

    val documents = mutableListOf<Document>()

    fun addDocument(identifier: String, name: String, required: Boolean = true) =
        Document(ids.incrementAndGet(), identifier, name, required).also { documents.add(it) }

    /** A file being uploaded: its chunks by number, until the last one puts it together. */
    private class Upload(val total: Int) {
        val chunks = sortedMapOf<Int, ByteArray>()
    }

    /** Uploads in progress, by (custom id, file name); the files put together, by URL: (owner's custom id, bytes). */
    private val uploading = mutableMapOf<Pair<String, String>, Upload>()
    val files = mutableMapOf<String, Pair<String, ByteArray>>()

    /** How many chunks to come are answered with a success whose data is an empty list (the chunk not kept), as a server may answer. */
    var listAnswers = 0

    /** The documents each user submitted (custom id to the documents' identifier, url and value). */
    val submitted = mutableMapOf<String, MutableList<Map<String, String>>>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "POST" && path == "/connect/services/fupload/set" && p["rquest"] == "uploadfile" -> chunk(p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/user-document-submit$""")) -> submit(p, caller)
        method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/assign-association$""")) && p["type_ids"] == "[]" &&
            caller != null && people.assigned[caller.customId].isNullOrEmpty() && caller.customId !in submitted && documents.isNotEmpty() -> askForDocuments()
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/verification-under-process$""")) && caller?.customId in submitted -> status(caller!!)
        else -> null
    }

    private fun loggedOut() = 200 to gson.legacy(0, 1001, "Please log in again", null)

    /** No association named and nothing asked for yet: the documents to upload, as parseUploadDocData reads them. */
    private fun askForDocuments(): Pair<Int, String> {
        val list = documents.map {
            mapOf("log_id" to it.logId, "document_for" to emptyList<Any>(), "required_details" to mapOf(
                "identifier" to it.identifier, "is_verified" to 0, "is_document_required" to if (it.required) 1 else 0,
                "hide_input" to 1, "hide_upload" to 0,
                "input_type" to mapOf("doc_name" to it.name, "placeholder" to "", "value" to "", "example_url" to ""),
                "document" to mapOf("doc_url" to "")))
        }
        val msg = "Upload a document to get verified"
        return 200 to gson.legacy(0, 1013, msg, null, mapOf("code" to 1013, "msg" to msg,
            "data" to mapOf("user_doc_list" to list, "benefits" to emptyList<Any>())))
    }

    /**
     * One chunk of the caller's file (a number still registering, with no account, uploads as no one: ""); the last one
     * (chunk_status complete) needs all the others and gives the file's URL.
     */
    private fun chunk(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        if (listAnswers > 0) {
            listAnswers--
            return 200 to gson.legacy(1, 2000, "", emptyList<Any>())
        }
        val me = caller?.customId ?: ""
        val name = p["name"].orEmpty()
        val total = p["num_chunks"]?.toIntOrNull() ?: 0
        val num = p["num"]?.toIntOrNull() ?: 0
        val bytes = p["file"]?.let { Base64.getDecoder().decode(it) }
        if (name.isBlank() || bytes == null || num !in 1..total) return 200 to gson.legacy(0, 400, "Invalid chunk", null)
        val upload = uploading.getOrPut(me to name) { Upload(total) }
        upload.chunks[num] = bytes
        if (p["chunk_status"] != "complete") return 200 to gson.legacy(1, 2000, "", emptyMap<String, Any>())
        if (upload.chunks.keys != (1..upload.total).toSet()) return 200 to gson.legacy(0, 400, "Missing chunks", null)
        uploading.remove(me to name)
        val absolute = "/uploads/$me/${ids.incrementAndGet()}/$name"
        files[baseUrl() + absolute] = me to upload.chunks.values.fold(ByteArray(0)) { all, part -> all + part }
        return 200 to gson.legacy(1, 2000, "", mapOf("fileurl" to baseUrl() + absolute, "absolute_path" to absolute))
    }

    /** user_input: the documents (identifier, doc_url, value); a document must be one asked for, its file one the caller uploaded. */
    private fun submit(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller?.customId ?: return loggedOut()
        val given = JsonParser.parseString(p["user_input"] ?: "[]").asJsonArray.map { it.asJsonObject }
        if (given.isEmpty()) return 200 to gson.legacy(0, 400, "Please upload a document", null)
        val docs = given.map { d -> listOf("identifier", "doc_url", "value").associateWith { d[it]?.takeUnless { v -> v.isJsonNull }?.asString.orEmpty() } }
        if (docs.any { d -> documents.none { it.identifier == d["identifier"] } }) return 200 to gson.legacy(0, 404, "No such document", null)
        if (docs.any { d -> d["doc_url"]!!.isNotEmpty() && files[d["doc_url"]]?.first != me }) return 200 to gson.legacy(0, 400, "Upload the file first", null)
        submitted.getOrPut(me) { mutableListOf() }.addAll(docs)
        return 200 to gson.legacy(1, 2000, "", mapOf("message_title" to "Documents submitted",
            "message_description" to "Your documents are under review", "image" to ""))
    }

    /** Under review: the documents the caller submitted and the associations it asked for, in DCSuccessDialogBModel's keys. */
    private fun status(caller: StandInBackend.User): Pair<Int, String> {
        val names = people.associations.filter { it.id in people.assigned[caller.customId].orEmpty() }.map { it.name } +
            submitted[caller.customId].orEmpty().mapNotNull { d -> documents.firstOrNull { it.identifier == d["identifier"] }?.name }
        return 200 to gson.legacy(1, 2000, "", mapOf("message_title" to "Verification under process",
            "message_description" to names.joinToString(", "), "message_url" to ""))
    }
}

/**
 * A multipart body's parts (OkHttp's MultipartReader) by name, or null for any other body: a file part's bytes as Base64
 * text, any other part as UTF-8 text.
 */
fun multipartParams(body: ByteArray, type: String?): Map<String, String>? {
    val boundary = type?.toMediaTypeOrNull()?.takeIf { it.type == "multipart" }?.parameter("boundary") ?: return null
    val params = mutableMapOf<String, String>()
    MultipartReader(Buffer().write(body), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val bytes = part.body.readByteArray()
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
            params[name] = if ("filename=" in disposition) Base64.getEncoder().encodeToString(bytes) else bytes.decodeToString()
        }
    }
    return params
}
