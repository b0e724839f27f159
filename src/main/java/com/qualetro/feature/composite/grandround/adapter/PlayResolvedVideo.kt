/*
 * Runs after a video URL is resolved. It checks that the holder still has the same bind generation
 * and current video, then posts work to the player view that attaches the player, starts muted
 * playback and arms a fallback that reveals the player surface. Every early return except a
 * changed generation clears the loading state.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.util.Patterns

import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.view.MediaPlayerViewV2
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType

internal fun GRFeedDelegateAdapterV2.playResolvedVideo(
    genAtLaunch: Long,
    holder: ViewHolder,
    targetVideoContainer: MediaPlayerViewV2?,
    currentVideo: GRMediaVideoUiModel,
    resolvedUrl: String,
    adapter: GRFeedDelegateAdapterV2,
    targetPlayerView: PlayerView,
) {
    // A rebind since launch means the holder now shows other content, so nothing on it is touched,
    // not even the loading indicator.
    if (genAtLaunch != holder.bindGeneration) {
        holder.vLog("playCurrentVideo main stale after resolve (bind generation changed)")
        return
    }
    // The video list may have changed while resolving; for example, index 3 in a three-item list
    // is out of range.
    if (holder.videoList.isEmpty() || holder.currentVideoIndex >= holder.videoList.size) {
        holder.vLog("playCurrentVideo main stale after resolve (empty/bad index)")
        targetVideoContainer?.setVideoLoading(false)
        return
    }
    // The current video may have moved on within the same item while the URL resolved.
    if (holder.videoList[holder.currentVideoIndex].id != currentVideo.id) {
        holder.vLog(
            "playCurrentVideo main stale after resolve want=${currentVideo.id} now=${holder.videoList[holder.currentVideoIndex].id}",
        )
        targetVideoContainer?.setVideoLoading(false)
        return
    }
    // A result that fails the web-URL pattern is not played, and thumbnails are shown instead.
    if (!Patterns.WEB_URL.matcher(resolvedUrl).matches()) {
        holder.vLog("playCurrentVideo resolved URL invalid (showing thumbnails) id=${currentVideo.id}")
        targetVideoContainer?.setVideoLoading(false)
        holder.showVideoThumbnails()
        return
    }
    val feedIdRes = holder.uiModel?.feedId
    holder.vLog(
        "playCurrentVideo newPlay feed=$feedIdRes media=${currentVideo.id} resolvedLen=${resolvedUrl.length} sessionFeed=$currentPlayingFeedId",
    )
    val playerMediaItem = PlayerMediaItem(
        id = currentVideo.id,
        url = resolvedUrl,
        type = PlayerMediaType.VIDEO,
    )
    holder.mediaItem = playerMediaItem
    // Captured now so the posted block and the delayed check compare against this launch's feed
    // id.
    val feedIdAtPost = holder.uiModel?.feedId
    targetPlayerView.post {
        // The holder can be rebound between posting and running, so the generation is checked
        // again before attaching the player.
        if (genAtLaunch != holder.bindGeneration) {
            holder.vLog("playCurrentVideo post stale (bind generation changed)")
            mediaDiag(
                "playCurrentVideo_post",
                "ABORT stale holder genLaunch=$genAtLaunch now=${holder.bindGeneration} feed=${holder.uiModel?.feedId} (would have attached Exo — skipped)",
            )
            return@post
        }
        // Bumping the token makes any earlier 4-second check fail its token comparison; only the
        // check armed here matches.
        holder.surfaceRevealTimeoutToken++
        val token = holder.surfaceRevealTimeoutToken
        val feedRes = feedIdAtPost
        videoDbg(
            "playCurrentVideo",
            "post attach feed=$feedRes vIdx=${holder.currentVideoIndex} media=${currentVideo.id} bindPos=${holder.bindingAdapterPosition} pv@${System.identityHashCode(targetPlayerView)} attached=${targetPlayerView.isAttachedToWindow} w=${targetPlayerView.width} h=${targetPlayerView.height}",
        )
        adapter.attachExoToPlayerView(targetPlayerView, feedIdAtPost, holder.currentVideoIndex, "playCurrentVideo")
        targetPlayerView.makeVisible()
        targetVideoContainer?.togglePlayerView(true)
        holder.applyVideoMuteState(true, targetVideoContainer)
        // The 4-second check below reveals the surface only if this flag is still false by then.
        holder.hasShownCurrentPlayerSurface = false
        playerController.playWhenReady(playerMediaItem, seekToStart = true)
        holder.attachRenderedFirstFrameListener(currentVideo.id)
        targetVideoContainer?.setMuteToggle(isMuted = holder.isVideoMuted)
        holder.prefetchNextVideoUrlInBackground()
        // Sets the mute toggle again 120 ms later from holder.isVideoMuted.
        targetPlayerView.postDelayed({
            targetVideoContainer?.setMuteToggle(isMuted = holder.isVideoMuted)
        }, 120L)
        targetPlayerView.postDelayed({
            // After 4 seconds, the surface is revealed anyway if the token is unchanged, the
            // surface is still not shown, no other feed owns playback and the same video is
            // current.
            val stillNeedsSurface =
                token == holder.surfaceRevealTimeoutToken &&
                    !holder.hasShownCurrentPlayerSurface &&
                    (currentPlayingFeedId == null || currentPlayingFeedId == feedIdAtPost)
            val sameVideo = holder.videoList.getOrNull(holder.currentVideoIndex)?.id == currentVideo.id
            if (stillNeedsSurface && sameVideo) {
                holder.showCurrentVideoPlayerSurface(holder.currentPlayingVideoIndex)
            }
        }, 4000L)
    }
}
