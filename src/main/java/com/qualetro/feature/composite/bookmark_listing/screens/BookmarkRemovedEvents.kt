package com.qualetro.feature.composite.bookmark_listing.screens

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.grandround.model.EcUpdatedDataModel
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GREditorChoiceViewState
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

/*
 * Event factories for a bookmark taken off in the bookmark tabs: each one builds the event that
 * the grand round's EventDispatcherHandlerUseCase turns back into the same card's bookmark state,
 * so the card elsewhere shows the change.
 */

internal class GrandRoundArticleBookmarkRemoved(private val state: GRArticleViewState.UpdateBookmarkState) : () -> Event {
    override fun invoke(): Event = Event.ArticleBookmarkEvent(state.id, state.isBookmarked)
}

internal class GrandRoundCmeBookmarkRemoved(private val state: GRCmeViewState.UpdateBookmark) : () -> Event {
    override fun invoke(): Event = Event.CmeBookmarkEvent(state.id, state.isBookmarked)
}

internal class GrandRoundEditorChoiceBookmarkRemoved(private val state: GREditorChoiceViewState.UpdateBookmark) : () -> Event {
    override fun invoke(): Event = Event.Bookmark(
        EventActionType.EDITOR_CHOICE_B_MODEL,
        EcUpdatedDataModel(state.id, if (state.isBookmarked) 1 else 0)
    )
}

/** Any type other than webinar reaches the feed cards' bookmark state by entity code. */
internal class GrandRoundDxFeedBookmarkRemoved(private val state: DxFeedViewState.UpdateFeedBookmarkState) : () -> Event {
    override fun invoke(): Event = Event.ProductBookmarkUpdate(entityCode = state.feedId, isBookmarked = state.isBookmarked)
}

internal class GrandRoundDocTalkBookmarkRemoved(private val state: GRDocTalkViewState.UpdateBookmarkState) : () -> Event {
    override fun invoke(): Event = Event.DocTalkBookmarkEvent(state.id, state.isBookmarked)
}

internal class GrandRoundRepostArticleBookmarkRemoved(private val state: GRRepostArticleViewState.UpdateBookmarkState) : () -> Event {
    override fun invoke(): Event = Event.RepostArticleBookmarkEvent(state.id, state.isBookmarked)
}

internal class WebinarBookmarkRemoved(private val webinarId: String) : () -> Event {
    override fun invoke(): Event = Event.ProductBookmarkUpdate(
        entityCode = webinarId,
        entityType = DQProductType.WEBINAR.stringVal,
        isBookmarked = false
    )
}
