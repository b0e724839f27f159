/*
 * Registers the news feed's Koin bindings: the language mapper and repository as singletons, and
 * the view model, which Koin builds from them.
 */
package com.quarero.mobile.renletec.feature.newsfeed.di

import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.analytics.AnalyticsClientNoOp
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.feature.newsfeed.data.repository.NewsFeedRepository
import com.quarero.mobile.renletec.feature.newsfeed.data.repository.NewsFeedRepositoryImpl
import com.quarero.mobile.renletec.feature.newsfeed.domain.PubMedLangMapper
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val newsFeedModule: Module = module {
    single { PubMedLangMapper() }
    single<NewsFeedRepository> {
        // The HTTP client must be bound elsewhere in the graph; the base URL uses a Koin property
        // when one is set, otherwise the repository's built-in default.
        NewsFeedRepositoryImpl(
            httpClient = get(),
            eutilsBaseUrl = getProperty(
                NewsFeedRepositoryImpl.EUTILS_BASE_URL_PROPERTY,
                NewsFeedRepositoryImpl.EUTILS_BASE_URL,
            ),
        )
    }
    viewModel {
        // Analytics and logging are optional: when no binding exists, no-op objects are passed, so
        // the view model never receives null for them.
        NewsFeedViewModel(
            repository = get(),
            langMapper = get(),
            analytics = getOrNull<AnalyticsClient>() ?: AnalyticsClientNoOp,
            logger = getOrNull<Logger>() ?: LoggerNoOp,
        )
    }
}
