/*
 * Turns a speciality tap on an article row into an item click state on the adapter's ui state
 * flow. The metadata carries the reference card click event, the safe url (empty when null), the
 * product type id and the analytics data. Misc analytics then add the clinical resource type as
 * post type and the speciality title. Sub-entity analytics are applied last.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/** Emit speciality item click analytics and event */
internal suspend fun GRArticleDelegateAdapterNew.emitSpecialityItemClicked(model: GrArticleUiModel) {
    // No adapter position is recorded here, so the metadata does not tie the click to a row.
    _uiStates.emit(
        GrArticleAdapterViewState.OnItemClicked(
            ArticleMetaData(
                    id = model.id,
                    safeUrl = model.safeUrl.orEmpty(),
                    productTypeId = model.productTypeId,
                    eventType = ArticleEventType.REFERENCE_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id, entitySubType = model.entitySubType,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                ).analyticsMiscData(postType = model.clinicalResourceType,
                speciality = model.speciality.title
            ).withSubEntityTypeAnalytics(model)
        )
    )
}
