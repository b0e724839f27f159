/*
 * Builds analytics metadata for a reference-card click on an article and emits it as OnItemClicked
 * through the adapter's _uiStates. The metadata is built in three chained steps: the base
 * ArticleMetaData, then analyticsMiscData with the post type and speciality title, then
 * withSubEntityTypeAnalytics with the model.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

internal suspend fun GRArticleDelegateAdapterNew.emitItemClicked(model: GrArticleUiModel) {
    val meta = ArticleMetaData(
        id = model.id,
        safeUrl = model.safeUrl.orEmpty(),
        productTypeId = model.productTypeId,
        eventType = ArticleEventType.REFERENCE_CARD_CLICK,
        screenName = ScreenType.GRAND_ROUND.id,
        entitySubType = model.entitySubType,
        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
    ).analyticsMiscData(
        postType = model.clinicalResourceType,
        speciality = model.speciality.title,
    ).withSubEntityTypeAnalytics(model)
    _uiStates.emit(GrArticleAdapterViewState.OnItemClicked(meta))
}
