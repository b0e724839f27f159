/*
 * The global search endpoint of the app's backend stand-in (test scope): GET /api/v2/{v}/search/medlink-data-group with
 * the query DCNetworkRequestBuilder.getSearchGlobalList builds (keyword, product_type, offset, response_type). It searches
 * the backend's own posts by title and its users by name (PeopleBackend's people rows) and answers in the mix_list shape
 * DCSearchGlobalRepo.getSearchResult parses: one section a product type, its posts as feed items, the people as product
 * type 14. Product type 0 (the all tab) gives every section's first ten; another type gives that type's matches ten a
 * page from offset 1, with the next offset (0 once they end); the response type term gives the search screen's rows of
 * matches as you type. It also serves the filter lists (GET /api/v2/{v}/list/filter-list_V2) of the product types that
 * GrandRoundBackend does not (its therapeutic areas): the search's own (32: all, then the kinds the search finds) and,
 * for any other type, the speciality filter (StartBackend's specialities), by which the feed narrows. StandInBackend
 * routes here.
 */
package backend

import com.google.gson.Gson

class SearchBackend(private val gson: Gson, private val backend: StandInBackend) {

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/search/medlink-data-group$""")) -> 200 to search(p, caller)
        method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/list/filter-list_V2$""")) -> 200 to filters(p["product_type"])
        else -> null
    }

    private fun search(p: Map<String, String>, caller: StandInBackend.User?): String {
        val keyword = p["keyword"].orEmpty().trim()
        val type = p["product_type"]?.toIntOrNull() ?: 0
        val found = if (keyword.isEmpty()) emptyList() else backend.posts.filter { it.title.contains(keyword, ignoreCase = true) && (type == 0 || it.productType == type) }
        // The search screen's typing (response_type term): each match as a result row that opens its post (DCSearchTermBModel).
        if (p["response_type"] == "term") return gson.legacy(1, 2000, "", mapOf("search_term" to found.take(10).map {
            mapOf("term" to it.title, "product_type" to it.productType, "product_value" to it.id, "target_identifier" to "feed") }))
        val people = if (keyword.isEmpty() || (type != 0 && type != 14)) emptyList() else backend.people.peopleNamed(keyword, caller?.customId.orEmpty())
        val matches = found.map { it.productType to item(it) } + people.map { 14 to it }
        val (_, page, next) = if (type == 0) Triple(0, matches, 0) else matches.paged(p["offset"])
        val mix = page.groupBy({ it.first }, { it.second }).map { (productType, items) ->
            mapOf("product_type" to productType, "text_highlight" to if (productType == 14) "People" else "Posts", "flag" to "", "products" to items.take(10))
        }
        return gson.legacy(1, 2000, "", mapOf("offset" to next, "mix_list" to mix))
    }

    /** The name of a kind the search finds, by its product type. */
    private fun kind(type: Int) = when (type) { 1 -> "Posts"; 3 -> "Articles"; 14 -> "People"; else -> "Type $type" }

    /**
     * A product type's filter list (DCFilterBModel): the search's (32) is a tab of all and the kinds it finds (the product
     * types of the backend's posts, and people once there is a user); any other type's, the specialities.
     */
    private fun filters(type: String?): String {
        val group = if (type == "32") {
            val found = backend.posts.map { it.productType }.distinct().sorted() + if (backend.people.peopleNamed("", "").isEmpty()) emptyList() else listOf(14)
            mapOf("filter_type" to "tab", "key" to "product_type", "tab_name" to "Search in",
                "list" to listOf(mapOf("name" to "All", "value" to "0")) + found.map { mapOf("name" to kind(it), "value" to "$it") })
        } else mapOf("filter_type" to "list", "key" to "speciality", "tab_name" to "Speciality",
            "list" to backend.start.specialities.map { mapOf("name" to it["speciality_name"], "value" to "${it["speciality_id"]}") })
        return gson.legacy(1, 2000, "", mapOf("filter" to listOf(group)))
    }

    /** A post as a feed item (GRFeedProductsItemResponse's keys). */
    private fun item(post: StandInBackend.Post) = mapOf(
        "feed_id" to post.id, "product_type_id" to post.id, "product_type" to post.productType, "feed_kind" to "post",
        "title" to post.title, "content" to post.content, "date_of_creation" to post.createdAt,
        "user_profile" to post.author?.let { mapOf("custom_id" to it.customId, "full_name" to it.name) },
    )
}
