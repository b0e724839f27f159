/*
 * Reports a tap on a Grand Round article card as an item-click view state. It carries the id, safe
 * URL, product type and analytics tags, which the collector can use to open the item.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * No holder is involved, so the emitted metadata has no adapter position.
 */
internal suspend fun GRArticleDelegateAdapter.emitReferenceCardClick(model: GrArticleUiModel, adapter: GRArticleDelegateAdapter) {
    // A null safeUrl is sent as an empty string, so collectors never see null here.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnItemClicked(
            metaData = ArticleMetaData(
                id = model.id,
                safeUrl = model.safeUrl ?: "",
                productTypeId = model.productTypeId,
                eventType = ArticleEventType.REFERENCE_CARD_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(
                postType = model.clinicalResourceType,
                speciality = model.speciality.title
            )
        )
    )
}
