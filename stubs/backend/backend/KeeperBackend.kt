/*
 * The file store (keeper) of the app's backend stand-in (test scope), routed by StandInBackend like the others. Paths
 * and keys are KeeperApi's: createFile (KeeperCreateFileReq in, KeeperCreateFileRes out) gives a signed-in caller a file
 * code and a presigned upload URL on this machine (one part, as KeeperRepository's single upload reads it); the PUT to
 * that URL with its signature keeps the bytes it carries, and a GET of it hands them back (a download from the store);
 * readFile answers a kept file's URL and type (the files the stand-in itself makes, as a passed course's certificate, too).
 */
package backend

import com.google.gson.Gson
import java.util.UUID

class KeeperBackend(private val gson: Gson, private val baseUrl: () -> String) {

    class File(val code: String, val name: String, val contentType: String, val sig: String, var bytes: ByteArray? = null) {
        val uploaded get() = bytes != null
    }

    val files = mutableMapOf<String, File>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "POST" && path == "/api/v2/createFile" -> createFile(p, caller)
        method == "GET" && path == "/api/v2/readFile" -> files[p["fileCode"]]?.takeIf { it.uploaded }?.let { 200 to gson.toJson(mapOf("code" to "200", "message" to "",
            "success" to true, "item" to mapOf("preSignedUrl" to "${baseUrl()}/keeper/files/${it.code}", "fileType" to it.contentType))) }
            ?: (404 to gson.toJson(mapOf("code" to "404", "message" to "No such file", "success" to false)))
        else -> null
    }

    /** The file URL's PUT (with its signature) and GET, which carry bytes: the status and the bytes answered. */
    fun transfer(method: String, path: String, sig: String?, body: ByteArray): Pair<Int, ByteArray>? {
        val file = files[path.removePrefix("/keeper/files/").takeIf { it != path } ?: return null]
        return when {
            method == "PUT" -> if (file != null && file.sig == sig) 200 to "{}".toByteArray().also { file.bytes = body } else 403 to "{}".toByteArray()
            method == "GET" && file?.bytes != null -> 200 to file.bytes!!
            else -> 404 to "{}".toByteArray()
        }
    }

    /** A file the stand-in makes itself (no upload), kept under its code. */
    fun keep(code: String, name: String, contentType: String, bytes: ByteArray) {
        files[code] = File(code, name, contentType, UUID.randomUUID().toString(), bytes)
    }

    private fun createFile(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return 401 to gson.toJson(mapOf("code" to "401", "message" to "Log in again", "success" to false))
        val file = File(UUID.randomUUID().toString(), p["fileName"].orEmpty(), p["contentType"].orEmpty(), UUID.randomUUID().toString())
        files[file.code] = file
        return 200 to gson.toJson(mapOf("code" to "200", "message" to "", "success" to true, "item" to mapOf(
            "fileCode" to file.code, "isMultipart" to false, "preSignedUrl" to "${baseUrl()}/keeper/files/${file.code}?sig=${file.sig}")))
    }
}
