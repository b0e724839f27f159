/*
 * Extension functions on the repost feed adapter and its view holder that turn player updates and
 * user clicks into emissions or direct view updates. The playback-state and progress handlers act
 * only when the bound model's first media item is audio. State changes are emitted on the
 * adapter's _audioPlayerUiStates with the controller's current position, while progress goes
 * straight to the holder's audio player view. Each click helper builds a
 * GRRepostFeedAdapterViewState keyed by the feed id as a string and emits it on _uiStates. Every
 * function is suspend, so it must be called from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.media.player.states.PlaybackState

/**
 * Forwards playback state changes when the feed's first media is audio.
 */
internal suspend fun GRRepostFeedDelegateAdapter.ViewHolder.collectPlaybackState(
    owner: GRRepostFeedDelegateAdapter,
    state: PlaybackState
) {
    // A null uiModel, a null mediaList or an empty mediaList yields null here, which fails the
    // type check below, so nothing is emitted.
    val media = uiModel?.mediaList?.firstOrNull()
    if (media is GRMediaAudioUiModel) {
        // The position is read from the shared controller at emit time, not taken from the
        // incoming state.
        owner._audioPlayerUiStates.emit(
            FeedAudioPlayerViewState.OnPlaybackStateChanged(
                media.id,
                state,
                owner.playerController.currentPosition
            )
        )
    }
}

/**
 * Syncs audio progress updates to the attached audio player view.
 */
internal suspend fun GRRepostFeedDelegateAdapter.ViewHolder.collectAudioProgress(
    owner: GRRepostFeedDelegateAdapter,
    progress: Int
) {
    // Only the first item decides: a repost whose first media is not audio gets no progress
    // updates, even if later items are audio.
    val media = uiModel?.mediaList?.firstOrNull()
    if (media is GRMediaAudioUiModel) {
        // If no audio player view is attached, the update is dropped silently.
        audioPlayerView?.apply {
            updateProgress(progress, owner.playerController.currentPosition)
            // Duration is re-read on every progress tick, so the view picks up a duration that
            // becomes known after playback starts.
            updatePlaybackDuration(owner.playerController.duration)
        }
    }
}

/**
 * Emits a profile click event for the feed's author.
 */
internal suspend fun GRRepostFeedDelegateAdapter.emitUserProfileClick(
    model: GRProductFeedUiModel,
    holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound
    // when this runs.
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnUserProfileClicked(
            feedId = model.feedId.toString(),
            position = holder.absoluteAdapterPosition,
            customId = model.customId,
            metadata = GRFeedMetaData(model.productTypeId, model.productType, FeedEventType.PROFILE_CLICK, ScreenType.GRAND_ROUND.id)
        )
    )
}

/**
 * Emits a community click event for the feed.
 */
internal suspend fun GRRepostFeedDelegateAdapter.emitUserCommunityClick(
    model: GRProductFeedUiModel,
    holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnUserCommunityClicked(
            feedId = model.feedId.toString(),
            position = holder.absoluteAdapterPosition,
            communityId = model.communityId
        )
    )
}

/**
 * Emits a "more" click event for the post.
 */
internal suspend fun GRRepostFeedDelegateAdapter.emitUserPostMoreClick(
    model: GRProductFeedUiModel,
    holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnUserPostMoreClicked(
            feedId = model.feedId.toString(),
            position = holder.absoluteAdapterPosition
        )
    )
}

/**
 * Emits a content auto-search event for a clicked URL.
 */
internal suspend fun GRRepostFeedDelegateAdapter.emitContentAutoSearchClick(feedId: Int?, url: String) {
    // A null feedId becomes the string "null" through Kotlin's nullable toString.
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnContentAutoSearchClicked(
            feedId.toString(),
            url
        )
    )
}
