package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.feed.mapper.FeedProductUpdateMapper
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps a new ViewState onto the feed via the product update mapper and applies the result.
 */
private suspend fun FeedDetailViewModel.applyViewStateUpdate(
    viewState: ViewState,
    updatedFeed: GRFeedDataModel
) {
    // toList passes the mapper its own copy of the suggestions, since conversion runs off the
    // caller's thread.
    val param =
        FeedProductUpdateMapper.Param(
            viewState,
            updatedFeed,
            suggestionDataModels.toList(),
            null
        )

    // Only the conversion runs on Dispatchers.Default; the result is applied back on the caller's
    // context.
    val mapped = withContext(Dispatchers.Default) { feedProductUpdateMapper.convert(param) }

    applyUpdatedFeedResult(mapped)
}
