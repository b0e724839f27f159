/*
 * Routes the social action bar events of a grand round article row into the adapter's _uiStates
 * flow. invoke first picks the freshest model for the row, then maps each SocialActionUiState to a
 * view state. Comment clicks go through adapter.emitCommentClicked, while like, repost and share
 * clicks each build an ArticleMetaData with analyticsMiscData and sub-entity analytics before
 * emitting. Like clicks are checked for connectivity first and are dropped when offline, and any
 * other state is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.util.core.toBoolean

import kotlinx.coroutines.launch

/**
 * One handler serves one bound row; socialActionView is the bar whose like toggle may need
 * resetting.
 */
internal class SocialOptionsClickHandler(
    private val holder: GRArticleDelegateAdapterNew.ViewHolder,
    private val model: GrArticleUiModel,
    private val adapter: GRArticleDelegateAdapterNew,
    private val socialActionView: SocialActionView
) {

    /**
     * Suspending because the repost branch emits directly in the caller's coroutine; the comment,
     * like and share branches launch on adapter.delegateScope and return before their emission
     * happens.
     */
    suspend operator fun invoke(state: SocialActionUiState) {

        // Prefers the first item of the holder's current uiModel over the model captured at
        // construction, so data rebound to the holder later is used; when uiModel is null or its
        // items list is empty, model is the fallback.
        val updatedModel = holder.uiModel?.items?.firstOrNull() ?: model

        when (state) {
            is SocialActionUiState.CommentClicked -> {
                // Leaves building the comment-click event to the adapter, passing the holder along
                // with the chosen model.
                adapter.delegateScope.launch {
                    adapter.emitCommentClicked(updatedModel, holder)
                }
            }

            is SocialActionUiState.LikeClicked -> {
                val context = holder.binding.root.context

                // Connectivity is checked before anything is emitted; when offline, the user sees
                // a localized no-internet toast and nothing reaches _uiStates.
                if (with(CmeHelpingFunctions) { context.isInternetAvailable() }.not()) {
                    CustomToast.show(
                        context,
                        LocalizationManagerProvider.get(context)
                            .getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                    )
                    // Offline: revert the like toggle to the model's state
                    socialActionView.setLikedState(updatedModel.isLiked.toBoolean())
                    // Returning here skips the launch below, so an offline tap emits no
                    // OnLikeClicked.
                    return
                }

                adapter.delegateScope.launch {
                    // isLiked comes from the tapped state, meaning the toggle's new value, while
                    // the other fields come from updatedModel; position is read from
                    // absoluteAdapterPosition when the coroutine runs.
                    adapter._uiStates.emit(
                        GrArticleAdapterViewState.OnLikeClicked(
                            metaData = ArticleMetaData(
                                updatedModel.id,
                                position = holder.absoluteAdapterPosition,
                                eventType = ArticleEventType.REFERENCE_LIKE_CLICK,
                                screenName = ScreenType.GRAND_ROUND.id,
                                entitySubType = updatedModel.entitySubType,
                                analyticsDreMeta = updatedModel.toAnalyticsDreMetaOrNull()
                            ).analyticsMiscData(
                                postType = updatedModel.clinicalResourceType,
                                speciality = updatedModel.speciality.title
                            ).withSubEntityTypeAnalytics(updatedModel),
                            isLiked = state.isLiked,
                            entityCode = updatedModel.entityCode
                        )
                    )
                }
            }

            is SocialActionUiState.RepostClicked -> {
                // Emitted without launching, so the caller suspends until emit returns. The
                // metadata takes updatedModel.productTypeId, or -1 when it is null, as its first
                // argument and GRProductType.ARTICLE.id as its second; position goes on the view
                // state rather than the metadata.
                adapter._uiStates.emit(
                    GrArticleAdapterViewState.OnRepostClicked(
                        metadata = ArticleMetaData(
                            updatedModel.productTypeId ?: -1,
                            GRProductType.ARTICLE.id,
                            eventType = FeedEventType.REPOST_BUTTON_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            entitySubType = updatedModel.entitySubType,
                            analyticsDreMeta = updatedModel.toAnalyticsDreMetaOrNull()
                        ).analyticsMiscData(
                            postType = updatedModel.clinicalResourceType,
                            speciality = updatedModel.speciality.title
                        ).withSubEntityTypeAnalytics(updatedModel),
                        position = holder.absoluteAdapterPosition,
                        entityCode = updatedModel.entityCode
                    )
                )
            }

            is SocialActionUiState.ShareClicked -> {
                adapter.delegateScope.launch {
                    // Uses the same metadata shape as the like branch, with REFERENCE_SHARE_CLICK
                    // as the event and entityCode carried on the view state.
                    adapter._uiStates.emit(
                        GrArticleAdapterViewState.OnShareClicked(
                            entityCode = updatedModel.entityCode,
                            metaData = ArticleMetaData(
                                updatedModel.id,
                                position = holder.absoluteAdapterPosition,
                                eventType = ArticleEventType.REFERENCE_SHARE_CLICK,
                                screenName = ScreenType.GRAND_ROUND.id,
                                entitySubType = updatedModel.entitySubType,
                                analyticsDreMeta = updatedModel.toAnalyticsDreMetaOrNull()
                            ).analyticsMiscData(
                                postType = updatedModel.clinicalResourceType,
                                speciality = updatedModel.speciality.title
                            ).withSubEntityTypeAnalytics(updatedModel)
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
