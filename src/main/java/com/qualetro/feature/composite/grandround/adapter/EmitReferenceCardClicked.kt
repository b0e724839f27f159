/*
 * Turns a reference-card click on a grand-round article into analytics metadata and sends it to
 * the adapter's collectors as an item-clicked state.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Suspends until the emit call on the adapter's _uiStates returns. A null safeUrl is sent as an
 * empty string, while analyticsDreMeta is passed on as null when the model yields none.
 */
internal suspend fun GRArticleDelegateAdapterNew.emitReferenceCardClicked(model: GrArticleUiModel) {
    // The metadata is built as a chain. The base ArticleMetaData goes to analyticsMiscData, which
    // adds post type and speciality title. Its result then goes to withSubEntityTypeAnalytics, so
    // each step works on the output of the one before.
    _uiStates.emit(
        GrArticleAdapterViewState.OnItemClicked(
            metaData = ArticleMetaData(
                    id = model.id,
                    safeUrl = model.safeUrl.orEmpty(),
                    productTypeId = model.productTypeId,
                    eventType = ArticleEventType.REFERENCE_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    entitySubType = model.entitySubType,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                ).analyticsMiscData(
                    postType = model.clinicalResourceType,
                    speciality = model.speciality.title
                ).withSubEntityTypeAnalytics(model)
        )
    )
}
