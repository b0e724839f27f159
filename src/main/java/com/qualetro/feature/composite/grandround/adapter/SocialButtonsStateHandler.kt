/*
 * Translates social-bar clicks on one DocTalk item into view states emitted on the adapter's
 * shared UI state flow. Each handled branch builds a DoctalkMetaData with the Grand Round screen
 * id. When the item has no product type, the metadata uses the DocTalk product id. Positions are
 * read from the holder when the click is handled, not when the handler is built. Download and
 * bookmark clicks produce nothing.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialBarViewV2
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

/**
 * Handles like, comment, share, and repost clicks from the [SocialBarViewV2] of a
 * DocTalk item and emits the matching [GRDocTalkAdapterViewState].
 */
internal class SocialButtonsStateHandler(
    private val adapter: GrDocTalkDelegateAdapter,
    private val item: GRDocTalkUIModel,
    private val holder: GrDocTalkDelegateAdapter.ViewHolder,
    private val socialBar: SocialBarViewV2,
) {
    /**
     * Suspends while each emit waits, so callers must run it inside a coroutine.
     */
    suspend fun handle(state: SocialBarViewUiState) {
        when (state) {
            is SocialBarViewUiState.LikeClicked -> {
                // The label is set locally before the event goes out, using the item's stored like
                // text rather than anything derived from state.isLiked.
                socialBar.setLikeText(item.likeButtonText.title)
                // A null id or product type becomes 0 in the event fields. For example, an item
                // with no id emits id 0 both in the event and in its metadata.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnLikeClicked(
                        id = (item.id?.toInt() ?: 0),
                        productType = (item.productType ?: 0),
                        isLiked = state.isLiked,
                        position = holder.absoluteAdapterPosition,
                        metadata = DoctalkMetaData(
                            id = (item.id?.toInt() ?: 0),
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_LIKE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id
                        )
                    )
                )
            }
            is SocialBarViewUiState.CommentClicked -> {
                // The event's product type is converted with toGrProductType, while the metadata
                // keeps the raw integer with the DocTalk fallback.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentClicked(
                        id = (item.id?.toInt() ?: 0),
                        position = holder.absoluteAdapterPosition,
                        productType = item.productType.toGrProductType(),
                        metadata = DoctalkMetaData(
                            id = (item.id?.toInt() ?: 0),
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_COMMENT_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id
                        )
                    )
                )
            }
            is SocialBarViewUiState.ShareClicked -> {
                // The share event carries only metadata, with the item's hashtag title attached as
                // miscellaneous analytics data.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnShareClicked(
                        metaData = DoctalkMetaData(
                            id = (item.id?.toInt() ?: 0),
                            position = holder.absoluteAdapterPosition,
                            eventType = DoctalkEventType.DOCTALK_SHARE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id
                        ).analyticsMiscData(item.hashtag.title)
                    )
                )
            }
            is SocialBarViewUiState.RepostClicked -> {
                // This branch differs from the others in four ways. A missing id becomes -1, and
                // the metadata position is null. The adapter position is passed as a separate
                // second argument. The event type comes from the feed events rather than the
                // DocTalk ones.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnRepostClicked(
                        metadata = DoctalkMetaData(
                            id = (item.id?.toInt() ?: -1),
                            position = null,
                            eventType = FeedEventType.REPOST_BUTTON_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            productType = item.productType
                                ?: GRProductType.DOCTALK.id
                        ),
                        holder.absoluteAdapterPosition
                    )
                )
            }
            // The DocTalk bar offers neither download nor bookmark.
            SocialBarViewUiState.DownloadClicked, SocialBarViewUiState.BookmarkClicked -> Unit
        }
    }
}
