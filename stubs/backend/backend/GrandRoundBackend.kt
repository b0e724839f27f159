/*
 * The grand round endpoints of the app's backend stand-in (test scope) beside the feed that StandInBackend serves
 * itself: pharma channels (the channel page with its tabs and about sections, and who follows each channel; the channel
 * list by therapeutic area) and the
 * polls of feed posts (their options and each user's vote). Paths, methods and JSON keys are the ones ChannelApiService,
 * PollApiService and their response models name. State is kept in memory; StandInBackend routes here.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicInteger

class GrandRoundBackend(private val gson: Gson, private val ids: AtomicInteger) {

    /** A tab is a name and the filter value it sends; an about section is a heading and its text. */
    class Channel(val id: Int, val safeUrl: String, val title: String, val tabs: List<Pair<String, String>>, val about: List<Pair<String, String>>) {
        val followers = linkedSetOf<String>()
        /** The therapeutic area the channel is listed under (an id of [therapeutics]), 0 for none. */
        var therapeuticId = 0
    }

    class FeedPoll(val feedId: Int, val options: List<String>) {
        /** user to the index of the option chosen */
        val votes = linkedMapOf<String, Int>()
        fun optionId(index: Int) = feedId * 100 + index + 1
    }

    val channels = mutableListOf<Channel>()
    val polls = mutableMapOf<Int, FeedPoll>()
    /** Therapeutic areas by id: the channel list's filter. */
    val therapeutics = linkedMapOf<Int, String>()
    /** The feed's nudge cards: each one's type (GRNudgeType's id, as "generic"), heading, description and button text. */
    class Nudge(val type: String, val heading: String, val description: String, val button: String)
    val nudges = mutableListOf<Nudge>()

    fun addChannel(title: String, tabs: List<Pair<String, String>>, about: List<Pair<String, String>>): Channel = synchronized(this) {
        val id = ids.incrementAndGet()
        Channel(id, "channel-$id", title, tabs, about).also { channels.add(it) }
    }

    /** The channel list's and the drug list's filters (product types 10 and 15, DCFilterBModel): the therapeutic areas. */
    private fun channelFilters(): Pair<Int, String> = 200 to gson.legacy(1, 2000, "", mapOf("filter" to listOf(mapOf(
        "filter_type" to "tab", "key" to "therapeutic", "list" to therapeutics.map { (id, name) -> mapOf("name" to name, "value" to "$id") }))))

    /** The channels (DCChannelBModel) of the therapeutic areas the filter names ([{key: therapeutic, value: [ids]}]), else all; one page. */
    private fun channelList(p: Map<String, String>, who: String): Pair<Int, String> {
        val wanted = p["filter"]?.takeIf { it.startsWith("[") }?.let { JsonParser.parseString(it).asJsonArray }
            ?.filter { it.asJsonObject["key"]?.asString == "therapeutic" }?.flatMap { it.asJsonObject["value"].asJsonArray.map { id -> id.asInt } }.orEmpty()
        val list = channels.filter { wanted.isEmpty() || it.therapeuticId in wanted }
            .map { mapOf("channel_id" to it.id, "title" to it.title, "is_subscribed" to if (who in it.followers) 1 else 0) }
        return 200 to gson.legacy(1, 2000, "", mapOf("edetailing_therapeutic_channels" to list, "offset" to 0))
    }

    /** The therapeutic areas that list channels, each as a feed card holds it (GRTherapeuticItemResponse's shape) with its channels (product type 10). */
    fun feedTherapeutics() = therapeutics.map { (id, name) -> id to name to channels.filter { it.therapeuticId == id } }.filter { it.second.isNotEmpty() }
        .map { (area, list) -> mapOf("etpm_id" to area.first, "title" to area.second, "is_subscribed" to 0,
            "therapeutic_channels" to list.map { mapOf("channel_id" to it.id, "title" to it.title, "product_type" to 10, "no_of_members" to "${it.followers.size}") }) }

    /** A nudge as a feed card holds it (GRNudgeItemResponse's shape). */
    fun feedNudge(n: Nudge) = mapOf("type" to n.type, "heading_text" to n.heading, "description_text" to n.description, "button" to mapOf("text" to n.button))

    fun addPoll(feedId: Int, vararg options: String): FeedPoll = synchronized(this) {
        FeedPoll(feedId, options.toList()).also { polls[feedId] = it }
    }

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = synchronized(this) {
        val who = caller?.customId ?: "anonymous"
        when {
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/pharma/product-list_V2$""")) -> channelPage(p, who)
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/list/filter-list_V2$""")) && p["product_type"] in setOf("10", "15") -> channelFilters()
            method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/e-detailing/therapeutic-channel-list$""")) -> channelList(p, who)
            method == "POST" && path.matches(Regex("""^/api/v2/[\d.]+/pharma/channel-subscribe$""")) -> subscribe(p, who)
            method == "POST" && path.matches(Regex("""^/[\d.]+/feed-poll-record$""")) -> vote(p, who)
            else -> null
        }
    }

    private fun channelOf(id: String?, safeUrl: String?) =
        channels.firstOrNull { it.id.toString() == id || (!safeUrl.isNullOrEmpty() && it.safeUrl == safeUrl) }

    /** ChannelDetailDataResponse: the channel, its tabs as the filter list and its about sections (product type 0, each named `channel_about`, the section its About tab shows). */
    private fun channelPage(p: Map<String, String>, who: String): Pair<Int, String> {
        val c = channelOf(p["channel_id"], p["safe_url"]) ?: return 200 to gson.legacy(0, 404, "No such channel", null)
        val data = mapOf(
            "channel_data" to mapOf(
                "channel_id" to c.id, "safe_url" to c.safeUrl, "title" to c.title, "product_type" to 19,
                "no_of_members" to "${c.followers.size}", "is_subscribed" to if (who in c.followers) 1 else 0,
                "subscribed_button_flag" to 1, "comment_flag" to "1",
            ),
            "filter" to mapOf("filter_type" to "tab", "list" to c.tabs.map { (name, value) -> mapOf("name" to name, "value" to value, "logo" to "") }),
            "mix_list" to c.about.map { (heading, text) ->
                mapOf("product_type" to 0, "identifier" to "channel_about", "text_highlight" to heading, "description" to text, "summary" to text, "products" to emptyList<Any>())
            },
            "offset" to 0,
        )
        return 200 to gson.legacy(1, 2000, "", data)
    }

    private fun subscribe(p: Map<String, String>, who: String): Pair<Int, String> {
        val c = channelOf(p["channel_id"], p["safe_url"]) ?: return 200 to gson.legacy(0, 404, "No such channel", null)
        when (p["action"]) {
            "subscribe" -> c.followers.add(who)
            "unsubscribe" -> c.followers.remove(who)
            else -> return 200 to gson.legacy(0, 400, "Unknown action ${p["action"]}", null)
        }
        return 200 to gson.legacy(1, 2000, "", mapOf("is_subscribed" to if (who in c.followers) 1 else 0))
    }

    /** One vote a user per poll: a second one is refused with code 1005 (restricted); the answer is every option's share. */
    private fun vote(p: Map<String, String>, who: String): Pair<Int, String> {
        val poll = p["feed_id"]?.toIntOrNull()?.let { polls[it] } ?: return 200 to gson.legacy(0, 404, "No such poll", null)
        val index = (0 until poll.options.size).firstOrNull { poll.optionId(it).toString() == p["option_id"] }
            ?: return 200 to gson.legacy(0, 400, "No such option", null)
        if (who in poll.votes) return 200 to gson.legacy(0, 1005, "You have already voted on this poll", null)
        poll.votes[who] = index
        return 200 to gson.legacy(1, 2000, "", mapOf("poll" to pollOptions(poll, who)))
    }

    /** A poll's options (FeedPollResponse) as [who] sees them: each option's share of the votes and his own choice. */
    fun pollOptions(poll: FeedPoll, who: String?) = poll.options.mapIndexed { i, text ->
        mapOf("option_id" to poll.optionId(i), "options" to text,
            "per" to if (poll.votes.isEmpty()) 0.0 else 100.0 * poll.votes.values.count { it == i } / poll.votes.size,
            "mypoll" to if (poll.votes[who] == i) 1 else 0)
    }
}
