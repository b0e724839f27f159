/*
 * Wraps a feed item and a social action state as a deferred factory that builds a like-update
 * event when invoked.
 */
package com.qualetro.feature.composite.media

import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.event.model.Event

class FeedLikeUpdateEvent(
    private val model: GRProductFeedUiModel,
    private val state: SocialActionUiState,
) : () -> Event {
    /**
     * The cast throws unless state is LikeClicked; feedId is sent as a string.
     */
    override fun invoke(): Event = Event.FeedLikeUpdate(model.feedId.toString(), (state as SocialActionUiState.LikeClicked).isLiked)
}
