package com.quarero.mobile.renletec.feature.newsfeed.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.analytics.AnalyticsClientNoOp
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.feature.newsfeed.data.repository.NewsFeedRepository
import com.quarero.mobile.renletec.feature.newsfeed.domain.PubMedLangMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the News Feed screen.
 *
 * Loads PubMed articles filtered by the user's app language, manages loading/success/error states,
 * and supports preserving stale data on refresh failure.
 */
class NewsFeedViewModel(
    private val repository: NewsFeedRepository,
    private val langMapper: PubMedLangMapper = PubMedLangMapper(),
    private val analytics: AnalyticsClient = AnalyticsClientNoOp,
    private val logger: Logger = LoggerNoOp,
) : ViewModel() {

    private val _uiState = MutableStateFlow<NewsFeedUiState>(NewsFeedUiState.Loading)
    val uiState: StateFlow<NewsFeedUiState> = _uiState.asStateFlow()

    private var isLoading = false
    private var currentLanguage: String = ""

    /**
     * Load the feed filtered by [language].
     * Emits Loading → Success(articles) or Loading → Error.
     */
    fun loadFeed(language: String) {
        // While a fetch is running, further calls are dropped, including one with a different
        // language; currentLanguage keeps the in-flight value.
        if (isLoading) return
        isLoading = true
        // Stored so refresh() can repeat the request without a language argument.
        currentLanguage = language
        _uiState.value = NewsFeedUiState.Loading

        viewModelScope.launch {
            try {
                val pubMedLang = langMapper.mapAppLanguageToPubMed(language)
                val articles = repository.fetchArticles(pubMedLang, 20)
                _uiState.value = NewsFeedUiState.Success(articles)
            } catch (e: Exception) {
                _uiState.value = NewsFeedUiState.Error(
                    message = e.message ?: "Unknown error"
                )
            } finally {
                // Reset in finally so that both success and failure allow the next load.
                isLoading = false
            }
        }
    }

    /**
     * Retry loading the feed with the same language.
     * If refresh fails, the error keeps the previously loaded articles.
     */
    fun refresh() {
        if (isLoading) return

        // Capture current state before transitioning
        val currentState = _uiState.value
        // Only a Success state supplies articles. After an Error or Loading state, a failed
        // refresh carries an empty list, so articles already retained by an earlier error are not
        // carried forward.
        val previousArticles = if (currentState is NewsFeedUiState.Success) {
            currentState.articles
        } else {
            emptyList()
        }

        isLoading = true
        // Emitted after the snapshot above, because this replaces the Success state that held the
        // articles.
        _uiState.value = NewsFeedUiState.Loading

        viewModelScope.launch {
            try {
                val pubMedLang = langMapper.mapAppLanguageToPubMed(currentLanguage)
                val articles = repository.fetchArticles(pubMedLang, 20)
                _uiState.value = NewsFeedUiState.Success(articles)
            } catch (e: Exception) {
                // Keep the previously loaded articles alongside the error
                _uiState.value = NewsFeedUiState.Error(
                    message = e.message ?: "Unknown error",
                    previousArticles = previousArticles,
                )
            } finally {
                // Cleared on both outcomes, matching loadFeed.
                isLoading = false
            }
        }
    }
}
