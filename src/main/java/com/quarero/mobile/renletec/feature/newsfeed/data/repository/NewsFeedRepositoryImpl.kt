package com.quarero.mobile.renletec.feature.newsfeed.data.repository

import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem
import com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto.ESearchResponse
import com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto.ESummaryArticle
import com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto.ESummaryResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class NewsFeedRepositoryImpl(
    private val httpClient: HttpClient,
    private val eutilsBaseUrl: String = EUTILS_BASE_URL,
) : NewsFeedRepository {

    // Local json instance for decoding article objects manually
    private val json = Json {
        // Article objects carry many fields ESummaryArticle lacks; without this, every decode
        // would fail and be dropped silently.
        ignoreUnknownKeys = true
    }

    override suspend fun fetchArticles(langCode: String, retMax: Int): List<NewsItem> {
        // ── Step 1: esearch — retrieve PMIDs for articles in the requested language ──
        val searchUrl = eutilsBaseUrl +
            "esearch.fcgi?db=pubmed&term=medicine&lang=${langCode}&retmax=${retMax}&retmode=json"

        val searchResponse = httpClient.get(searchUrl)
        // Non-2xx throws instead of returning empty, so callers can tell failure from no results.
        if (!searchResponse.status.isSuccess()) {
            throw IllegalStateException("esearch failed with HTTP ${searchResponse.status.value}")
        }
        val searchData = searchResponse.body<ESearchResponse>()
        val pmids = searchData.esearchresult.idlist

        // Skips esummary entirely rather than sending an empty id parameter.
        if (pmids.isEmpty()) return emptyList()

        // ── Step 2: esummary — fetch article details for each PMID ───────
        val idParam = pmids.joinToString(",")
        // All PMIDs go in one request, e.g. ids ["1","2"] give id=1,2.
        val summaryUrl = eutilsBaseUrl +
            "esummary.fcgi?db=pubmed&id=${idParam}&retmode=json"

        val summaryResponse = httpClient.get(summaryUrl)
        if (!summaryResponse.status.isSuccess()) {
            throw IllegalStateException("esummary failed with HTTP ${summaryResponse.status.value}")
        }
        val summaryData = summaryResponse.body<ESummaryResponse>()

        // ── Step 3: Parse article objects manually from JsonObject ───────
        // esummary result schema:
        //   result.uids:    [ "PMID1", "PMID2", ... ]     ← must filter this out
        //   result.PMID1:   { uid, title, authors, ... }
        //   result.PMID2:   { uid, title, authors, ... }
        //
        // We filter out the "uids" key first, then decode each remaining
        // value individually; values that fail to decode are skipped.
        val articles = summaryData.result
            .filterKeys { it != "uids" }
            .values
            .mapNotNull { element ->
                runCatching {
                    // A failed decode drops only that article, so the result can be shorter than
                    // pmids.
                    json.decodeFromJsonElement<ESummaryArticle>(element)
                }.getOrNull()
            }

        return articles.map { article ->
            NewsItem(
                article.uid,
                title = article.title,
                authors = article.authors.map { it.name },
                journal = article.fulljournalname,
                pubDate = article.pubdate,
                pubmedUrl = "https://pubmed.ncbi.nlm.nih.gov/${article.uid}/",
            )
        }
    }

    companion object {
        /** PubMed's E-utilities; the Koin property [EUTILS_BASE_URL_PROPERTY] can point elsewhere. */
        const val EUTILS_BASE_URL = "https://eutils.ncbi.nlm.nih.gov/entrez/eutils/"
        const val EUTILS_BASE_URL_PROPERTY = "newsfeed.eutils.baseUrl"
    }
}
