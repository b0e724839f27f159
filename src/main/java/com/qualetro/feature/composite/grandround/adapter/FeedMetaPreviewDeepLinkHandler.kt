/*
 * Handles a deep-link tap in a meta-preview text view. It sends deep-link analytics at once, with
 * an empty screen name if the adapter has no analytics info, then launches the auto-search emitter
 * in delegateScope. The url argument feeds only the analytics, while the emitted state uses the
 * preview's own URL title.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.analytics.AnalyticsUtil
import kotlinx.coroutines.launch

internal class FeedMetaPreviewDeepLinkHandler(
    private val view: TextView,
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val meta: FeedMetaPreviewUiModel,
) {
    operator fun invoke(url: String) {
        val context = view.context
        val screenName = adapter.analyticsUIInfo?.analyticsScreenName ?: ""
        AnalyticsUtil.sendAnalyticsForDeepLinkClick(context, screenName, url)
        adapter.delegateScope.launch {
            FeedMetaPreviewAutoSearchEmitter(adapter, model, meta).invoke()
        }
    }
}
