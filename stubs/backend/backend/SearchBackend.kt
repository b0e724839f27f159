/*
 * The global search endpoint of the app's backend stand-in (test scope): GET /api/v2/{v}/search/medlink-data-group with
 * the query DCNetworkRequestBuilder.getSearchGlobalList builds (keyword, product_type, offset, response_type). It searches
 * the backend's own posts by title and answers in the mix_list shape DCSearchGlobalRepo.getSearchResult parses: one
 * section a product type, its posts as feed items. Product type 0 (the all tab) gives every section's first ten; another
 * type gives that type's posts ten a page from offset 1, with the next offset (0 once they end); the response type term
 * gives the search screen's rows of matches as you type. StandInBackend routes here.
 */
package backend

import com.google.gson.Gson

class SearchBackend(private val gson: Gson, private val backend: StandInBackend) {

    fun route(method: String, path: String, p: Map<String, String>): Pair<Int, String>? = when {
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/search/medlink-data-group$""")) -> 200 to search(p)
        else -> null
    }

    private fun search(p: Map<String, String>): String {
        val keyword = p["keyword"].orEmpty().trim()
        val type = p["product_type"]?.toIntOrNull() ?: 0
        val found = if (keyword.isEmpty()) emptyList() else backend.posts.filter { it.title.contains(keyword, ignoreCase = true) && (type == 0 || it.productType == type) }
        // The search screen's typing (response_type term): each match as a result row that opens its post (DCSearchTermBModel).
        if (p["response_type"] == "term") return gson.legacy(1, 2000, "", mapOf("search_term" to found.take(10).map {
            mapOf("term" to it.title, "product_type" to it.productType, "product_value" to it.id, "target_identifier" to "feed") }))
        val (_, page, next) = if (type == 0) Triple(0, found, 0) else found.paged(p["offset"])
        val mix = page.groupBy { it.productType }.map { (productType, posts) ->
            mapOf("product_type" to productType, "text_highlight" to "Posts", "flag" to "", "products" to posts.take(10).map(::item))
        }
        return gson.legacy(1, 2000, "", mapOf("offset" to next, "mix_list" to mix))
    }

    /** A post as a feed item (GRFeedProductsItemResponse's keys). */
    private fun item(post: StandInBackend.Post) = mapOf(
        "feed_id" to post.id, "product_type_id" to post.id, "product_type" to post.productType, "feed_kind" to "post",
        "title" to post.title, "content" to post.content, "date_of_creation" to post.createdAt,
        "user_profile" to post.author?.let { mapOf("custom_id" to it.customId, "full_name" to it.name) },
    )
}
