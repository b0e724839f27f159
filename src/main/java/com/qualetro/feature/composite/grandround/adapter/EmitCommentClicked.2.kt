package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

internal suspend fun GRArticleDelegateAdapterNew.emitCommentClicked(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder
) {
    // Unlike the item click, no articleProductTypeId is set here. The holder's absolute adapter
    // position is recorded as itemPosition.
    val meta = ArticleMetaData(
        id = model.id,
        safeUrl = model.safeUrl.orEmpty(),
        eventType = ArticleEventType.REFERENCE_CARD_COMMENT_CLICK,
        screenName = ScreenType.GRAND_ROUND.id,
        entitySubType = model.entitySubType,
        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
        position = holder.absoluteAdapterPosition,
    ).analyticsMiscData(
        clinicalResourceType = model.clinicalResourceType,
        specialityId = model.speciality.title,
    ).withSubEntityTypeAnalytics(model)
    // entityCode is sent next to the metadata rather than inside it.
    _uiStates.emit(
        GrArticleAdapterViewState.OnCommentClicked(
            miscData = meta,
            entityCode = model.entityCode,
        )
    )

}
