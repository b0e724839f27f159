/*
 * Emits a share-click view state for a Grand Round article card. It carries the card id, adapter
 * position, the share event type and the post type and speciality tags.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Only model and holder feed the event; the events go to the adapter argument's flow, and emit
 * suspends.
 */
internal suspend fun GRArticleDelegateAdapter.emitShareClick(model: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder, adapter: GRArticleDelegateAdapter) {
    // The position is read at click time, so it reflects the holder's current slot, or -1 if
    // unbound.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnShareClicked(
            metaData = ArticleMetaData(
                id = model.id,
                position = holder.absoluteAdapterPosition,
                eventType = ArticleEventType.REFERENCE_SHARE_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(
                postType = model.clinicalResourceType,
                speciality = model.speciality.title)
        )
    )
}
