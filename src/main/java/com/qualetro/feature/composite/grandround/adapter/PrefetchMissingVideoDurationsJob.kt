/*
 * Fills in missing video durations for a bound feed view holder, walking its video list in order.
 * Each index without a positive duration first gets the model's parsed duration merged with the
 * FeedMediaCache value. Only if that is still zero does it resolve a playable URL and probe the
 * file. Web URLs are used as they are; other references get a presigned URL from the keeper media
 * use case. Found values go into the holder's per-index map, probed ones also into the cache, and
 * labels refresh on the main thread. A change in the holder's bindGeneration stops the run, and
 * label updates also need the feed id to match.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.util.Patterns
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PrefetchMissingVideoDurationsJob(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val genAtLaunch: Long,
    private val expectedFeedId: String,
    private val adapter: GRFeedDelegateAdapterV2,
) {
    /** Only fetch URL + probe for videos missing/zero duration. */
    suspend fun run() {
        for ((index, model) in holder.videoList.withIndex()) {
            val existing = holder.totalDurationMsByVideoIndex[index]
            // Indices that already hold a positive duration are skipped; a stored zero counts as
            // missing.
            if (existing != null && existing > 0L)
                continue
            val durationKey = holder.getVideoDurationKey(model)
            val modelMs = holder.parseDurationToMs(model.fileTimeDuration)
            val cachedMs = FeedMediaCache.getVideoDurationMs(durationKey) ?: 0L
            val effectiveMs = holder.mergeModelAndCachedDurationMs(modelMs, cachedMs, durationKey)
            if (effectiveMs > 0L) {
                holder.totalDurationMsByVideoIndex[index] = effectiveMs
                withContext(Dispatchers.Main) {
                    if (genAtLaunch == holder.bindGeneration &&
                        holder.uiModel?.feedId?.toString() == expectedFeedId
                    ) {
                        holder.updateDurationLabelsOnly()
                    }
                }
            }
            // Returning once bindGeneration differs from its value at launch stops all further
            // writes into a holder whose binding has changed.
            if (genAtLaunch != holder.bindGeneration)
                return
            val stillMissing = holder.totalDurationMsByVideoIndex[index] ?: 0L
            if (stillMissing > 0L)
                continue
            val url = model.fileUrl
            val resolvedUrl = FeedMediaCache.resolveMediaUrl(url) { u ->
                if (Patterns.WEB_URL.matcher(u).matches()) u else {
                    val media = adapter.getKeeperMediaTypeUseCase.execute(
                        GetKeeperMediaTypeUseCase.Param(u),
                    ).first()
                    media.preSignedUrl.takeIf { it.isNotEmpty() }
                }
            }
            if (genAtLaunch != holder.bindGeneration)
                return
            val ms = holder.probeVideoDurationMs(resolvedUrl)
            if (genAtLaunch != holder.bindGeneration)
                return
            if (ms > 0L) {
                holder.totalDurationMsByVideoIndex[index] = ms
                // Only probed durations are written back to the cache; merged model or cache
                // values are not.
                FeedMediaCache.putVideoDurationMs(durationKey, ms)
                withContext(Dispatchers.Main) {
                    if (genAtLaunch == holder.bindGeneration &&
                        holder.uiModel?.feedId?.toString() == expectedFeedId
                    ) {
                        holder.updateDurationLabelsOnly()
                    }
                }
            }
        }
    }
}
