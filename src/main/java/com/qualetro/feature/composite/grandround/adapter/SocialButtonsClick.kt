/*
 * Routes each SocialActionUiState from a post's social action bar to a matching adapter state
 * emitted on _uiStates. Like, comment, share and repost each build a DoctalkMetaData with their
 * own event type, the grand round screen id and the post's analytics data. A like is checked for
 * connectivity first and, when offline, is reverted in the view instead of emitted. Position is
 * read from the holder at each click, and any other state is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions

internal class SocialButtonsClick(
    private val holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    private val socialActionView: SocialActionView,
    private val item: GRDocTalkUIModel,
    private val adapter: GrDocTalkDelegateAdapterV2,
) {
    /**
     * Runs once per social action event and suspends on emit, so it has to be called from a
     * coroutine.
     */
    suspend operator fun invoke(it: SocialActionUiState) {
        when (it) {
            is SocialActionUiState.LikeClicked -> {
                // Offline: show a toast and restore the previous like state
                if (!with(CmeHelpingFunctions) { holder.binding.root.context.isInternetAvailable() }) {
                    CustomToast.show(
                        holder.binding.root.context,
                        LocalizationManagerProvider.get(holder.binding.root.context)
                            .getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                    )
                    // item.isLiked is the model's stored value, so the view goes back to it;
                    // returning here means no OnLikeClicked is emitted.
                    socialActionView.setLikedState(item.isLiked)
                    return
                }
                // isLiked comes from the click state, not from item, so it carries whatever the
                // view reported. A null id becomes 0, and a null productType is sent as 0 on the
                // state but as GRProductType.DOCTALK.id in the metadata.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnLikeClicked(
                        id = item.id ?: 0,
                        productType = item.productType ?: 0,
                        isLiked = it.isLiked,
                        position = holder.absoluteAdapterPosition,
                        metadata = DoctalkMetaData(
                            id = item.id ?: 0,
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_LIKE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id,
                            analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                        )
                    )
                )
            }

            is SocialActionUiState.CommentClicked -> {
                // The state's productType goes through toGrProductType() on the nullable value,
                // while the metadata falls back to GRProductType.DOCTALK.id; id and position are
                // set in both the state and its metadata.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentClicked(
                        id = item.id ?: 0,
                        position = holder.absoluteAdapterPosition,
                        productType = item.productType.toGrProductType(),
                        metadata = DoctalkMetaData(
                            id = item.id ?: 0,
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_COMMENT_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id,
                            analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                        )
                    )
                )
            }

            is SocialActionUiState.ShareClicked -> {
                // Unlike a like, a share is emitted without a connectivity check; the metadata is
                // passed through analyticsMiscData with the post's hashtag title before it is
                // emitted.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnShareClicked(
                        DoctalkMetaData(
                            id = item.id ?: 0,
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_SHARE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id,
                            analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                        ).analyticsMiscData(item.hashtag.title)
                    )
                )
            }

            is SocialActionUiState.RepostClicked -> {
                // Repost falls back to -1 for a null id rather than 0, passes the position beside
                // the metadata instead of inside it, and takes its event type from FeedEventType.
                adapter._uiStates.emit(
                    value = GRDocTalkAdapterViewState.OnRepostClicked(
                        metadata = DoctalkMetaData(
                            id = item.id ?: -1,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id,
                            eventType = FeedEventType.REPOST_BUTTON_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                        ),
                        position = holder.absoluteAdapterPosition
                    )
                )
            }
            else -> Unit
        }
    }
}
