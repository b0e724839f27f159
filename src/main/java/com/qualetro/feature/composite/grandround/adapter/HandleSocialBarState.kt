/*
 * Routes a social bar event from an article card to the matching adapter action. Share, like and
 * comment taps are launched as new coroutines in the adapter's delegateScope, so this function
 * returns without waiting for them. A repost tap instead builds analytics metadata and emits
 * OnRepostClicked directly in the caller's coroutine. Any other state is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

import kotlinx.coroutines.launch

internal suspend fun handleSocialBarState(
    state: SocialBarViewUiState,
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapter.ViewHolder,
    adapter: GRArticleDelegateAdapter
) {
    when (state) { is SocialBarViewUiState.ShareClicked -> { adapter.delegateScope.launch { adapter.emitShareClick(model, holder, adapter) } }
            is SocialBarViewUiState.LikeClicked -> { adapter.delegateScope.launch { adapter.emitLikeClick(model, holder, state, adapter) } }
            is SocialBarViewUiState.CommentClicked -> { adapter.delegateScope.launch { emitCommentClicked(model, holder, adapter) } }
            is SocialBarViewUiState.RepostClicked -> {
                // A missing productTypeId becomes -1. The id field holds the ARTICLE product type
                // id rather than the model's id, and the event type is a feed repost event.
                val analyticsMetaData = ArticleMetaData(
                    productTypeId = model.productTypeId ?: -1,
                    id = GRProductType.ARTICLE.id,
                    eventType = FeedEventType.REPOST_BUTTON_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id
                ).analyticsMiscData(model.clinicalResourceType, model.speciality.title)
                // Emitted inline, so the caller suspends until the emit completes, with the
                // position taken from the holder at that moment.
                adapter._uiStates.emit(
                    GrArticleAdapterViewState.OnRepostClicked(analyticsMetaData, holder.absoluteAdapterPosition)
                )
            }

            else -> {
            }
        }
}
