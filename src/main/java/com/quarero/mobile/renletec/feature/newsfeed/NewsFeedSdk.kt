package com.quarero.mobile.renletec.feature.newsfeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.analytics.AnalyticsClientNoOp
import com.quarero.mobile.renletec.core.auth.AuthContext
import com.quarero.mobile.renletec.core.auth.AuthContextNoOp
import com.quarero.mobile.renletec.core.di.coreModule
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem
import com.quarero.mobile.renletec.feature.newsfeed.di.newsFeedModule
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsItemCard
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Public facade for the News Feed SDK module.
 */
object NewsFeedSdk {

    /**
     * Returns the Koin modules of the SDK. The host-provided dependencies are
     * registered as singletons; each defaults to a no-op implementation.
     */
    fun modules(
        analyticsClient: AnalyticsClient = AnalyticsClientNoOp,
        logger: Logger = LoggerNoOp,
        authContext: AuthContext = AuthContextNoOp,
    ): List<Module> {
        // Each single returns the exact instance passed in, so every consumer shares the host's
        // object; with no argument it is the no-op default.
        val hostBridge = module {
            single<AnalyticsClient> { analyticsClient }
            single<Logger> { logger }
            single<AuthContext> { authContext }
        }
        // A new hostBridge is built on every call, bound to that call's arguments; coreModule and
        // newsFeedModule are the same shared modules each time.
        return listOf(coreModule, hostBridge, newsFeedModule)
    }

    /**
     * Renders a news item card.
     */
    @Composable
    fun NewsCard(item: NewsItem, onClick: (String) -> Unit = {}, modifier: Modifier = Modifier) {
        // By default a click does nothing and the modifier is empty.
        NewsItemCard(item, onClick, modifier)
    }
}
