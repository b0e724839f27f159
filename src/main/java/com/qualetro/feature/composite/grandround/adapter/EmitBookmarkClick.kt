/*
 * Builds a bookmark-click analytics event for a Grand Round article card and emits it into the
 * adapter's UI state flow. The event carries the card id, adapter position, post type and
 * speciality. Its bookmarked flag is the opposite of what the bound holder currently holds.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.util.core.toBoolean

/**
 * Events go to the adapter argument's _uiStates, not to the receiver's; emit suspends, so call
 * this from a coroutine.
 */
internal suspend fun GRArticleDelegateAdapter.emitBookmarkClick(model: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder, adapter: GRArticleDelegateAdapter) {
    // isBookmarked is read from holder.uiModel's first item, not from model: if that item reports
    // true, the event carries false.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnBookmarkClicked(
            metaData = ArticleMetaData(
                id = model.id,
                position = holder.absoluteAdapterPosition,
                isBookmarked = !(holder.uiModel?.items?.first()?.isBookmarked).toBoolean(),
                eventType = ArticleEventType.REFERENCE_BOOKMARK_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(
                postType = model.clinicalResourceType,
                speciality = model.speciality.title
            )
        )
    )
}
