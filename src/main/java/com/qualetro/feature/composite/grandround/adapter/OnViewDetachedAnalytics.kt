/*
 * Before a feed item's view is detached, saves its media view state to FeedMediaCache under the
 * feed id, then emits an end-analytics event on the lifecycle flow. In picture-in-picture mode,
 * only a minimal end event is sent. Otherwise, an audio first media first gets a Ready(false)
 * playback state, followed by a full end event carrying entity code and dre meta fields.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.media.player.states.PlaybackState
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Suspends on each emit, so callers must invoke it from a coroutine.
 */
private suspend fun GRFeedDelegateAdapterV2.emitOnViewDetachedAnalytics(
    feedId: String?,
    isVideoMuted: Boolean,
    activeVideoKey: String?,
    pdfUrl: String?,
    activeVideoIndex: Int,
    activeVideoId: String?,
    activePositionMs: Long,
    holderFeedId: Int?,
    firstMedia: GRMediaBaseUiModel?,
    holderEntityCode: String?,
    holderDreMetaType: String?,
    holderDreMetaAlgo: String?
) {
    // A null feed id means there is no cache key, so nothing is saved and no event is emitted.
    if (feedId == null) return
    // Cache the item's media view state before it leaves the window.
    val videoDims = activeVideoKey?.let { FeedMediaCache.getVideoDimensions(it) }
    // Saving happens before the PiP check, so state is cached even when analytics are cut short.
    // Dimensions are looked up only when an active video key exists.
    FeedMediaCache.putViewState(
        feedId = feedId,
        state = FeedMediaCache.FeedViewState(
            isVideoMuted = isVideoMuted,
            videoDimensions = videoDims,
            pdfUrl = pdfUrl,
            currentVideoIndex = activeVideoIndex,
            currentVideoId = activeVideoId,
            currentVideoPositionMs = activePositionMs
        )
    )
    // In PiP the audio state event is skipped, and the end event carries only the product type and
    // id.
    if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
        _homeFeedLifecycleAnalyticsUiStates.emit(
            GRListLifeCycleViewState.OnEndAnalytics(
                productType = GRProductType.FEED.id,
                productTypeId = holderFeedId ?: 0
            )
        )
        return
    }
    // Only audio first media get this event, which passes the last position unchanged, e.g.
    // activePositionMs 42000 is sent as 42000.
    if (firstMedia is GRMediaAudioUiModel) _audioPlayerUiStates.emit(
        FeedAudioPlayerViewState.OnPlaybackStateChanged(firstMedia.id, PlaybackState.Ready(false), activePositionMs)
    )

    // Full end event. A null holderFeedId becomes 0 here too, and entityType is fixed to FEED.
    _homeFeedLifecycleAnalyticsUiStates.emit(
        GRListLifeCycleViewState.OnEndAnalytics(
            productType = GRProductType.FEED.id,
            productTypeId = holderFeedId ?: 0,
            entityType = "FEED",
            entityCode = holderEntityCode,
            dreMetaType = holderDreMetaType,
            dreMetaAlgo = holderDreMetaAlgo
        )
    )
}
