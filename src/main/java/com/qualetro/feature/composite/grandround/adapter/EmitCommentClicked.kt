/*
 * Turns a comment tap on a grand round article card into an OnCommentClicked state emitted into
 * the adapter's _uiStates flow, with analytics metadata for that card. One variant takes the older
 * adapter as an argument. The other is an extension on GRArticleDelegateAdapterNew and adds
 * entitySubType, analyticsDreMeta, sub-entity analytics and the entity code. Both are suspend
 * functions because emit may suspend, so callers must run them inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull

internal suspend fun emitCommentClicked(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapter.ViewHolder,
    adapter: GRArticleDelegateAdapter
) {
    // The position is read from absoluteAdapterPosition at emit time and is NO_POSITION (-1) if
    // the holder is no longer bound. A null safeUrl becomes an empty string, and analyticsMiscData
    // attaches the clinical resource type and speciality title.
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

internal suspend fun GRArticleDelegateAdapterNew.emitCommentClicked(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder
) {
    // The metadata is built in three steps: the base record, then analyticsMiscData with post type
    // and speciality, then withSubEntityTypeAnalytics from the same model. orEmpty gives the same
    // empty-string fallback as the older variant.
    val meta = ArticleMetaData(
        id = model.id,
        safeUrl = model.safeUrl.orEmpty(),
        eventType = ArticleEventType.REFERENCE_CARD_COMMENT_CLICK,
        screenName = ScreenType.GRAND_ROUND.id,
        entitySubType = model.entitySubType,
        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
        position = holder.absoluteAdapterPosition,
    ).analyticsMiscData(
        postType = model.clinicalResourceType,
        speciality = model.speciality.title,
    ).withSubEntityTypeAnalytics(model)
    // Unlike the older variant, the state also carries the model's entityCode.
    _uiStates.emit(
        GrArticleAdapterViewState.OnCommentClicked(
            metaData = meta,
            entityCode = model.entityCode,
        )
    )

}
