/*
 * The share endpoint of the app's backend stand-in (test scope), kept apart from StandInBackend, which routes here
 * what it does not answer itself. Path, method and keys are the ones the app's callers name: RetrofitUrlPathUtil
 * .GET_SHARE_CONTENT (GET /api/v2/<version>/list/share-content), DCNetworkRequestBuilder.getShareData (product_type,
 * product_type_id) and DCShareBModel.getData, which reads data.share_content (email_title, email_content,
 * other_content, share_link). The link points at this stand-in's own address; the title is the product's where the
 * stand-in holds it (a post), else empty.
 */
package backend

import com.google.gson.Gson

class ShareBackend(private val gson: Gson, private val baseUrl: () -> String, private val titleOf: (type: Int, id: Int) -> String?) {

    fun route(method: String, path: String, p: Map<String, String>): Pair<Int, String>? {
        if (method != "GET" || !path.matches(Regex("""^/api/v2/[\d.]+/list/share-content$"""))) return null
        val type = p["product_type"]?.toIntOrNull()
        val id = p["product_type_id"]
        if (type == null || id.isNullOrEmpty()) return 200 to gson.legacy(0, 400, "product_type and product_type_id are required", null)
        val link = "${baseUrl()}/share/$type/$id"
        val title = id.toIntOrNull()?.let { titleOf(type, it) }.orEmpty()
        val content = if (title.isEmpty()) link else "$title\n$link"
        return 200 to gson.legacy(1, 200, "", mapOf("share_content" to mapOf(
            "email_title" to title, "email_content" to content, "other_content" to content, "share_link" to link,
        )))
    }
}
