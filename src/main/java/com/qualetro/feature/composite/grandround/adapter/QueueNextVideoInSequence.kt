package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.delay

internal suspend fun queueNextVideoInSequence(genAtQueue: Long, holder: GRFeedDelegateAdapterV2.ViewHolder, feedAtQueue: Int?) {
    delay(120L)
    // After the 120 ms pause, abort if the holder was rebound meanwhile (new generation or
    // different feed).
    if (genAtQueue != holder.bindGeneration || holder.uiModel?.feedId != feedAtQueue) {
        holder.vLog("queueNextVideoInSequence ABORT after delay gen $genAtQueue→${holder.bindGeneration} feed $feedAtQueue→${holder.uiModel?.feedId}")
        return
    }
    // Continue the sequence on the feed card that is still bound.
    holder.playNextVideoInSequence()
}
