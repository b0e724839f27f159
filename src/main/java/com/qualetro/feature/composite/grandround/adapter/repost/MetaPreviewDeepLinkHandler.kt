/*
 * Builds the handler for deep-link taps in a meta preview title, which records analytics and then
 * emits an auto-search click state.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.analytics.AnalyticsUtil
import kotlinx.coroutines.launch

/**
 * The analytics call runs on the caller's thread and gets an empty screen name when
 * analyticsUIInfo is null.
 */
internal fun metaPreviewDeepLinkHandler(
    metaPreviewTitle: TextView,
    adapter: GRRepostFeedDelegateAdapter,
    model: GRProductFeedUiModel
): (String) -> Unit = {
    AnalyticsUtil.sendAnalyticsForDeepLinkClick(
        metaPreviewTitle.context,
        adapter.analyticsUIInfo?.analyticsScreenName ?: "",
        it
    )
    adapter.delegateScope.launch {
        // Launched in delegateScope because the emit suspends while this handler is a plain
        // callback.
        adapter.emitAutoSearchClicked(model)
    }
}
