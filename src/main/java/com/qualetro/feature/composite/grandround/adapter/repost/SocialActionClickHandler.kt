/*
 * Converts taps on a repost card's SocialActionView into GRFeedAdapterViewState events emitted on
 * the adapter's _uiStates. Each handler is built for one card from its view holder, the adapter,
 * the action view and the card's GRProductRepostUiModel, and handle is called with each action
 * state. Like, comment, repost and share each emit one event. That event carries the feed id,
 * entity code, GRFeedMetaData tagged with the matching FeedEventType and the Grand Round screen
 * id, plus analytics meta from the model. A like made while offline emits nothing, and every
 * emission runs in a coroutine on the adapter's delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import kotlinx.coroutines.launch

// Turns social action clicks on a repost card into adapter UI states.
internal class SocialActionClickHandler(
    private val holder: GRRepostAdapterV3.RepostViewHolder,
    private val adapter: GRRepostAdapterV3,
    private val view: SocialActionView,
    private val model: GRProductRepostUiModel
) {
    /**
     * States other than the four click types fall to the else branch and are ignored. Every branch
     * applies withSubEntityTypeForRepost(model) to its metadata and sends a null entityCode as an
     * empty string.
     */
    fun handle(uiState: SocialActionUiState) {
        when (uiState) {
            is SocialActionUiState.LikeClicked -> {
                val context = holder.binding.root.context
                // Only likes check connectivity, so comment, repost and share events are emitted
                // even without internet.
                if (!with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
                    // The toast text is looked up through the adapter's localizationManager.
                    CustomToast.show(
                        context,
                        adapter.localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                    )
                    // Offline: revert the toggle to the model's liked state
                    view.setLikedState(model.isLiked)
                    // Returning here means no OnLikeClicked is emitted, so an offline tap leaves
                    // only the toast and the reverted toggle.
                    return
                }
                adapter.delegateScope.launch {
                    // The liked flag sent comes from uiState, while model.isLiked is used only for
                    // the offline revert above. absoluteAdapterPosition is read when the coroutine
                    // runs, not at tap time, and is RecyclerView.NO_POSITION if the holder is no
                    // longer bound by then.
                    adapter._uiStates.emit(
                        GRFeedAdapterViewState.OnLikeClicked(
                            model.feedId.toString(),
                            model.entityCode ?: "",
                            GRFeedMetaData(
                                    model.productTypeId,
                                    model.productType,
                                    FeedEventType.FEED_LIKE_CLICK,
                                    ScreenType.GRAND_ROUND.id
                                ).withSubEntityTypeForRepost(model),
                            uiState.isLiked,
                            holder.absoluteAdapterPosition,
                            model.toAnalyticsDreMetaOrNull()
                        )
                    )
                }
            }

            is SocialActionUiState.CommentClicked -> {
                // Unlike the like, repost and share events, OnCommentClicked carries no adapter
                // position.
                adapter.delegateScope.launch {
                    adapter._uiStates.emit(
                        GRFeedAdapterViewState.OnCommentClicked(
                            model.feedId.toString(),
                            model.entityCode ?: "",
                            GRFeedMetaData(
                                    model.productTypeId,
                                    model.productType,
                                    FeedEventType.FEED_CARD_COMMENT_CLICK,
                                    ScreenType.GRAND_ROUND.id
                                ).withSubEntityTypeForRepost(model),
                            model.toAnalyticsDreMetaOrNull()
                        )
                    )
                }
            }

            is SocialActionUiState.RepostClicked -> {
                adapter.delegateScope.launch {
                    // Repost is tagged REPOST_BUTTON_CLICK and sends the holder's position, read
                    // inside the coroutine as for likes.
                    adapter._uiStates.emit(
                        GRFeedAdapterViewState.OnRepostClicked(
                            model.feedId.toString(),
                            model.entityCode ?: "",
                            GRFeedMetaData(
                                    model.productTypeId,
                                    model.productType,
                                    FeedEventType.REPOST_BUTTON_CLICK,
                                    ScreenType.GRAND_ROUND.id
                                ).withSubEntityTypeForRepost(model),
                            holder.absoluteAdapterPosition,
                            model.toAnalyticsDreMetaOrNull()
                        )
                    )
                }
            }

            is SocialActionUiState.ShareClicked -> {
                adapter.delegateScope.launch {
                    // Share mirrors repost, differing only in the FEED_SHARE_CLICK event type and
                    // the OnShareClicked state.
                    adapter._uiStates.emit(
                        GRFeedAdapterViewState.OnShareClicked(
                            model.feedId.toString(),
                            model.entityCode ?: "",
                            GRFeedMetaData(
                                    model.productTypeId,
                                    model.productType,
                                    FeedEventType.FEED_SHARE_CLICK,
                                    ScreenType.GRAND_ROUND.id
                                ).withSubEntityTypeForRepost(model),
                            holder.absoluteAdapterPosition,
                            model.toAnalyticsDreMetaOrNull()
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
