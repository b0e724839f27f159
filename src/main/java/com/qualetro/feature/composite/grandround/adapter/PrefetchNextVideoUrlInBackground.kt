/*
 * Resolves the next video's fileUrl through FeedMediaCache ahead of playback, passing the outcome
 * to a callback built from the adapter by prefetchNextVideoCallback.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel

internal suspend fun prefetchNextVideoUrlInBackground(nextVideo: GRMediaVideoUiModel, adapter: GRFeedDelegateAdapterV2) {
    val source = nextVideo.fileUrl
    FeedMediaCache.resolveMediaUrl(source, prefetchNextVideoCallback(adapter))
}
