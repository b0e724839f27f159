/*
 * Declares a suspending source of news items chosen by a language code.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.repository

import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem

interface NewsFeedRepository {
    /**
     * retMax is the requested maximum; callers that omit it pass 20.
     */
    suspend fun fetchArticles(langCode: String, retMax: Int = 20): List<NewsItem>
}
