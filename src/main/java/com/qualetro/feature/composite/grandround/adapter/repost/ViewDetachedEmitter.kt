/*
 * Runs when a repost webinar card leaves the window. If the card's first media is a video, it
 * pauses and resets the adapter's shared player, then emits an Idle playback state at position 0
 * for that webinar. In every case it then emits OnEndAnalytics on the lifecycle analytics flow.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.media.player.states.PlaybackState

/**
 * Pauses and resets the video player when the view is detached from window, then emits lifecycle analytics
 */
internal suspend fun emitViewDetached(
    viewHolder: GrRepostWebinarDelegateAdapter.ViewHolder,
    adapter: GrRepostWebinarDelegateAdapter,
) {
    val firstMedia =
        viewHolder.uiModel
            ?.mediaList
            ?.firstOrNull()
    // Cards whose media list is null, empty or starts with non-video media skip the player steps.
    if (firstMedia is GRMediaVideoUiModel) {
        val videoView = viewHolder.binding.mpRepostWebinarMedia
        val playerController = adapter.playerController
        // Pause runs before reset, and the Idle state at 0L is emitted after both, so listeners
        // see a player that has already stopped.
        playerController.pause()
        playerController.reset()
        adapter._videoPlayerUiStates.emit(
            WebinarVideoPlayerViewState.OnPlaybackStateChanged(
                "${viewHolder.uiModel?.webinarId}",
                PlaybackState.Idle,
                0L,
            ),
        )
    }
    // A null webinarId gives productTypeId 0. The entityType is the fixed text WEBINAR, whatever
    // the item's productType is.
    adapter._homeFeedLifecycleAnalyticsUiStates.emit(
        GRListLifeCycleViewState.OnEndAnalytics(
            productType = GRProductType.WEBINAR.id,
            productTypeId = viewHolder.uiModel?.webinarId ?: 0,
            dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
            dreMetaType = viewHolder.uiModel?.dreMetaType,
            entityCode = viewHolder.uiModel?.entityCode,
            entityType = "WEBINAR",
        ),
    )
}
