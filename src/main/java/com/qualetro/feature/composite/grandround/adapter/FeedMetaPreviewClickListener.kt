/*
 * Handles a click on a link inside a meta preview. It is a (String) -> Unit, so it can be passed
 * wherever a string callback is expected. It keeps the holder, adapter, row and preview it was
 * built for, and uses the adapter's scope and state stream directly.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

import kotlinx.coroutines.launch

/** Sends the deep link analytics, then emits a content auto-search click for the preview's URL. */
internal class FeedMetaPreviewClickListener(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2,
    private val model: GRProductFeedUiModel,
    private val meta: FeedMetaPreviewUiModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The clicked string goes only to the deep link analytics. The state emitted below takes
        // its url from the preview model instead.
        holder.sendFeedDeepLinkClickAnalytics(it)
        // Launching in the adapter's scope lets this non-suspending callback return at once, even
        // though the emit may suspend.
        adapter.delegateScope.launch {
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnContentAutoSearchClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    url = meta.url?.title ?: "",
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
            )
        }
    }
}
