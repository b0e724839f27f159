/*
 * Models the news feed screen as loading, success or error; Success can flag a refresh error while
 * keeping its articles, and Error can carry earlier articles beside its message.
 */
package com.quarero.mobile.renletec.feature.newsfeed.presentation

import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem

sealed interface NewsFeedUiState {
    data object Loading : NewsFeedUiState

    data class Success(
        val articles: List<NewsItem>,
        val isRefreshError: Boolean = false,
    ) : NewsFeedUiState

    data class Error(
        val message: String,
        val previousArticles: List<NewsItem> = emptyList(),
    ) : NewsFeedUiState
}
