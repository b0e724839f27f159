/*
 * Routes a social-bar action from the post-detail dialog to local UI updates, the event bus and
 * the feed click use case. A like first checks connectivity. It then updates the view and the
 * fragment's dialogLikeCount and dialogIsLiked at once, dispatches a FeedLikeUpdateEvent and
 * reports through the use case. A comment reports through the use case, then dismisses the dialog
 * to open the comments. Repost and share only dismiss and trigger their action. Use-case calls run
 * in coroutines on the view lifecycle scope and are skipped when singleFeedGRDataModel() returns
 * null.
 */
package com.qualetro.feature.composite.media

import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.core.event.impl.EventDispatcher
import kotlinx.coroutines.launch

// ── Social-action routing ─────────────────────────────────────────────────────

internal fun PostDetailDialogFragment.handleSocialAction(
    view: SocialActionView,
    model: GRProductFeedUiModel,
    uiState: SocialActionUiState,
) {
    val gRFeedModelOfSingleFeedData = singleFeedGRDataModel()
    // Every use-case call from this handler reports the GRAND_ROUND screen type, and both like and
    // comment share the same analytics info below.
    val extras =
        ScreenExtras(
            screenType = ScreenType.GRAND_ROUND,
        )
    val feedAnalyticsInfo = postDetailAnalyticsInfo()

    when (uiState) {
        is SocialActionUiState.LikeClicked -> {

            // Internet check
            if (!with(CmeHelpingFunctions) { binding.root.context.isInternetAvailable() }) {
                // When offline, a localized toast is shown and the view is reset to the model's
                // liked flag, undoing the tap. Counts, the event bus and analytics are left
                // untouched.
                CustomToast.show(
                    binding.root.context,
                    localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                )
                view.setLikedState(model.isLiked)
                return
            }

            // Optimistic UI: update this dialog's local state.
            view.setLikedState(uiState.isLiked)

            // Delta-based count update — correct regardless of double-clicks
            val delta = when {
                // The delta compares against the dialog's own last state rather than the model, so
                // repeated taps toward the same state add nothing.
                dialogIsLiked == uiState.isLiked -> 0   // already at target state
                uiState.isLiked                  -> +1   // user liked
                else                             -> -1   // user unliked
            }
            // Example: count 5 and dialogIsLiked false, then a like with isLiked true gives +1, so
            // 6; a second like with isLiked true gives 0, still 6. An unlike at count 0 would give
            // -1, which coerceAtLeast clamps back to 0.
            dialogLikeCount = (dialogLikeCount + delta).coerceAtLeast(0)
            // This must follow the delta calculation, because the delta reads the previous value
            // of dialogIsLiked.
            dialogIsLiked   = uiState.isLiked

            // Update the likes/comments row
            updateLikesCommentsRow(
                likeCount    = dialogLikeCount,
                commentCount = model.commentList?.size,
                isCommented  = model.commentFlag,
                commentText  = model.comments?.title.orEmpty()
            )

            // Route emission through the event bus
            EventDispatcher.dispatch(FeedLikeUpdateEvent(model, uiState))

            // Analytics
            val metadata = postDetailSocialBarFeedMetadata(
                feedItem  = model,
                event     = FeedEventType.FEED_LIKE_CLICK
            )

            // When this is null, the like shows only locally and on the event bus, and no use-case
            // call or analytics is sent.
            val gRFeedModelOfSingleFeedData = singleFeedGRDataModel()
            if (gRFeedModelOfSingleFeedData != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // position is always 0 here, since the dialog holds a single feed item rather
                    // than a list row.
                    feedAdapterClickUseCase.execute(
                        GRFeedAdapterClickUseCase.Param(
                            state = GRFeedAdapterViewState.OnLikeClicked(
                                feedId   = model.feedId.toString(),
                                code = model.entityCode.orEmpty(),
                                metadata = metadata,
                                isLiked  = uiState.isLiked,
                                position = 0
                            ),
                            model = gRFeedModelOfSingleFeedData,
                            screenExtras = extras,
                            analyticsExtraInfo = feedAnalyticsInfo
                        )
                    )
                }
            }

        }

        is SocialActionUiState.CommentClicked -> {
            // Dismissal runs in the same coroutine after the use-case call, and it happens even
            // when no data model was found.
            viewLifecycleOwner.lifecycleScope.launch {
                val gRFeedModelOfSingleFeedData = singleFeedGRDataModel()
                if (gRFeedModelOfSingleFeedData != null) {
                    feedAdapterClickUseCase.execute(

                        param = GRFeedAdapterClickUseCase.Param(
                            model = gRFeedModelOfSingleFeedData,
                            state = GRFeedAdapterViewState.OnCommentClicked(
                                feedId = model.feedId.toString(),
                                code = model.entityCode.orEmpty(),
                                metadata = postDetailSocialBarFeedMetadata(
                                    feedItem = model,
                                    event    = FeedEventType.FEED_CARD_COMMENT_CLICK
                                )
                            ),
                            screenExtras = extras,
                            analyticsExtraInfo = feedAnalyticsInfo
                        ),
                    )
                }
                // Close dialog and open the comments
                dismissPostDetailAndOpenComment(feedId = model.feedId.toString())
            }
        }

        is SocialActionUiState.RepostClicked -> dismissPostDetailAndTriggerRepost(model.feedId.toString())
        is SocialActionUiState.ShareClicked  -> dismissPostDetailAndTriggerShare(model.feedId.toString())
        else -> {}
    }
}
