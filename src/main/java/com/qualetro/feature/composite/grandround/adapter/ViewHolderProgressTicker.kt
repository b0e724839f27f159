/*
 * Runs one progress update for a feed row's view holder. Audio rows push the playback state, the
 * current position and the duration to the audio player view. Rows with videos pick a duration for
 * the active video and save a positive player duration to the holder and FeedMediaCache. They then
 * reveal the surface if it is not yet shown and refresh the time-left label.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel

internal class ViewHolderProgressTicker(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2,
) {
    fun tick(currentPlaybackState: Int) {
        val isAudio = holder.uiModel
            ?.mediaList
            ?.firstOrNull() is GRMediaAudioUiModel
        if (isAudio) {
            holder.audioPlayerView?.let { view ->
                view.updateProgress(
                    currentPlaybackState,
                    adapter.playerController.currentPosition,
                )
                view.updatePlaybackDuration(
                    adapter.playerController.duration,
                )
            }
        }

        if (holder.videoList.isNotEmpty()) {
            val idx = holder.currentPlayingVideoIndex
            val exo = adapter.playerController.player as? ExoPlayer
            val authoritativeMs = holder.validExoDurationMs(exo)
            val hydratedMs = holder.totalDurationMsByVideoIndex[idx]
            // Prefer the player's duration, then a positive cached one, then the resolved fallback.
            val durationForTimeLeftMs = when {
                authoritativeMs > 0L -> authoritativeMs
                hydratedMs != null && hydratedMs > 0L -> hydratedMs
                else -> holder.resolveDurationMsForVideoIndex(idx)
            }

            if (authoritativeMs > 0L) {
                holder.totalDurationMsByVideoIndex.put(idx, authoritativeMs)
                holder.videoList.getOrNull(idx)?.let { video ->
                    FeedMediaCache.putVideoDurationMs(holder.getVideoDurationKey(video), authoritativeMs)
                }
            }

            // Repeats the state handler's reveal check, so a surface that was not ready at the
            // Ready event can still appear on a later tick.
            if (!holder.hasShownCurrentPlayerSurface && holder.shouldRevealVideoSurface(exo)) {
                holder.showCurrentVideoPlayerSurface(idx)
            }

            val currentPositionMs = adapter.playerController.currentPosition.coerceAtLeast(0L)
            // A non-positive duration leaves the label untouched instead of showing 0; e.g.
            // duration 10000 at position 4000 shows 6000.
            if (durationForTimeLeftMs > 0L) {
                val timeLeftMs = (durationForTimeLeftMs - currentPositionMs).coerceAtLeast(0L)
                holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(timeLeftMs)
            }
        }
    }
}
