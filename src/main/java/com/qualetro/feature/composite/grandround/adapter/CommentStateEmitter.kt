/*
 * Turns a click or action state from a comment row inside a Grand Round DocTalk item into the
 * matching GRDocTalkAdapterViewState event and emits it on the adapter's _uiStates flow. Each
 * branch combines the item's id and productType, the holder's current absoluteAdapterPosition and
 * fields carried by the state. Because emit is a suspend call, this must run in a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal suspend fun emitCommentState(
    state: CommentAdapterViewState,
    item: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapter.ViewHolder,
    adapter: GrDocTalkDelegateAdapter
) {
    when (state) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // isUpVoted is the vote state before the click. If it is false, a like event with
            // upvote analytics metadata is sent; if it is true, an unlike event is sent.
            val event = if (!state.isUpVoted) {
                GRDocTalkAdapterViewState.OnCommentLikeClicked(
                    item.id.toString(),
                    state.commentId,
                    holder.absoluteAdapterPosition,
                    DoctalkMetaData(
                        id = item.id ?: -1,
                        eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = item.productType ?: GRProductType.DOCTALK.id
                    )
                )
            } else {
                // The unlike event carries no DoctalkMetaData, so this path attaches no analytics
                // metadata.
                GRDocTalkAdapterViewState.OnCommentUnLikeClicked(
                    item.id.toString(),
                    state.commentId,
                    holder.absoluteAdapterPosition,
                )
            }
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnReplyClicked -> {
            // The reply event carries only the item id and comment id as strings, with no adapter
            // position.
            val event = GRDocTalkAdapterViewState.OnCommentReplyClicked(
                item.id.toString(),
                state.commentId.toString()
            )
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnViewMoreClicked -> {
            // Forwards the state's anchorView unchanged, together with the row position at the
            // moment of the click.
            val event = GRDocTalkAdapterViewState.OnCommentMoreMenuClicked(
                item.id.toString(),
                state.commentId.toString(),
                state.anchorView,
                holder.absoluteAdapterPosition
            )
            adapter._uiStates.emit(event)
        }


        is CommentAdapterViewState.OnCommentTagUserClicked -> {
            val event = GRDocTalkAdapterViewState.OnCommentTagUserClicked(
                item.id.toString(),
                state.id,
                state.userId
            )
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnUserProfileClicked -> {
            // The metadata productType falls back to 0 here, whereas the other branches fall back
            // to GRProductType.DOCTALK.id.
            val event = GRDocTalkAdapterViewState.OnUserProfileClicked(
                item.id.toString(),
                holder.absoluteAdapterPosition,
                state.userId,
                state.commentId,
                DoctalkMetaData(
                    id = item.id ?: -1,
                    eventType = FeedEventType.PROFILE_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = item.productType ?: 0
                )
            )
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnAutoCommentAdded -> {
            // Unlike the other branches, the id is passed as a number and falls back to 0 rather
            // than being stringified.
            val event = GRDocTalkAdapterViewState.OnAutoCommentAdded(
                item.id ?: 0,
                state.autoCommentId,
                state.autoComment,
                item.productType ?: GRProductType.DOCTALK.id,
                holder.absoluteAdapterPosition
            )
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnContentAutoSearchClicked -> {
            // This is the only branch built purely from the state and not the item; a null url
            // becomes an empty string.
            val event = GRDocTalkAdapterViewState.OnContentAutoSearchClicked(
                state.parentProductId.toString(),
                state.url ?: ""
            )
            adapter._uiStates.emit(event)
        }

        is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
            // The event gets productType converted through toGrProductType(), while the metadata
            // keeps the raw Int with a DOCTALK fallback and also records the position.
            val event = GRDocTalkAdapterViewState.OnCommentClicked(
                id = item.id ?: 0,
                position = holder.absoluteAdapterPosition,
                productType = item.productType.toGrProductType(),
                DoctalkMetaData(
                    id = item.id ?: 0,
                    position = holder.absoluteAdapterPosition,
                    eventType = DoctalkEventType.DOCTALK_COMMENT_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = item.productType ?: GRProductType.DOCTALK.id
                )
            )
            adapter._uiStates.emit(event)

        }

        else -> {}
    }
}
