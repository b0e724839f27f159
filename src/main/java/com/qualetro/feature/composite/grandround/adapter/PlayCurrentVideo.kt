/*
 * Resolves a video URL through the media cache, which falls back to resolveVideoUrl, then hands
 * the result to playResolvedVideo on the main thread. The bind generation captured at launch
 * travels along so that a stale result can be dropped.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.view.MediaPlayerViewV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GRFeedDelegateAdapterV2.playCurrentVideo(
    videoUrlToResolve: String,
    genAtLaunch: Long,
    holder: ViewHolder,
    targetVideoContainer: MediaPlayerViewV2?,
    currentVideo: GRMediaVideoUiModel,
    targetPlayerView: PlayerView,
) {
    // The media cache falls back to resolveVideoUrl() when it has no entry for the URL.
    val resolvedUrl = FeedMediaCache.resolveMediaUrl(videoUrlToResolve) { url ->
        resolveVideoUrl(url)
    }

    // Playback setup touches views and the player, so it runs on the main dispatcher, and this
    // call returns once playResolvedVideo has finished or posted its work.
    withContext(Dispatchers.Main) {
        playResolvedVideo(genAtLaunch, holder, targetVideoContainer, currentVideo, resolvedUrl, this@playCurrentVideo, targetPlayerView)
    }
}
