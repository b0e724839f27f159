/*
 * The file store (keeper) of the app's backend stand-in (test scope), routed by StandInBackend like the others. Paths
 * and keys are KeeperApi's: createFile (KeeperCreateFileReq in, KeeperCreateFileRes out) gives a signed-in caller a file
 * code and a presigned upload URL on this machine (one part, as KeeperRepository's single upload reads it); the PUT to
 * that URL with its signature marks the file uploaded.
 */
package backend

import com.google.gson.Gson
import java.util.UUID

class KeeperBackend(private val gson: Gson, private val baseUrl: () -> String) {

    class File(val code: String, val name: String, val contentType: String, val sig: String, var uploaded: Boolean = false)

    val files = mutableMapOf<String, File>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "POST" && path == "/api/v2/createFile" -> createFile(p, caller)
        method == "PUT" && path.startsWith("/keeper/files/") -> upload(path.substringAfterLast('/'), p["sig"])
        else -> null
    }

    private fun createFile(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        if (caller == null) return 401 to gson.toJson(mapOf("code" to "401", "message" to "Log in again", "success" to false))
        val file = File(UUID.randomUUID().toString(), p["fileName"].orEmpty(), p["contentType"].orEmpty(), UUID.randomUUID().toString())
        files[file.code] = file
        return 200 to gson.toJson(mapOf("code" to "200", "message" to "", "success" to true, "item" to mapOf(
            "fileCode" to file.code, "isMultipart" to false, "preSignedUrl" to "${baseUrl()}/keeper/files/${file.code}?sig=${file.sig}")))
    }

    private fun upload(code: String, sig: String?): Pair<Int, String> {
        val file = files[code]?.takeIf { it.sig == sig } ?: return 403 to "{}"
        file.uploaded = true
        return 200 to "{}"
    }
}
