/*
 * Stand-in for the app's own backend, which is not part of this project: a small HTTP server on the JDK's
 * com.sun.net.httpserver that serves the endpoints the app's Retrofit services call, with the paths, methods and
 * JSON shapes that their request and response models name. It keeps its state in memory (registered users and their
 * tokens, legacy sessions, the grand round feed with its posts, likes, bookmarks and comments, the home layout, the
 * language files) and answers
 * from that state. It listens on this machine only; the app config it serves names its own address for every
 * service, which is how the app's stored app config points the app at it.
 *
 * Tests start it on a free port with StandInBackend.start(); `main` starts it on the port given as first argument
 * (default 8787, the address the app's base-URL strings name).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarero.samvaad.TinodeSDK.TinodeServer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class StandInBackend private constructor(private val server: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    class User(val mobile: String, val customId: String, var name: String) {
        var authKey: String = ""
        /** His number in chat (chat_id), which his login hands the app. */
        var chatId = 0
        /** What he may do (the profile's permission): "all", a doctor who may act in full, chat and call; "limited" or "readonly". */
        var permission = "all"
    }

    class Comment(val id: Int, val code: String, val author: User?, var text: String, val createdAt: Long)

    class Post(val id: Int, val author: User?, val title: String, var content: String, val productType: Int, val createdAt: Long) {
        val likedBy = linkedSetOf<String>()
        val bookmarkedBy = linkedSetOf<String>()
        val comments = mutableListOf<Comment>()
        /** The channel that posted it, if any. */
        var channel: GrandRoundBackend.Channel? = null
        /** The ids of the specialities (StartBackend's list) it is tagged with. */
        var specialities = listOf<Int>()
    }

    private val gson = Gson()
    private val ids = AtomicInteger(100)
    /** Held while a request is answered; a test holding it holds the answers back. */
    val lock = Any()

    /** Webinars, live comments, polls and CME courses (ContentBackend), with the socket.io server beside them. */
    val content: ContentBackend = ContentBackend(gson, ids, { baseUrl }, { start.specialities }, ::keepCertificate) { who, code -> people.verificationOf(who, code) }
    /** The chat bot of each product, on the socket server's chat-bot namespace, and its history (ChatBotBackend). */
    val chatBot = ChatBotBackend(gson, ids, content.socket)
    /** The group chat of a meeting's call, on the socket server (GroupChatBackend). */
    val groupChat = GroupChatBackend(ids, content.socket) { key -> synchronized(lock) { usersByToken[key] } }
    /** The users' accounts on the chat server (ChatBackend). */
    val chat = ChatBackend(gson)
    /** MR meetings, representatives and meeting settings (MrConnectBackend). */
    val mrConnect = MrConnectBackend(gson, ids)
    /** The registration steps, invite codes and captcha requests of a new number (StartBackend). */
    val start: StartBackend = StartBackend(gson) { people.verify.files.containsKey(it) }
    /** The share content (title, text and link) of a product (ShareBackend). */
    val share = ShareBackend(gson, { baseUrl }) { type, id -> posts.firstOrNull { it.productType == type && it.id == id }?.title }
    /** Channels (page, tabs, about, followers) and feed post polls (GrandRoundBackend). */
    val grandRound = GrandRoundBackend(gson, ids)
    /** Events, sessions and their attendance, and the legacy feed posting (ScreensBackend). */
    val screens = ScreensBackend(gson, ids, { author, title, text -> addPost(author, title, text).also { postCreated(author) } }, ::feedItem, { id -> chatBot.bots[id].orEmpty().isNotEmpty() }) { id, options -> grandRound.addPoll(id, *options.toTypedArray()) }
    /** Explore groups and suggestions, game leaderboards, the bookmark listing and the doctalk detail (ExploreBackend). */
    val explore = ExploreBackend(gson, this)
    /** The global search over the backend's posts (SearchBackend). */
    val search = SearchBackend(gson, this)
    /** Stories, connections, profiles, surveys, verification, e-detailing and paid CME with its invoices (PeopleBackend). */
    val people = PeopleBackend(gson, ids, { baseUrl }, { mrConnect.meetings.values }, { screens.events }, ::userByCustomId, { users.values }, { offlineCme.vault(it, content) }, { start.specialities },
        ::keepCertificate, { account.mayDelete(it) }, { screens.addDrug(it).id }) { synchronized(lock) { posts.toList() } }

    /** Clinical resources: the journal listing, detail and its comments, forward flow and read-aloud audio (JournalBackend). */
    val journal = JournalBackend(gson, ids) { baseUrl }

    /** Offline CME certificates with their points and sources (OfflineCmeBackend); the file is one uploaded through people.verify; its history also lists the courses passed on people's older quiz. */
    val offlineCme: OfflineCmeBackend = OfflineCmeBackend(gson, ids, people) { url -> people.verify.files[url]?.first }

    /** Audio and video calls with their states, and the pushes that tell the other side (CallBackend). */
    val calls = CallBackend(gson, ids, ::userByCustomId)

    /** Refer and earn, account deletion and content reports (AccountBackend). */
    /** The file store: created files and their uploads (KeeperBackend). */
    val keeper = KeeperBackend(gson) { baseUrl }
    val account = AccountBackend(gson, ids, { baseUrl }, start.inviteCodes) { who ->
        synchronized(lock) { users.remove(who.mobile); usersByToken.values.removeAll { it == who }; refreshTokens.values.removeAll { it == who } }
    }

    /** mobile number to pending OTP and its token id */
    private val pendingOtps = mutableMapOf<String, Pair<Int, String>>()
    private val users = mutableMapOf<String, User>()
    private val usersByToken = mutableMapOf<String, User>()
    private val refreshTokens = mutableMapOf<String, User>()

    /** Live legacy session tokens (usersessiontoken); a test clears them to let sessions expire. */
    val sessions = mutableSetOf<String>()
    val posts = mutableListOf<Post>()
    /** Who a new post can be shown to (the composer's audiences, GET /api/v2/mdn/purple/feed/group-options): key to label. */
    val postAudiences = linkedMapOf<String, String>()

    /** The home layout that GET /api/v2/mdn/app/config/home answers. */
    var heroSectionEnabled = true
    var heroCardCount = 3
    var heroExperimentId = "hero-default"
    var defaultLandingPage = "grand_round"
    /** Whether the feed's first page also holds the stand-in's other content, each kind its own card after the posts (off: the feed holds posts alone). */
    var feedHoldsOtherKinds = false
    /** The posts the hero section's cards show (GET /api/v2/content-blocks/hero-cards), in order; none at first. */
    val heroPosts = mutableListOf<Post>()

    /** The app config's maintenance switch: while it is on, the app shows its maintenance screen with these texts. */
    var maintenance = false
    var maintenanceHeading = "Under maintenance"
    var maintenanceMessage = "Back soon"

    /** The app config's forced update: a version above the installed one makes the app ask for the update. */
    var hardUpdateVersion: String? = null

    /** Language code to its strings file (key to text). */
    val languageFiles = mutableMapOf(
        "en" to mutableMapOf("k1" to "Grand Round", "k2" to "Continue"),
    )

    /** Analytics events that POST /api/v2.1/event/video/logs/false accepted, with the custom id of the user who sent them. */
    val analyticsEvents = mutableListOf<Pair<String, JsonObject>>()

    /** The older analytics batch's events that POST /analytic/records kept, with the custom id of the user who sent them. */
    val analyticRecords = mutableListOf<Pair<String, JsonObject>>()

    /** The feed cards' rendering records that POST /api/v2.1/event/card_rendering kept, with the custom id of the user who sent them. */
    val cardRecords = mutableListOf<Pair<String, JsonObject>>()

    /** Request paths in the order they arrived. */
    val requests = mutableListOf<String>()

    fun stop() {
        server.stop(0)
        content.socket.stop()
    }

    fun user(mobile: String): User? = synchronized(lock) { users[mobile] }

    private fun userByCustomId(id: String): User? = users.values.firstOrNull { it.customId == id }

    /** The OTP the number's last otp-request sent it by SMS, while it waits to be verified. */
    fun otp(mobile: String): Int? = synchronized(lock) { pendingOtps[mobile]?.first }

    fun addPost(author: User?, title: String, content: String, productType: Int = 1): Post = synchronized(lock) {
        Post(ids.incrementAndGet(), author, title, content, productType, System.currentTimeMillis() / 1000).also { posts.add(0, it) }
    }

    /** The chat server tells a post's author of its creation when the editors hold a profile nudge for that event. */
    private fun postCreated(author: User?) {
        if (people.profileNudges.none { it.eventName == "POST_CREATED" }) return
        author?.let { chat.accounts[it.customId] }?.let { TinodeServer.notice(it.second, "POST_CREATED") }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        synchronized(lock) { requests.add("${ex.requestMethod} $path") }
        val raw = ex.requestBody.readBytes()
        synchronized(lock) { keeper.transfer(ex.requestMethod, path, parseParams(ex.requestURI.rawQuery)["sig"], raw) }?.let { (status, bytes) ->
            ex.sendResponseHeaders(status, bytes.size.toLong())
            return ex.responseBody.use { it.write(bytes) }
        }
        journal.audio(ex.requestMethod, path)?.let { (type, bytes) ->
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(200, bytes.size.toLong())
            return ex.responseBody.use { it.write(bytes) }
        }
        // The API version the client asks in (its ver header), under the parameters a request names itself.
        val params = listOfNotNull(ex.requestHeaders.getFirst("ver")?.let { "ver" to it }).toMap() + parseParams(ex.requestURI.rawQuery) + (multipartParams(raw, ex.requestHeaders.getFirst("Content-Type")) ?: parseBody(raw.toString(Charsets.UTF_8), ex.requestHeaders.getFirst("Content-Type")))
        val caller = callerOf(ex)
        val session = ex.requestHeaders.getFirst("usersessiontoken")
        val (status, json) = try {
            synchronized(lock) {
                // The legacy client sends its session with every request; one the backend does not know gets
                // code 1026, after which the app makes a new session and repeats the request.
                if (!session.isNullOrEmpty() && session !in sessions && path != "/4.3/session-token-generate") {
                    200 to gson.legacy(0, 1026, "Session expired", null)
                } else if (path.startsWith("/api/v2/") && path != "/api/v2/refreshToken" && caller == null &&
                    ex.requestHeaders.getFirst("Authorization").orEmpty().startsWith("Bearer ")
                ) {
                    // A signed (magistrate) request whose signature the backend did not issue, or no longer knows.
                    401 to gson.toJson(mapOf("mc" to "E0401001", "m" to "Invalid signature"))
                } else if (ex.requestMethod == "POST" && path.matches(Regex("""^/[\d.]+/user/logout$"""))) logout(caller, session)
                else route(ex.requestMethod, path, params, caller)
            }
        } catch (e: Exception) {
            500 to gson.legacy(0, 500, e.toString(), null)
        }
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", if (path.endsWith(".txt")) "text/plain" else if (path.endsWith(".html")) "text/html" else "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun callerOf(ex: HttpExchange): User? {
        val tokens = listOf("Authorization", "auth_key", "userauthkey", "user_auth_key").mapNotNull { ex.requestHeaders.getFirst(it) }
        return synchronized(lock) { tokens.firstNotNullOfOrNull { usersByToken[it.removePrefix("Bearer ").trim()] } }
    }

    private fun route(method: String, path: String, p: Map<String, String>, caller: User?): Pair<Int, String> {
        val v = Regex("""^/api/v2/([\d.]+)/(.+)$""").find(path)
        val sub = v?.groupValues?.get(2)
        return when {
            method == "GET" && path == "/api/v2/config/app" -> 200 to appConfig()
            method == "GET" && path == "/4.3/magistrate/user-token" -> 200 to gson.legacy(1, 200, "", mapOf("signature" to newSignature(caller)))
            method == "POST" && path == "/api/v2/refreshToken" -> refresh(p["token"])
            method == "POST" && path == "/4.3/session-token-generate" ->
                200 to gson.legacy(1, 200, "", mapOf("usersessiontoken" to UUID.randomUUID().toString().also { sessions.add(it) }))
            method == "GET" && path.startsWith("/language_files/") && path.endsWith(".txt") -> languageFile(path)
            method == "POST" && path.matches(Regex("""^/[\d.]+/registration/otp-(request|resend)$""")) -> otpRequest(p)
            method == "POST" && path.matches(Regex("""^/[\d.]+/registration/verify-mobile$""")) -> verifyMobile(p)
            method == "GET" && path == "/api/v2/mdn/app/config/home" -> 200 to homeConfig()
            method == "GET" && path == "/api/v2/content-blocks/hero-cards" -> 200 to heroCards(p, caller)
            method == "GET" && path == "/api/v2/mdn/comment/list" && p["entityType"] == "FEED" -> feedComments(p)
            method == "GET" && sub == "grand-round-list" && "editors_choice" in properties(p["filters"]) -> 200 to editorChoiceList(p["offset"])
            method == "GET" && sub == "grand-round-list" -> 200 to grandRoundList(p["offset"], caller, taggedPosts(p["filters"]))
            method == "GET" && sub != null && sub.matches(Regex("""community/\d+/posts""")) ->
                200 to grandRoundList(p["offset"], caller, posts.filter { sub.split('/')[1] in screens.postCommunities[it.id].orEmpty() })
            // A channel tab's list (its tab as the filters' properties): the channel's posts.
            method == "GET" && sub == "pharma/product-list_V2" && p["filters"].orEmpty().contains("properties") ->
                200 to grandRoundList(p["offset"], caller, posts.filter { "${it.channel?.id}" == p["channel_id"] })
            method == "POST" && sub == "like/like" -> like(p, caller)
            method == "GET" && sub == "like/like-list" -> likeList(p)
            method == "POST" && path == "/api/v2/content-blocks/like" && p["entity_type"] == "FEED" -> feedLike(p, caller)
            method == "POST" && path == "/api/v2/content-blocks/bookmark/bookmark-content" && p["entity_type"] in setOf("FEED", "DOCTALKS") -> feedBookmark(p, caller)
            method == "POST" && sub == "comment/comment-post" && p["product_type"] == "3" -> journal.comment(p, caller)
            method == "POST" && sub == "comment/comment-post" && p["product_type"] == "21" -> screens.commentOnSession(p, caller)
            method == "POST" && sub == "comment/comment-post" -> comment(p, caller)
            method == "GET" && sub == "comment/comment-list" && p["type"] == "1" -> legacyFeedComments(p)
            method == "POST" && path == "/api/v2/mdn/purple/feed" -> createPost(p, caller)
            method == "PUT" && path == "/api/v2/mdn/purple/feed" -> editPost(p, caller)
            method == "POST" && path.matches(Regex("""^/[\d.]+/feed-delete$""")) -> deletePost(p, caller)
            method == "GET" && path == "/api/v2/mdn/purple/feed/group-options" ->
                200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to postAudiences.map { (k, v) -> mapOf("key" to k, "value" to v) }))
            method == "POST" && path.matches(Regex("""^/[\d.]+/bookmark/bookmark-product$""")) -> bookmark(p, caller)
            method == "GET" && path == "/4.3/feed-detail-v4" -> feedDetail(p, caller)
            // A case's forward flow (product type 1): the case alone, no swipe on to others (a guess: nothing here names them).
            method == "GET" && path.endsWith("/forward-flow/suggestions") && p["product_type"] == "1" ->
                if (posts.none { "${it.id}" == p["product_id"] }) 200 to gson.legacy(0, 1005, "No such post", null)
                else 200 to gson.legacy(1, 2000, "", mapOf("suggestion_list" to emptyList<Any>(), "swipe_list" to emptyList<Any>(), "is_forward_flow_enable" to 0))
            method == "GET" && sub == "profile/timeline" -> timeline(p, caller)
            method == "POST" && path == "/api/v2.1/event/video/logs/false" -> analyticsLogs(p, caller)
            method == "POST" && path == "/analytic/records" -> analyticRecords(p, caller)
            method == "POST" && path == "/api/v2.1/event/card_rendering" -> cardRendering(p, caller)
            else -> content.route(method, path, p, caller) ?: mrConnect.route(method, path, p, caller)
                ?: start.route(method, path, p) { mobile, name -> users[mobile]?.let { u -> name?.let { u.name = it }; loginOf(u) } }
                ?: share.route(method, path, p)
                ?: grandRound.route(method, path, p, caller)
                ?: screens.route(method, path, p, caller)
                ?: people.verify.route(method, path, p, caller)
                ?: people.route(method, path, p, caller)
                ?: start.notificationRoute(method, path, p, caller?.customId)
                ?: explore.route(method, path, p, caller)
                ?: search.route(method, path, p, caller)
                ?: journal.route(method, path, p)
                ?: offlineCme.route(method, path, p, caller)
                ?: account.route(method, path, p, caller)
                ?: chatBot.route(method, path, p, caller)
                ?: calls.route(method, path, p, caller)
                ?: chat.route(method, path, p, caller)
                ?: keeper.route(method, path, p, caller)
                ?: (404 to gson.legacy(0, 404, "No such endpoint: $method $path", null))
        }
    }

    private fun appConfig(): String {
        val keys = listOf(
            "amazon", "analytics", "autoVerification", "background", "bookmark", "calendar", "cardRenderingAnalytics",
            "card_rendering_analytics", "chat", "chatBot", "chat_bot", "chatCredentials", "clinicConsent",
            "clinic_consent", "cme", "comment", "community", "default", "dfs", "docTalks", "eDetailing", "editor",
            "event", "feed", "feedback", "forwardFlow", "gr", "ipAddressApi", "joinMeetingWeb", "journal", "keeper",
            "like", "magistrate", "mediaUpload", "metaData", "mr", "mrConnect", "mr_connect", "mrConnectMobile",
            "mr_connect_mobile", "ncp", "notification", "nudge", "oauth", "onboarding", "onBoarding", "others",
            "payment", "pharma", "profile", "pvs", "quickblox", "referral", "registration", "reportUser", "search",
            "searchLog", "search_log", "socket", "socketComment", "speciality", "survey", "surveyWebView", "user",
            "userStories", "verification", "voip", "voipNode", "webinar",
        )
        val urls = keys.associateWith { baseUrl }.toMutableMap<String, Any>()
        urls["socketComment"] = content.socket.url
        urls["socket_comment"] = content.socket.url
        urls["socket"] = content.socket.url
        urls["privacyPolicy"] = "$baseUrl/privacypolicy"
        urls["termsAndCondition"] = "$baseUrl/termsandconditions"
        val lang = languageFiles.keys.associate { it.uppercase() to "$baseUrl/language_files/1/1.0/$it.txt" }
        val lc = mapOf(
            "urls" to urls,
            "lang" to mapOf("base_url" to "$baseUrl/language_files/1/1.0/", "version" to lang),
            "maintenance" to mapOf("enable" to maintenance, "banner" to "", "heading" to maintenanceHeading, "message" to maintenanceMessage),
            "update" to mapOf("app" to mapOf("hard_update_version" to hardUpdateVersion)),
            "whitelist_domain" to listOf("127.0.0.1"),
        )
        return gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to listOf(lc)))
    }

    /** A new access and refresh token; expin is the epoch second the access token ends (an hour on), as the app reads it. */
    private fun newSignature(user: User?): Map<String, Any?> {
        val at = UUID.randomUUID().toString()
        val rt = UUID.randomUUID().toString()
        if (user != null) {
            usersByToken[at] = user
            refreshTokens[rt] = user
        }
        return mapOf("at" to at, "rt" to rt, "expin" to System.currentTimeMillis() / 1000 + 3600, "rexpin" to 86400, "ttype" to "Bearer", "mc" to "S0000", "m" to "")
    }

    /**
     * Logout ends the caller's session: its legacy session token and every key its logins handed out (auth key,
     * signatures, refresh tokens) are forgotten, so a request that carries them is refused.
     */
    private fun logout(caller: User?, session: String?): Pair<Int, String> {
        if (caller == null) return 200 to gson.legacy(0, 1001, "Please log in again", null)
        sessions.remove(session)
        usersByToken.values.removeAll { it == caller }
        refreshTokens.values.removeAll { it == caller }
        return 200 to gson.legacy(1, 2000, "Logged out", null)
    }

    /** The refresh answer is the new signature itself (RefreshTokenResponse's flat shape), not wrapped as user-token's. */
    private fun refresh(token: String?): Pair<Int, String> {
        val user = refreshTokens.remove(token ?: "")
            ?: return 401 to gson.toJson(mapOf("mc" to "E0210001", "m" to "Unknown refresh token"))
        return 200 to gson.toJson(newSignature(user))
    }

    /** The analytics batch of a signed-in user: its events are kept; an unknown key is refused. */
    private fun analyticsLogs(p: Map<String, String>, caller: User?): Pair<Int, String> {
        if (caller == null) return 401 to gson.toJson(mapOf("mc" to "E0210001", "m" to "Unknown key"))
        JsonParser.parseString(p["event"] ?: "[]").asJsonArray.forEach { analyticsEvents.add(caller.customId to it.asJsonObject) }
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to ""))
    }

    /** The older analytics batch (device_info and event) of a signed-in user: its events are kept, and the answer names their ids as stored (AnalysticResponse). */
    private fun analyticRecords(p: Map<String, String>, caller: User?): Pair<Int, String> {
        if (caller == null) return 401 to gson.legacy(0, 401, "Unknown key", null)
        val events = JsonParser.parseString(p["event"] ?: "[]").asJsonArray.map { it.asJsonObject }
        events.forEach { analyticRecords.add(caller.customId to it) }
        return 200 to gson.legacy(1, 2000, "", mapOf("success_session_ids" to events.map { it["id"].asLong }, "failure_session_ids" to emptyList<Long>()))
    }

    /** The feed cards' rendering records (card_records) of a signed-in user: each is kept. */
    private fun cardRendering(p: Map<String, String>, caller: User?): Pair<Int, String> {
        if (caller == null) return 401 to gson.toJson(mapOf("mc" to "E0401001", "m" to "Invalid signature"))
        JsonParser.parseString(p["card_records"] ?: "[]").asJsonArray.forEach { cardRecords.add(caller.customId to it.asJsonObject) }
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to ""))
    }

    private fun languageFile(path: String): Pair<Int, String> {
        val lang = path.substringAfterLast('/').removeSuffix(".txt")
        val file = languageFiles[lang] ?: return 404 to gson.legacy(0, 404, "No strings for $lang", null)
        return 200 to gson.toJson(file)
    }

    private fun mobileOf(p: Map<String, String>) = p["mobile"] ?: p["mobile_number"] ?: p["phone"] ?: ""

    private fun otpRequest(p: Map<String, String>): Pair<Int, String> {
        val mobile = mobileOf(p)
        if (!mobile.matches(Regex("""\d{6,15}"""))) return 200 to gson.legacy(0, 1001, "Enter a valid mobile number", null)
        val otp = 1000 + (mobile.hashCode() and 0x7fffffff) % 9000
        val tokenId = UUID.randomUUID().toString()
        pendingOtps[mobile] = otp to tokenId
        return 200 to gson.legacy(1, 2000, "OTP sent", mapOf("otp" to otp, "token_id" to tokenId, "track_id" to tokenId, "wait" to "30", "wait_time" to 30))
    }

    private fun verifyMobile(p: Map<String, String>): Pair<Int, String> {
        val mobile = mobileOf(p)
        val pending = pendingOtps[mobile]
        if (pending == null || p["otp"]?.toIntOrNull() != pending.first || (p["token_id"] ?: pending.second) != pending.second) {
            return 200 to gson.legacy(0, 1003, "Incorrect OTP", null)
        }
        pendingOtps.remove(mobile)
        val user = users.getOrPut(mobile) { ids.incrementAndGet().let { User(mobile, "U$it", "Dr. $mobile").apply { chatId = it } } }
        user.authKey = UUID.randomUUID().toString()
        usersByToken[user.authKey] = user
        val login = loginOf(user)
        val (code, registration) = start.verified(mobile, login)
        return 200 to gson.legacy(1, code, "", mapOf("login_data" to login, "signature" to newSignature(user)) + registration)
    }

    private fun loginOf(user: User) = mapOf("auth_key" to user.authKey, "custom_id" to user.customId, "mobile" to user.mobile, "name" to user.name, "chat_id" to user.chatId)

    private fun homeConfig(): String = gson.toJson(
        mapOf(
            "mc" to "S0000",
            "m" to "",
            "lc" to mapOf(
                "heroSection" to mapOf("enabled" to heroSectionEnabled, "cardCount" to heroCardCount, "experimentId" to heroExperimentId),
                "defaultLandingPage" to mapOf("type" to defaultLandingPage),
            ),
        ),
    )

    /** The hero posts from offset (0 first), limit of them (the card count), each a FEED card in DxFeedItemResponse's shape. */
    private fun heroCards(p: Map<String, String>, viewer: User?): String {
        val shown = heroPosts.drop(p["offset"]?.toIntOrNull() ?: 0).take(p["limit"]?.toIntOrNull() ?: heroCardCount)
        val products = shown.map {
            mapOf(
                "uid" to it.id, "code" to "${it.id}", "typ" to "FEED", "est" to "POST", "ttl" to it.title, "desc" to it.content, "pa" to it.createdAt,
                "cnts" to mapOf("lik" to it.likedBy.size, "cmt" to it.comments.size, "bmks" to it.bookmarkedBy.size),
                "act" to mapOf("lik" to (viewer?.customId in it.likedBy), "bmk" to (viewer?.customId in it.bookmarkedBy)),
                "prp" to mapOf("lik" to true, "shr" to true, "rep" to true, "cmt" to true),
            )
        }
        return gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("st" to "Highlights", "ml" to listOf(mapOf("et" to "FEED", "thl" to "", "products" to products)))))
    }

    /** A post's comments (entityCode its id) in CommentItemResponse's shape, newest first, ten a page from offset 1; the next offset is 0 once they end. */
    private fun feedComments(p: Map<String, String>): Pair<Int, String> {
        val post = posts.firstOrNull { "${it.id}" == p["entityCode"] } ?: return 404 to gson.toJson(mapOf("mc" to "E0404001", "m" to "No such post"))
        val (_, page, next) = post.comments.reversed().paged(p["offset"])
        val comments = page.map { listedComment(post, it) }
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("comment" to comments, "total_count" to post.comments.size, "offset" to next, "comment_tag" to null)))
    }

    /** A post's comment list (type 1, type_id its id) as the legacy comment screen asks for it: the same pages, under data. */
    private fun legacyFeedComments(p: Map<String, String>): Pair<Int, String> {
        val post = postOf(mapOf("product_type_id" to p["type_id"].orEmpty())) ?: return 200 to gson.legacy(0, 404, "No such post", null)
        val (_, page, next) = post.comments.reversed().paged(p["offset"])
        val comments = page.map { listedComment(post, it) + ("auto_comment_options" to emptyList<Any>()) }
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to comments, "total_count" to post.comments.size, "offset" to next, "comment_tag" to null))
    }

    /** A comment as a comment list shows it (CommentItemResponse's shape): its author's profile, no replies or files. */
    private fun listedComment(post: Post, c: Comment): Map<String, Any?> {
        val name = c.author?.name.orEmpty()
        val customId = c.author?.customId.orEmpty()
        return commentItem(post, c) + mapOf(
            "date_of_updation" to c.createdAt, "file_type" to "", "temp_url" to "", "is_anonymous" to "0", "file" to emptyList<Any>(),
            "comment_reply" to emptyList<Any>(), "is_expert" to 0, "expert_solution" to 0, "flags" to mapOf("is_show_time" to 1),
            "user_profile" to mapOf("custom_id" to customId, "full_name" to name, "first_name" to name, "last_name" to "", "registered_name" to name,
                "permission" to "", "profile_pic" to "", "specialities" to emptyList<Any>(), "connection_status" to 0, "chat_allow" to 0, "uuid" to customId),
        )
    }

    /** A feed post in GRFeedProductsItemResponse's shape. */
    private fun feedItem(post: Post, viewer: User?): Map<String, Any?> = mapOf(
        "feed_id" to post.id,
        "product_type_id" to post.id,
        "product_type" to post.productType,
        // A doctalk's (product type 24) id under the name its card reads (doctalks_id), which its taps name.
        "doctalks_id" to post.id.takeIf { post.productType == 24 },
        // The same id as the doctalk's code, which its Save names, and whether the caller saved it, where its card's options read it.
        "entity_code" to "${post.id}".takeIf { post.productType == 24 },
        "is_bookmarks" to (if (viewer != null && viewer.customId in post.bookmarkedBy) 1 else 0).takeIf { post.productType == 24 },
        "feed_kind" to if (post.id in screens.reposted) "repost" else "post",
        "repost_info" to screens.reposted[post.id]?.let { id -> mapOf("is_available" to if (posts.any { it.id == id }) 1 else 0) },
        "repost_content" to screens.reposted[post.id]?.let { id -> posts.firstOrNull { it.id == id } }?.let { mapOf("product_type" to it.productType, "product_id" to it.id, "data" to feedItem(it, viewer)) },
        "title" to post.title,
        "content" to post.content,
        "date_of_creation" to post.createdAt,
        // Its creation time as the time the card shows (pa), which the card shows when asked to (is_show_time).
        "pa" to post.createdAt,
        "flags" to mapOf("is_show_time" to 1),
        "total_like" to post.likedBy.size,
        "total_comments" to post.comments.size,
        "comment_flag" to 1,
        "like_status" to if (viewer != null && viewer.customId in post.likedBy) 1 else 0,
        "is_bookmarked" to if (viewer != null && viewer.customId in post.bookmarkedBy) 1 else 0,
        // Its author with his specialities (the primary first) and country as his profile keeps them, which the card's author line names.
        "user_profile" to post.author?.let { mapOf("custom_id" to it.customId, "full_name" to it.name,
            "specialities" to people.specialitiesOf(it.customId).sortedByDescending { sp -> sp["is_primary"] as Int }, "country_name" to people.countryOf(it.customId)) },
        // Its media as the composer sent them (the type and the file store's code of each).
        "mdl" to screens.postMedia[post.id]?.map { (type, code) -> mapOf("t" to type, "c" to code) },
        // The same media as the older detail reads them: each one's type, name, file store code and its address there.
        "media_list" to screens.postMedia[post.id]?.map { (type, code) ->
            mapOf("file_type" to type, "file_name" to keeper.files[code]?.name, "media_code" to code, "file_url" to "$baseUrl/keeper/files/$code") },
        "poll" to grandRound.polls[post.id]?.let { grandRound.pollOptions(it, viewer?.customId) },
        // Whether the caller has voted in it (the detail shows the shares once voted).
        "poll_status" to grandRound.polls[post.id]?.let { if (viewer?.customId in it.votes) 1 else 0 },
        // Whether the caller wrote it (his own post offers its edit).
        "is_author" to if (viewer != null && viewer.customId == post.author?.customId) 1 else 0,
        // Its channel with the follow button's flag, as the channel's page gives it.
        "channel" to post.channel?.let { mapOf("channel_id" to it.id, "safe_url" to it.safeUrl, "title" to it.title, "is_subscribed" to if (viewer?.customId in it.followers) 1 else 0,
            "subscribed_button_flag" to 1) },
        // Its speciality tags, under the key a feed post reads and the one an editor's choice or community reads.
        "speciality" to specialitiesOf(post),
        "specialities" to specialitiesOf(post),
    )

    private fun specialitiesOf(post: Post) = start.specialities.filter { it["speciality_id"] in post.specialities }
        .map { mapOf("speciality_id" to it["speciality_id"], "speciality_name" to it["speciality_name"]) }

    /** The posts a feed's filters ([{"key":"speciality","value":["11"]}], the tag feed's) leave: those tagged with one of its specialities; all without one. */
    private fun taggedPosts(filters: String?): List<Post> {
        val ids = runCatching { JsonParser.parseString(filters).asJsonArray }.getOrNull()
            ?.firstOrNull { it.asJsonObject["key"]?.asString == "speciality" }?.asJsonObject?.getAsJsonArray("value")
            ?.map { it.asString.toIntOrNull() } ?: return posts
        return posts.filter { post -> post.specialities.any { it in ids } }
    }

    /** The properties a feed's filters name ([{"key":"properties","value":["editors_choice"]}], an explore group's feed); none without. */
    private fun properties(filters: String?): List<String> = runCatching { JsonParser.parseString(filters).asJsonArray }.getOrNull()
        ?.firstOrNull { it.asJsonObject["key"]?.asString == "properties" }?.asJsonObject?.getAsJsonArray("value")?.map { it.asString }.orEmpty()

    /** The editor's choice feed (explore's, its type 46): the choices alone, ten a page from offset 1, each its own entry. */
    private fun editorChoiceList(offset: String?): String {
        val (_, page, next) = journal.editorChoices.paged(offset)
        val mix = page.map { mapOf("product_type" to 46, "text_highlight" to "", "products" to listOf(journal.product(it))) }
        return gson.legacy(1, 2000, "", mapOf("offset" to next, "mix_list" to mix, "flags" to mapOf("is_audio_autoplay" to 0, "is_video_autoplay" to 1)))
    }

    /** One page of the feed (or of a community's posts), ten posts from offset 1, each its own mix entry (one card); the next offset is 0 once the feed ends. */
    private fun grandRoundList(offset: String?, viewer: User?, shown: List<Post> = posts): String {
        val (number, page, next) = shown.paged(offset)
        val mix = page.map { mapOf("product_type" to it.productType, "text_highlight" to "", "products" to listOf(feedItem(it, viewer))) } +
            if (feedHoldsOtherKinds && shown === posts && number == 1) otherKinds(viewer) else emptyList()
        return gson.legacy(1, 2000, "", mapOf("offset" to next, "mix_list" to mix, "flags" to mapOf("is_audio_autoplay" to 0, "is_video_autoplay" to 1)))
    }

    /** A certificate the stand-in makes (a passed course's, a completed webinar's): a PDF saying [text], kept in the file store under [code]. */
    private fun keepCertificate(code: String, name: String, text: String) =
        keeper.keep(code, name, "application/pdf", "%PDF-1.4\n% Certificate $code: $text\n%%EOF\n".toByteArray())

    /** The feed's other kinds, each kind one entry of its own product type with every item of it the stand-in holds: webinars, CME courses, journals (articles), surveys, therapeutic areas with their channels; an editor's choice, a product list (games or health cards), a nudge and a drug (its sample card), which show one card an entry, one entry each. */
    private fun otherKinds(viewer: User?): List<Map<String, Any?>> {
        val who = viewer?.customId ?: "anonymous"
        return (listOf(
            27 to content.webinars.map { content.contentItem(it, who) }, 8 to content.cmes.map { content.cmeItem(it, who) },
            3 to journal.journals.map(journal::item),
        ) + journal.editorChoices.map { 46 to listOf(journal.product(it)) } + listOf(
            25 to people.surveys.map(people::feedSurvey), 39 to grandRound.feedTherapeutics(),
        ) + explore.ncps.values.map { 48 to listOf(explore.feedNcp(it, who)) } + grandRound.nudges.map { 33 to listOf(grandRound.feedNudge(it)) } +
            screens.drugs.map { 15 to listOf(mapOf("product_type" to 15, "product_type_id" to it.id, "drug_id" to it.id, "name" to it.name)) }).filter { it.second.isNotEmpty() }.map { (type, items) -> mapOf("product_type" to type, "text_highlight" to "", "products" to items) }
    }

    private fun postOf(p: Map<String, String>): Post? = p["product_type_id"]?.toIntOrNull()?.let { id -> posts.firstOrNull { it.id == id } }

    /** A doctalk (ContentBackend's) that product_type_id names, whose likes and bookmarks are kept as a post's. */
    private fun doctalkOf(p: Map<String, String>): ContentBackend.Doctalk? = p["product_type_id"]?.toIntOrNull()?.let { id -> content.doctalks.firstOrNull { it.id == id } }

    private fun like(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val likedBy = explore.productLikes(p) ?: postOf(p)?.likedBy ?: doctalkOf(p)?.likedBy ?: return 200 to gson.legacy(0, 404, "No such post", null)
        val who = caller?.customId ?: "anonymous"
        when (p["action"]) {
            "like" -> likedBy.add(who)
            "unlike" -> likedBy.remove(who)
            else -> return 200 to gson.legacy(0, 400, "Unknown action ${p["action"]}", null)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("like_count" to likedBy.size))
    }

    /** A feed card's like (SocialActionUseCase, entity FEED): the post is its entity code; the answer as ContentBackend's likes. */
    private fun feedLike(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val post = p["entity_code"]?.toIntOrNull()?.let { id -> posts.firstOrNull { it.id == id } }
            ?: return 404 to gson.toJson(mapOf("mc" to "E0404001", "m" to "No such post"))
        val who = caller?.customId ?: "anonymous"
        if (p["action"].equals("LIKE", true)) post.likedBy.add(who) else post.likedBy.remove(who)
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to post.likedBy.size.toString()))
    }

    /** A post's bookmark (a doctalk's too, entity type DOCTALKS) from the newer client (entity_code, action add or delete). */
    private fun feedBookmark(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val post = p["entity_code"]?.toIntOrNull()?.let { id -> posts.firstOrNull { it.id == id } }
            ?: return 404 to gson.toJson(mapOf("mc" to "E0404001", "m" to "No such post"))
        val who = caller?.customId ?: "anonymous"
        if (p["action"].equals("add", true)) post.bookmarkedBy.add(who) else post.bookmarkedBy.remove(who)
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("bookmark" to (who in post.bookmarkedBy))))
    }

    /** Who liked a post (type_id), ten a page from offset 1, with the count as the list's title shows it. */
    private fun likeList(p: Map<String, String>): Pair<Int, String> {
        val post = p["type_id"]?.toIntOrNull()?.let { id -> posts.firstOrNull { it.id == id } } ?: return 200 to gson.legacy(0, 404, "No such post", null)
        val likers = post.likedBy.map(::userByCustomId)
        val (_, page, next) = likers.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "like_list" to page.map { u -> mapOf("user_profile" to mapOf("custom_id" to u?.customId, "full_name" to u?.name)) },
            "total_like" to "${likers.size}", "total_like_text" to if (likers.size == 1) "Like" else "Likes", "offset" to next,
        ))
    }

    private fun comment(p: Map<String, String>, caller: User?): Pair<Int, String> {
        if (p["action"] == "edit") return editComment(p, caller)
        val post = postOf(p) ?: return 200 to gson.legacy(0, 404, "No such post", null)
        val text = p["comment"].orEmpty()
        if (text.isBlank()) return 200 to gson.legacy(0, 400, "Comment is empty", mapOf("comment" to emptyList<Any>()))
        val c = Comment(ids.incrementAndGet(), UUID.randomUUID().toString(), caller, text, System.currentTimeMillis() / 1000)
        post.comments.add(c)
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to commentItem(post, c)))
    }

    /** action edit: the comment product_type_id names takes the new text, from its own author only. */
    private fun editComment(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val id = p["product_type_id"]?.toIntOrNull()
        val post = posts.firstOrNull { post -> post.comments.any { it.id == id } } ?: return 200 to gson.legacy(0, 404, "No such comment", null)
        val c = post.comments.first { it.id == id }
        if (caller == null || c.author != caller) return 200 to gson.legacy(0, 403, "Only its author can edit a comment", null)
        if (p["comment"].isNullOrBlank()) return 200 to gson.legacy(0, 400, "Comment is empty", null)
        c.text = p["comment"]!!
        return 200 to gson.legacy(1, 2000, "", mapOf("comment" to commentItem(post, c)))
    }

    /** A comment in GRCommentItemResponse's shape. */
    private fun commentItem(post: Post, c: Comment): Map<String, Any?> = mapOf(
        "comment_id" to c.id, "code" to c.code, "comment" to c.text, "product_id" to post.id,
        "product_type" to post.productType, "date_of_creation" to c.createdAt, "total_comment_like" to 0,
        "total_comment_reply" to 0, "comment_like_status" to 0,
        "user_profile" to c.author?.let { mapOf("custom_id" to it.customId, "full_name" to it.name) },
    )

    /** action add or delete on a post or a doctalk (product_type_id); the envelope is BaseResponse's, answered 200. */
    private fun bookmark(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val bookmarkedBy = postOf(p)?.bookmarkedBy ?: doctalkOf(p)?.bookmarkedBy
            ?: return 200 to gson.legacy(0, 404, "No such post", null, mapOf("msg" to "No such post", "code" to 404))
        val who = caller?.customId ?: "anonymous"
        when (p["action"]) {
            "add" -> bookmarkedBy.add(who)
            "delete" -> bookmarkedBy.remove(who)
            else -> return 200 to gson.legacy(0, 400, "Unknown action ${p["action"]}", null, mapOf("msg" to "Unknown action", "code" to 400))
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("is_bookmarked" to if (who in bookmarkedBy) 1 else 0))
    }

    /**
     * The post under data.feed (FeedDetailModel's shape); an unknown id answers 404. Asked in API version 8 or later (the
     * newer detail's), it carries the post's comments; the older detail (5.2) lists them from the comment list's first
     * page, which it adds to any the feed carries, so it gets none there (a guess).
     */
    private fun feedDetail(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val post = p["feed_id"]?.toIntOrNull()?.let { id -> posts.firstOrNull { it.id == id } }
            ?: return 404 to gson.legacy(0, 404, "No such post", null)
        val comments = if ((p["ver"]?.substringBefore('.')?.toIntOrNull() ?: 0) >= 8) post.comments.map { commentItem(post, it) } else null
        return 200 to gson.legacy(1, 2000, "", mapOf("feed" to feedItem(post, caller) + ("feed_comment_list" to comments)))
    }

    /** A profile's posts tab: the posts of custom_id, newest first, ten a page from offset 1; the next offset, 0 after the last. */
    private fun timeline(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val (_, page, next) = posts.filter { it.author?.customId == p["custom_id"] }.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to next, "list" to page.map { feedItem(it, caller) }))
    }

    /** PerformFeedPostRequestBody in (its media kept as ScreensBackend.postMedia); BasePurpleResponse with the created feed item (under lc, which the app reads) out. */
    private fun createPost(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val title = p["title"].orEmpty()
        val text = p["content"].orEmpty()
        if (title.isBlank() && text.isBlank()) return 400 to gson.toJson(mapOf("mc" to "E0400001", "m" to "Post is empty"))
        val post = addPost(caller, title, text).also { postCreated(caller) }
        screens.postMedia[post.id] = p["md"]?.let { JsonParser.parseString(it).asJsonArray.map { m -> m.asJsonObject["t"].asString to m.asJsonObject["c"].asString } }.orEmpty()
        // A question's answers (feed_kind poll, poll_options a JSON array as text) are its feed poll.
        if (p["feed_kind"] == "poll") grandRound.addPoll(post.id, *JsonParser.parseString(p["poll_options"] ?: "[]").asJsonArray.map { it.asString }.toTypedArray())
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("feed" to feedItem(post, caller))))
    }

    /** An edit (the body as createPost's, with its feed_id) of the caller's own post: its text; the edited feed item out. */
    private fun editPost(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val post = posts.firstOrNull { "${it.id}" == p["feed_id"] && it.author != null && it.author == caller }
            ?: return 404 to gson.toJson(mapOf("mc" to "E0404001", "m" to "No such post of yours"))
        if (p["content"].isNullOrBlank()) return 400 to gson.toJson(mapOf("mc" to "E0400001", "m" to "Post is empty"))
        post.content = p["content"]!!
        return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to mapOf("feed" to feedItem(post, caller))))
    }

    /** The caller's own post (feed_id) leaves the posts. */
    private fun deletePost(p: Map<String, String>, caller: User?): Pair<Int, String> {
        val post = posts.firstOrNull { "${it.id}" == p["feed_id"] && it.author != null && it.author == caller }
            ?: return 200 to gson.legacy(0, 1005, "No such post of yours", null)
        posts.remove(post)
        return 200 to gson.legacy(1, 2000, "Your post is deleted", null)
    }

    /** A name given more than once (a list, as the user-list's codes are sent) holds its values joined by commas. */
    private fun parseParams(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }) {
            URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }.mapValues { it.value.joinToString(",") }

    private fun parseBody(body: String, type: String?): Map<String, String> {
        // A file's bytes (an image put to the file store) are no parameters.
        if (body.isBlank() || type?.startsWith("image/") == true) return emptyMap()
        if (type?.contains("json") == true || body.trimStart().startsWith("{")) {
            val obj: JsonObject = JsonParser.parseString(body).asJsonObject
            // A JSON null is a value the app did not give.
            return obj.entrySet().filterNot { it.value.isJsonNull }.associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
        }
        return parseParams(body)
    }

    companion object {
        fun start(port: Int = 0): StandInBackend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            // Each connection is read on its own thread: a client that never sends a request line (CleverTap's TLS
            // handshake to its proxy domain, this port) would otherwise hold every later request. Routing stays under lock.
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            return StandInBackend(server).also { backend ->
                server.createContext("/") { backend.handle(it) }
                server.start()
                backend.content.socket.start()
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 8787)
            println("Stand-in backend on ${backend.baseUrl}")
        }
    }
}

/**
 * The legacy envelope, shared by every part's backend: BaseResponse's status, code, msg, data and error. A refusal
 * (status 0) names its code and msg in error too, unless the caller gives another error (or null for none).
 */
fun Gson.legacy(status: Int, code: Int, msg: String, data: Any?, error: Any? = if (status == 0) mapOf("code" to code, "msg" to msg) else null): String =
    toJson(mapOf("status" to status, "code" to code, "msg" to msg, "data" to data, "error" to error))

/** Page [offset] (from 1; none or less is 1) of this list, [size] a page: its number, its items and the next offset (0 after the last page). */
fun <T> List<T>.paged(offset: String?, size: Int = 10): Triple<Int, List<T>, Int> {
    val number = (offset?.toIntOrNull() ?: 1).coerceAtLeast(1)
    return Triple(number, drop((number - 1) * size).take(size), if (number * size < this.size) number + 1 else 0)
}
