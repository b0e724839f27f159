/*
 * The explore-side endpoints of the app's backend stand-in (test scope): the master list's explore groups, bottom bar and drawer
 * and its chat and call settings for the caller, the
 * suggestion row of the explore screen, game leaderboards and details, a game's product list (ncp), the bookmark listing (its tabs and the bookmarked cards; the drawer's older listing too)
 * and the doctalk detail. Paths, methods and JSON keys are the ones the app's requests and response models name
 * (RetrofitUrlPathUtil, BookmarkListApiService, GameLeaderBoardModel, NCPProductList, DataMasterBModel, DcDocTalkBModel). State is kept
 * in memory or read from the backend's own (its posts and their bookmarks, its channels, its doctalks); StandInBackend
 * routes here.
 */
package backend

import com.google.gson.Gson

class ExploreBackend(private val gson: Gson, private val backend: StandInBackend) {

    /** An explore group of the master list: its products are keys (the screen each opens) with a name and sort order. */
    class ExploreGroup(val name: String, val sortOrder: Int, val products: List<Triple<String, String, Int>>)

    /** A game's title and points per user (custom id). */
    class Game(val id: Int) {
        var title = ""
        val points = linkedMapOf<String, Int>()
    }

    /**
     * By default the master list names each screen the app opens from it, by the keys its readers take: the bottom bar
     * (DCLandingHomeScreenVM's tabs, five as BottomBarMainViewGroupNew holds; the connections tab is the doctor's
     * network), the drawer (DCNaviationItemAdpVM's items) and Explore's groups (DCExploreChildAdpVM's items), where the tabs
     * the bar has no room for go.
     */
    val exploreGroups = mutableListOf(
        ExploreGroup("Learn", 1, listOf(Triple("cme", "CME courses", 1), Triple("webinar", "Webinars", 2), Triple("doctalk", "Doctalks", 3),
            Triple("journal", "Journals", 4), Triple("clinicalcases", "Clinical cases", 5), Triple("editors_choice", "Editor's choice", 6))),
        ExploreGroup("Meet", 2, listOf(Triple("event", "Events", 1), Triple("online_event", "Online events", 2), Triple("survey", "Surveys", 3))),
        ExploreGroup("Pharma", 3, listOf(Triple("pharma", "E-detailing", 1), Triple("drugsample", "Drug samples", 2))),
    )
    /** The master list's bottom bar (nav_new) and drawer (sidebar): the key each tab or item opens, and its name. */
    val bottomBar = mutableListOf("gr" to "Grand Round", "tool" to "Explore", "chats" to "Chats", "connection" to "Network", "profile" to "Profile")
    val drawer = mutableListOf("mybookmarks" to "Bookmarks", "settings" to "Settings", "notification" to "Notifications", "rewards" to "Refer and earn",
        "mystats" to "My stats", "mydownload" to "Downloads", "calender" to "Calendar", "community" to "Communities", "connection" to "Connections",
        "posting" to "Post", "vault" to "CME vault", "intent_cme_main_tab" to "CME", "tnc" to "Terms and conditions")
    /** The upload size limit in whole megabytes the master list names (filesizelimit), which the audio recorder checks. */
    var videoMaxLimit = 50
    /** The web address a tab or item opens (target_url), by its key: the DX tab's web app; the terms (tnc) open the stand-in's own page. */
    val targetUrls = mutableMapOf<String, String>()
    val games = mutableMapOf<Int, Game>()
    /** A product list (ncp) by id: its title and its products' ids and titles, in the order they were added; its type (games, or healthcard with its products' template id). */
    class Ncp(val id: Int, val title: String) {
        val products = mutableListOf<Pair<Int, String>>()
        var type = "games"
        var templateId: Int? = null
        /** Its products' likers (custom ids) by product id. */
        val likedBy = mutableMapOf<Int, MutableSet<String>>()
    }
    val ncps = mutableMapOf<Int, Ncp>()
    /** Users by custom id, as the leaderboard names them. */
    private val people = mutableMapOf<String, StandInBackend.User>()

    fun game(id: Int): Game = synchronized(this) { games.getOrPut(id) { Game(id) } }

    fun ncp(id: Int, title: String): Ncp = synchronized(this) { ncps.getOrPut(id) { Ncp(id, title) } }

    fun score(game: Game, user: StandInBackend.User, points: Int) = synchronized(this) {
        people[user.customId] = user
        game.points[user.customId] = points
    }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = synchronized(this) {
        val who = caller?.customId ?: "anonymous"
        when {
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/master/list$""")) -> 200 to gson.legacy(1, 2000, "", mapOf("explore" to explore(), "nav_new" to nav(bottomBar), "sidebar" to nav(drawer),
                "filesizelimit" to mapOf("video_maxlimit" to videoMaxLimit), "page_info" to pageInfo(caller)))
            method == "GET" && path.matches(Regex("""^/[\d.]+/list/suggestion-list$""")) -> 200 to gson.legacy(1, 2000, "", suggestions(who))
            method == "GET" && path == "/tnc.html" -> 200 to "<html><head><title>Terms and conditions</title></head><body><h1>Terms and conditions</h1></body></html>"
            method == "GET" && path.matches(Regex("""^/[\d.]+/game-leaderboard/list$""")) -> leaderboard(p, who)
            method == "GET" && path.matches(Regex("""^/[\d.]+/ncp/details$""")) -> ncpList(p)
            method == "GET" && path.matches(Regex("""^/[\d.]+/ncp-subtype/details$""")) -> gameDetail(p, who)
            method == "GET" && path == "/api/v2/content-blocks/home-feed/bookmark" -> bookmarks(p, who)
            method == "GET" && path.matches(Regex("""^/[\d.]+/bookmark/product-list$""")) -> legacyBookmarks(p, who)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/doctalks/details$""")) -> doctalkDetail(p, who)
            else -> null
        }
    }

    private fun explore() = exploreGroups.mapIndexed { i, g ->
        mapOf(
            "group_name" to g.name, "group_sort_order" to g.sortOrder, "identifier" to "group_$i",
            "products" to g.products.map { (key, name, order) -> mapOf("value" to key, "name" to name, "screen_name" to name, "sort_order" to order, "icon_url" to "") },
        )
    }

    /**
     * The master list's chat and call settings (DcChatBModel, Call) for the caller: one who may act in full (permission
     * "all") sees chat and may call; the chat server (samvaad: TinodeServer, the chat SDK's stand-in) is named by this
     * backend's address.
     */
    private fun pageInfo(caller: StandInBackend.User?): Map<String, Any?> {
        val may = if (caller?.permission == "all") 1 else 0
        return mapOf(
            "chat" to mapOf("hideChat" to "${1 - may}", "chat_calling_enable" to "$may", "samvaad" to mapOf("host" to backend.baseUrl.substringAfter("://"),
                "secure" to 0, "app_name" to "samvaad", "app_id" to 1, "persist" to 1, "transport" to "ws", "session_key" to "stand-in")),
            "call" to mapOf("is_call_enable" to may),
        )
    }

    private fun nav(items: List<Pair<String, String>>) = items.map { (key, name) -> mapOf("value" to key, "name" to name, "screen_name" to name, "icon_url" to "", "target_url" to (targetUrls[key] ?: "${backend.baseUrl}/tnc.html".takeIf { key == "tnc" })) }

    /** The channels the caller does not follow yet, as the explore row suggests them. */
    private fun suggestions(who: String): Map<String, Any?> {
        val channels = backend.grandRound.channels.filter { who !in it.followers }
        if (channels.isEmpty()) return emptyMap()
        return mapOf(
            "suggestion_list" to mapOf(
                "text_highlight" to "Channels for you",
                "products" to channels.map { c ->
                    mapOf("heading" to c.title, "description" to "${c.followers.size} followers", "target" to mapOf("type" to "channel", "id" to c.id))
                },
            ),
        )
    }

    /** Ten ranks a page from offset 1, by points (ties keep the order they scored in); the caller's own standing beside. */
    private fun leaderboard(p: Map<String, String>, who: String): Pair<Int, String> {
        val game = p["game_id"]?.toIntOrNull()?.let { games[it] } ?: return 200 to gson.legacy(0, 404, "No such game", null)
        val ranked = game.points.entries.sortedByDescending { it.value }
        fun entry(rank: Int, id: String, points: Int) =
            mapOf("rank" to rank, "points" to points, "user_profile" to mapOf("custom_id" to id, "full_name" to people[id]?.name))
        val (offset, page, next) = ranked.paged(p["offset"])
        val mine = ranked.indexOfFirst { it.key == who }
        val own = if (mine < 0) entry(0, who, 0) else entry(mine + 1, who, ranked[mine].value)
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "leaderboard" to page.mapIndexed { i, e -> entry((offset - 1) * 10 + i + 1, e.key, e.value) }, "offset" to next,
            "user_leaderboard" to own + ("between_user_count" to ranked.size),
        ))
    }

    /**
     * A game's detail (DCNcpModel): the game as its one product, with its players counted from the points it holds, and its
     * likes (as a games card's product of its id holds them) and whether [who] liked it.
     */
    private fun gameDetail(p: Map<String, String>, who: String): Pair<Int, String> {
        val game = p["id"]?.toIntOrNull()?.let { games[it] } ?: return 200 to gson.legacy(0, 404, "No such game", null)
        val likers = ncps.values.flatMap { it.likedBy[game.id].orEmpty() }.toSet()
        val product = mapOf("product_type_id" to game.id, "product_type" to 49, "title" to game.title, "is_liked" to if (who in likers) 1 else 0,
            "count" to mapOf("comment" to 0, "like" to likers.size, "play_count" to game.points.size, "player_count" to game.points.size))
        return 200 to gson.legacy(1, 2000, "", mapOf("title" to game.title, "product_type" to 49, "product_type_id" to game.id, "ncp_product" to listOf(product)))
    }

    /** A product list as a feed card holds it (GRNCPItemResponse's shape, a games list or health cards): its title and products, each with its likes and whether [who] liked it. */
    fun feedNcp(ncp: Ncp, who: String) = mapOf("product_type_id" to ncp.id, "product_type" to 48, "title" to ncp.title, "type" to ncp.type,
        "ncp_product" to ncp.products.map { (id, title) -> mapOf("product_type_id" to id, "product_type" to 49, "title" to title,
            "template" to ncp.templateId?.let { mapOf("template_id" to it) },
            "count" to mapOf("like" to ncp.likedBy[id].orEmpty().size), "is_liked" to if (who in ncp.likedBy[id].orEmpty()) 1 else 0) })

    /** The likers of the list product (product type 49) that a like's product_type_id names, as a games card likes it. */
    fun productLikes(p: Map<String, String>): MutableSet<String>? = p["product_type_id"]?.toIntOrNull()?.takeIf { p["product_type"] == "49" }?.let { id ->
        ncps.values.firstOrNull { n -> n.products.any { it.first == id } }?.likedBy?.getOrPut(id) { linkedSetOf() } }

    /** Ten products a page from offset 1 of one product list; the next offset is 0 after the last page. */
    private fun ncpList(p: Map<String, String>): Pair<Int, String> {
        val ncp = p["ncp_id"]?.toIntOrNull()?.let { ncps[it] } ?: return 200 to gson.legacy(0, 404, "No such list", null)
        val (_, page, next) = ncp.products.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "title" to ncp.title, "product_type_id" to ncp.id, "offset" to next,
            "ncp_product" to page.map { (id, title) -> mapOf("product_type_id" to id, "product_type" to 48, "title" to title) },
        ))
    }

    /**
     * The caller's bookmarked posts of one entity type, ten a page from offset 1, newest first, with a tab for each
     * product type the caller has bookmarks of; the next offset is 0 after the last page.
     */
    private fun bookmarks(p: Map<String, String>, who: String): Pair<Int, String> =
        200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to bookmarkPage(p, who)))

    /** The same listing as the drawer's bookmarks screen asks for it (DCBookmarkRepo): a product type's page, under data. */
    private fun legacyBookmarks(p: Map<String, String>, who: String): Pair<Int, String> =
        200 to gson.legacy(1, 2000, "", bookmarkPage(p + ("entity_type" to if (p["product_type"] == "1") "FEED" else p["product_type"].orEmpty()), who))

    private fun bookmarkPage(p: Map<String, String>, who: String): Map<String, Any> {
        val saved = backend.posts.filter { who in it.bookmarkedBy }
        val tabs = saved.map { it.productType }.distinct().map { type ->
            mapOf("header_text" to if (type == 1) "Posts" else "Type $type", "product_type" to type, "entity_type" to if (type == 1) "FEED" else "$type")
        }
        val ofType = saved.filter { (if (it.productType == 1) "FEED" else "${it.productType}") == p["entity_type"] }
        val (_, page, next) = ofType.paged(p["offset"])
        val list = page.map { post ->
            mapOf(
                "feed_id" to post.id, "product_type_id" to post.id, "product_type" to post.productType, "feed_kind" to "post",
                "title" to post.title, "content" to post.content, "date_of_creation" to post.createdAt, "is_bookmarked" to 1,
            )
        }
        return mapOf("header_tab" to tabs, "list" to list, "offset" to next)
    }

    /**
     * One doctalk under data.records (DcDocTalkBModel's doctalk keys, its video as the one media item, its likes and whether
     * the caller liked and bookmarked it), counted as one view of it; an unknown id is refused with 404.
     */
    private fun doctalkDetail(p: Map<String, String>, who: String): Pair<Int, String> {
        val talk = p["doctalks_id"]?.toIntOrNull()?.let { id -> backend.content.doctalks.firstOrNull { it.id == id } }
            ?: return 200 to gson.legacy(0, 404, "No such video", null)
        talk.views++
        val records = mapOf(
            "doctalks_id" to talk.id, "product_type" to (p["product_type"]?.toIntOrNull() ?: 24), "title" to talk.title,
            "summary" to talk.section.replace('_', ' '), "speciality" to listOf(mapOf("speciality_id" to talk.specialityId)),
            "media" to listOfNotNull(talk.video?.let { mapOf("id" to "${talk.id}", "file_url" to it) }),
            "like" to talk.likedBy.size, "is_like" to if (who in talk.likedBy) 1 else 0, "is_bookmarks" to if (who in talk.bookmarkedBy) 1 else 0,
        )
        return 200 to gson.legacy(1, 2000, "", mapOf("records" to records))
    }
}
