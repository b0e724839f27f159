// Stand-in for PubMed's E-utilities, the article search service that the news feed's
// NewsFeedRepositoryImpl calls: esearch (ids of the articles matching a term and a language, newest
// first, at most retmax) and esummary (the summaries of given ids), with JSON as the service writes it.
// Articles are kept in memory; a test adds them with add(). Tests point the Koin property
// NewsFeedRepositoryImpl.EUTILS_BASE_URL_PROPERTY at baseUrl.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder

class PubMedBackend : AutoCloseable {
    class Article(
        val title: String,
        val authors: List<String>,
        val journal: String,
        val pubDate: String,
        val lang: String,
    )

    private val articles = linkedMapOf<String, Article>()
    private var nextUid = 39_000_000

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/entrez/eutils/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl = "http://127.0.0.1:${server.address.port}/entrez/eutils/"

    /** Stores an article and returns its PMID. */
    @Synchronized
    fun add(article: Article): String = (nextUid++).toString().also { articles[it] = article }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (query["db"] != "pubmed") return exchange.reply(400, buildJsonObject { put("error", "unknown database") })
        when (exchange.requestURI.path.substringAfterLast("/")) {
            "esearch.fcgi" -> {
                val terms = query["term"].orEmpty().lowercase().split(" ").filter { it.isNotBlank() }
                val matching = articles.filter { (_, a) ->
                    (query["lang"] == null || a.lang == query["lang"]) &&
                        terms.all { "${a.title} ${a.journal}".lowercase().contains(it) }
                }.keys.reversed()
                val ids = matching.take(query["retmax"]?.toIntOrNull() ?: 20)
                exchange.reply(200, buildJsonObject {
                    put("esearchresult", buildJsonObject {
                        put("count", matching.size.toString())
                        put("retmax", ids.size.toString())
                        put("idlist", buildJsonArray { ids.forEach { add(it) } })
                    })
                })
            }
            "esummary.fcgi" -> {
                val ids = query["id"].orEmpty().split(",").filter { it.isNotBlank() }
                exchange.reply(200, buildJsonObject {
                    put("result", buildJsonObject {
                        put("uids", buildJsonArray { ids.forEach { add(it) } })
                        ids.forEach { uid ->
                            val a = articles[uid]
                            put(uid, buildJsonObject {
                                put("uid", uid)
                                if (a == null) {
                                    put("error", "cannot get document summary")
                                } else {
                                    put("title", a.title)
                                    put("authors", buildJsonArray {
                                        a.authors.forEach { add(buildJsonObject { put("name", it); put("authtype", "Author") }) }
                                    })
                                    put("fulljournalname", a.journal)
                                    put("pubdate", a.pubDate)
                                    put("lang", buildJsonArray { add(a.lang) })
                                }
                            })
                        }
                    })
                })
            }
            else -> exchange.reply(404, buildJsonObject { put("error", "unknown utility") })
        }
    }

    override fun close() = server.stop(0)
}
