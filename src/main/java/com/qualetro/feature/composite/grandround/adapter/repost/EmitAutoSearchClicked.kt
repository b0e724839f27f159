/*
 * Builds an OnContentAutoSearchClicked state from a feed item and emits it on the adapter's
 * _uiStates, suspending until the emit returns.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun GRRepostFeedDelegateAdapter.emitAutoSearchClicked(
    model: GRProductFeedUiModel
) {
    // A missing preview or URL gives an empty title, and the state is still emitted.
    val urlData = model.metaPreviewUiModel?.url
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnContentAutoSearchClicked(
            model.feedId.toString(),
            urlData?.title ?: ""
        )
    )
}
