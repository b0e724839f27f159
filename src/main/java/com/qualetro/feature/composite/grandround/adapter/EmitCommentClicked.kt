package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

internal suspend fun emitCommentClicked(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapter.ViewHolder,
    adapter: GRArticleDelegateAdapter
) {
    // Identifies the item by model.id, not productTypeId as repost does. A missing safeUrl is sent
    // as an empty string, and the position is read when the event is built.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnCommentClicked(

            ArticleMetaData(
                id = model.id,
                position = holder.absoluteAdapterPosition,
                safeUrl = model.safeUrl ?: "",
                eventType = ArticleEventType.REFERENCE_CARD_COMMENT_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(model.clinicalResourceType, model.speciality.title)
        )
    )
}
