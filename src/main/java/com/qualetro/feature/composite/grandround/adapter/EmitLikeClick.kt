/*
 * Sends a like-click analytics event for a Grand Round article card into the adapter's UI state
 * flow. The id, position, post type and speciality come from the model and holder. The liked flag
 * comes from the social bar state that triggered the click.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * state must be a SocialBarViewUiState.LikeClicked; any other subtype fails the cast with a
 * ClassCastException before anything is emitted.
 */
internal suspend fun GRArticleDelegateAdapter.emitLikeClick(model: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder, state: SocialBarViewUiState, adapter: GRArticleDelegateAdapter) {
    // position is absoluteAdapterPosition, which RecyclerView reports as NO_POSITION (-1) while
    // the holder is not bound.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnLikeClicked(
            metaData = ArticleMetaData(
                id = model.id,
                position = holder.absoluteAdapterPosition,
                eventType = ArticleEventType.REFERENCE_LIKE_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(
                postType = model.clinicalResourceType,
                speciality = model.speciality.title
            ),
            isLiked = (state as SocialBarViewUiState.LikeClicked).isLiked,
            entityCode = model.entityCode
        )
    )
}
