/*
 * Turns player playback-state changes into UI updates for one feed row's view holder. Errors fall
 * back to thumbnails. Otherwise the row's first media item picks the path: audio rows forward the
 * state to the adapter's audio state stream. Video rows, and mixed rows that contain videos, show
 * loading while buffering. When ready they record and cache the player's duration, update the
 * time-left label and reveal the surface. When playback ends they reset the surface flag and move
 * on in the sequence. The holder's hasShownCurrentPlayerSurface flag is shared with the progress
 * ticker and the first-frame reveal, which keeps each video's surface reveal to once.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.media.player.extensions.isBuffering
import com.qualetro.media.player.extensions.isEnded
import com.qualetro.media.player.states.PlaybackState

internal class ViewHolderPlaybackStateHandler(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2,
) {
    /**
     * Suspends only for the audio path, where the state is emitted into the adapter's audio UI
     * states.
     */
    suspend fun handle(state: PlaybackState) {
        // Error is checked before the media type, so any row, audio or video, switches to
        // thumbnails and skips the rest.
        if (state is PlaybackState.Error) {
            val pid = adapter.playerController.currentMediaItem?.id
            holder.vLog(
                "playback Error (showing thumbnails) pid=$pid rowFeed=${holder.uiModel?.feedId} currentPlayingFeedId=${adapter.currentPlayingFeedId}",
            )
            holder.showVideoThumbnails()
            return
        }

        // Only the first media item decides the path. An empty or missing list gives null and
        // falls through to the mixed-media branch, which then finds no videos and does nothing.
        val mediaItem = holder.uiModel?.mediaList?.firstOrNull()

        // Audio rows pass the state and current position keyed by the audio item's id, so the
        // audio UI can match the event to its item.
        if (mediaItem is GRMediaAudioUiModel) {
            adapter._audioPlayerUiStates.emit(
                FeedAudioPlayerViewState.OnPlaybackStateChanged(
                    mediaItem.id,
                    state,
                    adapter.playerController.currentPosition,
                ),
            )
            return
        }

        if (mediaItem is GRMediaVideoUiModel) {
            if (state.isBuffering) {
                // The loading indicator is shown only before the surface is revealed, so a
                // rebuffer mid-playback leaves the visible video in place.
                if (!holder.hasShownCurrentPlayerSurface) {
                    holder.currentVideoContainerView?.setVideoLoading(true)
                }
            } else if (state is PlaybackState.Ready) {
                val idx = holder.currentPlayingVideoIndex
                val exo = adapter.playerController.player as? ExoPlayer
                val exoDurationMs = holder.validExoDurationMs(exo)
                val curIdx = holder.currentVideoIndex
                val posMs = adapter.playerController.currentPosition
                val reveal = holder.shouldRevealVideoSurface(exo)
                holder.vLog(
                    "playback Ready activeIdx=$idx curIdx=$curIdx exoDurMs=$exoDurationMs posMs=$posMs reveal=$reveal path=videoFirst",
                )
                // A positive player duration is stored per video index in the holder and in the
                // shared FeedMediaCache under the video's duration key, so later lookups such as
                // the Ended branch and the ticker can reuse it.
                if (exoDurationMs > 0L) {
                    holder.totalDurationMsByVideoIndex.put(idx, exoDurationMs)
                    holder.videoList.getOrNull(idx)?.let { video ->
                        FeedMediaCache.putVideoDurationMs(
                            holder.getVideoDurationKey(video),
                            exoDurationMs,
                        )
                    }
                    // The position is clamped to zero first and the result after, e.g. duration
                    // 30000 with position 31000 gives 0, and position -5 gives 30000.
                    val timeLeftMs = (exoDurationMs - adapter.playerController.currentPosition.coerceAtLeast(0L))
                        .coerceAtLeast(0L)
                    holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(timeLeftMs)
                } else {
                    // With no usable player duration, the full resolved duration is shown as time
                    // left, without subtracting the position.
                    val fallbackMs = holder.resolveDurationMsForVideoIndex(idx)
                    holder.vLog(
                        "playback Ready exoDur=0 fallbackTotalMs=$fallbackMs activeIdx=$idx",
                    )
                    holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(fallbackMs)
                }
                // Reveal needs shouldRevealVideoSurface as well as Ready, and the flag limits it
                // to once per video.
                if (!holder.hasShownCurrentPlayerSurface && holder.shouldRevealVideoSurface(exo)) {
                    holder.showCurrentVideoPlayerSurface(idx)
                }
            } else if (state.isEnded) {
                val idx = holder.currentPlayingVideoIndex
                // Prefers the duration recorded on Ready, falls back to the resolved one, and
                // shows the full length as time left once playback ends.
                val totalMs = holder.totalDurationMsByVideoIndex[idx]
                    ?: holder.resolveDurationMsForVideoIndex(idx)
                holder.vLog(
                    "playback Ended activeIdx=$idx totalMs=$totalMs multi=${holder.videoList.size > 1}",
                )
                holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(totalMs)
                // Cleared before queueing, so the next video's buffering shows loading again and
                // its surface gets its own reveal.
                holder.hasShownCurrentPlayerSurface = false
                // On this path the next video is queued even for a single-video row; the
                // mixed-media path checks the count first.
                holder.queueNextVideoInSequence()
            }
            return
        }

        // First item is neither audio nor video: drive playback of any videos further in the row.
        val videosInRow = holder.uiModel?.mediaList
            ?.filterIsInstance<GRMediaVideoUiModel>()
            .orEmpty()
        // Same steps as the video-first branch, except that logs are tagged mixedMedia and Ended
        // queues the next video only when the row holds more than one.
        if (videosInRow.isNotEmpty()) {
            if (state.isBuffering) {
                if (!holder.hasShownCurrentPlayerSurface) {
                    holder.currentVideoContainerView?.setVideoLoading(true)
                }
            } else if (state is PlaybackState.Ready) {
                val idx = holder.currentPlayingVideoIndex
                val exo = adapter.playerController.player as? ExoPlayer
                val exoDurationMs = holder.validExoDurationMs(exo)
                val curIdx = holder.currentVideoIndex
                val posMs = adapter.playerController.currentPosition
                val reveal = holder.shouldRevealVideoSurface(exo)
                holder.vLog(
                    "playback Ready activeIdx=$idx curIdx=$curIdx exoDurMs=$exoDurationMs posMs=$posMs reveal=$reveal path=mixedMedia videos=${videosInRow.size}",
                )
                if (exoDurationMs > 0L) {
                    holder.totalDurationMsByVideoIndex.put(idx, exoDurationMs)
                    holder.videoList.getOrNull(idx)?.let { video ->
                        FeedMediaCache.putVideoDurationMs(
                            holder.getVideoDurationKey(video),
                            exoDurationMs,
                        )
                    }
                    val timeLeftMs = (exoDurationMs - adapter.playerController.currentPosition.coerceAtLeast(0L))
                        .coerceAtLeast(0L)
                    holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(timeLeftMs)
                } else {
                    val fallbackMs = holder.resolveDurationMsForVideoIndex(idx)
                    holder.vLog(
                        "playback Ready exoDur=0 fallbackTotalMs=$fallbackMs activeIdx=$idx path=mixedMedia",
                    )
                    holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(fallbackMs)
                }
                if (!holder.hasShownCurrentPlayerSurface && holder.shouldRevealVideoSurface(exo)) {
                    holder.showCurrentVideoPlayerSurface(idx)
                }
            } else if (state.isEnded) {
                val idx = holder.currentPlayingVideoIndex
                val totalMs = holder.totalDurationMsByVideoIndex[idx]
                    ?: holder.resolveDurationMsForVideoIndex(idx)
                holder.vLog(
                    "playback Ended activeIdx=$idx totalMs=$totalMs multi=${videosInRow.size > 1} path=mixedMedia",
                )
                holder.getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(totalMs)
                holder.hasShownCurrentPlayerSurface = false
                if (videosInRow.size > 1) {
                    holder.queueNextVideoInSequence()
                }
            }
        }
    }
}
