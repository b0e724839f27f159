/*
 * Maps clicks inside a card's comment list to adapter-level view states for two kinds of card.
 * emitCommentState serves feed cards: it wraps each CommentAdapterViewState in a
 * GRFeedAdapterViewState carrying the feed id, the entity code and, for some actions,
 * GRFeedMetaData, then emits it on the adapter's _uiStates. CommentStateHandler does the same for
 * doctalk cards through GrDocTalkDelegateAdapterV2, attaching DoctalkMetaData or the model's
 * toAnalyticsDreMetaOrNull result. Row positions are read from the view holder's
 * absoluteAdapterPosition when each click is handled. States without a branch are dropped in both
 * paths.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Must be called from a coroutine because every branch suspends on emit. Reading
 * absoluteAdapterPosition at click time gives the row's current index, or RecyclerView.NO_POSITION
 * (-1) if the holder is no longer attached.
 */
internal suspend fun GRFeedDelegateAdapter.emitCommentState(
    state: CommentAdapterViewState,
    model: GRProductFeedUiModel,
    viewHolder: GRFeedDelegateAdapter.ViewHolder,
) {
    // The else branch at the end swallows any CommentAdapterViewState subtype not listed here, so
    // a new subtype does nothing until a branch is added.
    when (state) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // One emit call whose argument is chosen by isUpVoted: a comment that is not yet
            // upvoted yields a like state, and an upvoted one yields an unlike state.
            _uiStates.emit(
                when (state.isUpVoted) {
                    false -> {
                        // isFeedKindCase looks only at the first entry of commentList. A null or
                        // empty list gives false.
                        val upvoteCliekedMetadata =
                            GRFeedMetaData(
                                productTypeId = model.productTypeId,
                                productType = model.productType,
                                eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                                screenNameV2 = ScreenType.GRAND_ROUND.id,
                                isFeedKindCase = model.commentList?.firstOrNull()?.isCases == true,
                            )
                        // Only the like state carries metadata; the unlike state built below has
                        // no metadata field set.
                        GRFeedAdapterViewState.OnCommentLikeClicked(
                            feedId = model.feedId.toString(),
                            code = model.entityCode ?: "",
                            commentId = state.commentId,
                            commentCode = state.commentCode,
                            position = viewHolder.absoluteAdapterPosition,
                            metadata = upvoteCliekedMetadata,
                        )
                    }
                    else -> {
                        GRFeedAdapterViewState.OnCommentUnLikeClicked(
                            feedId = model.feedId.toString(),
                            code = model.entityCode ?: "",
                            commentId = state.commentId,
                            commentCode = state.commentCode,
                            position = viewHolder.absoluteAdapterPosition,
                        )
                    }
                },
            )
        }
        is CommentAdapterViewState.OnReplyClicked -> {
            // A reply carries no position or metadata; the numeric commentId is turned into a
            // string here.
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentReplyClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    commentId = state.commentId.toString(),
                ),
            )
        }
        is CommentAdapterViewState.OnViewMoreClicked -> {
            // anchorView is passed through untouched together with the row position.
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentMoreMenuClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    commentId = state.commentId.toString(),
                    anchorView = state.anchorView,
                    position = viewHolder.absoluteAdapterPosition,
                ),
            )
        }
        is CommentAdapterViewState.OnCommentTagUserClicked -> {
            // Here the comment id comes from state.id, not from a commentId field as in the other
            // branches.
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentTagUserClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    commentId = state.id,
                    userId = state.userId,
                ),
            )
        }

        is CommentAdapterViewState.OnUserProfileClicked -> {
            // The profile-click metadata describes the card (its productTypeId and productType),
            // not the comment that was tapped.
            _uiStates.emit(
                GRFeedAdapterViewState.OnUserProfileClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    position = viewHolder.absoluteAdapterPosition,
                    customId = state.userId,
                    commentId = state.commentId,
                    metadata =
                        GRFeedMetaData(
                            productTypeId = model.productTypeId,
                            productType = model.productType,
                            eventType = FeedEventType.PROFILE_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id,
                        ),
                ),
            )
        }
        is CommentAdapterViewState.OnAutoCommentAdded -> {
            // When the model has no productType, mainParentProductType falls back to the FEED product id.
            _uiStates.emit(
                GRFeedAdapterViewState.OnAutoCommentAdded(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    autoCommentId = state.autoCommentId,
                    autoComment = state.autoComment,
                    mainParentProductType = model.productType ?: GRProductType.FEED.id,
                    position = viewHolder.absoluteAdapterPosition,
                ),
            )
        }

        is CommentAdapterViewState.OnContentAutoSearchClicked -> {
            // This is the only feed branch whose feedId is not model.feedId: it uses the state's
            // parentProductId. For example, parentProductId 77 gives feedId "77" whatever the
            // card's own feed id is.
            _uiStates.emit(
                GRFeedAdapterViewState.OnContentAutoSearchClicked(
                    feedId = state.parentProductId.toString(),
                    code = model.entityCode ?: "",
                    url = state.url,
                    commentId = state.commentId.toString(),
                ),
            )
        }

        is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
            // Tapping "view more" on a comment's text is reported as a feed card comment click and
            // emitted as OnCommentClicked, not as a text-expansion state.
            val gRFeedMetaData =
                GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                )

            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode ?: "",
                    metadata = gRFeedMetaData,
                ),
            )
        }

        else -> {
            // do Nothing
        }
    }
}

/**
 * Holds one doctalk model together with the holder and adapter it is bound to, so each instance is
 * tied to a single bound row. It keeps no state of its own and writes only to the adapter's
 * _uiStates and player controller.
 */
class CommentStateHandler(
    private val model: GRDocTalkUIModel,
    private val holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    private val adapter: GrDocTalkDelegateAdapterV2
) {
    /**
     * The fallback for a missing model.id differs by branch. The like and profile metadata use -1,
     * while auto-comment, comment-text and comment-click use 0. Every string id goes through
     * toString, so a null id becomes "null". So a null id on a like tap gives metadata id -1 and
     * state id "null".
     */
    suspend fun invoke(state: CommentAdapterViewState) {
        when (state) {
            is CommentAdapterViewState.OnLikeClicked -> {
                // Same like/unlike split as the feed path. Only the like case builds
                // DoctalkMetaData, whose product type falls back to the DOCTALK id when the model
                // has none.
                val uiState = if (!state.isUpVoted) {
                    val metaData = DoctalkMetaData(
                        model.id ?: -1,
                        eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = model.productType ?: GRProductType.DOCTALK.id,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                    )

                    GRDocTalkAdapterViewState.OnCommentLikeClicked(
                        model.id.toString(),
                        state.commentId,
                        holder.absoluteAdapterPosition,
                        metaData
                    )
                } else {
                    // The unlike state gets only the toAnalyticsDreMetaOrNull result, which may be
                    // null.
                    GRDocTalkAdapterViewState.OnCommentUnLikeClicked(
                        model.id.toString(),
                        state.commentId,
                        holder.absoluteAdapterPosition,
                        model.toAnalyticsDreMetaOrNull(),
                    )
                }
                // Emitted once, after the branch has picked the state.
                adapter._uiStates.emit(uiState)
            }
            is CommentAdapterViewState.OnReplyClicked -> {
                // Reply, more-menu, tag-user and auto-search states all attach
                // toAnalyticsDreMetaOrNull directly, with no DoctalkMetaData.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentReplyClicked(
                        model.id.toString(),
                        state.commentId.toString(),
                        model.toAnalyticsDreMetaOrNull(),
                    )
                )
            }
            is CommentAdapterViewState.OnViewMoreClicked -> {
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentMoreMenuClicked(
                        model.id.toString(),
                        state.commentId.toString(),
                        state.anchorView,
                        holder.absoluteAdapterPosition,
                        model.toAnalyticsDreMetaOrNull(),
                    )
                )
            }
            is CommentAdapterViewState.OnCommentTagUserClicked -> {
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentTagUserClicked(
                        model.id.toString(),
                        state.id,
                        state.userId,
                        model.toAnalyticsDreMetaOrNull(),
                    )
                )
            }
            is CommentAdapterViewState.OnUserProfileClicked -> {
                // Profile metadata carries the PROFILE_CLICK event, with the same -1 and DOCTALK
                // fallbacks as the like case.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnUserProfileClicked(
                        model.id.toString(),
                        holder.absoluteAdapterPosition,
                        state.userId,
                        state.commentId,
                        DoctalkMetaData(
                            model.id ?: -1,
                            productType = model.productType ?: GRProductType.DOCTALK.id,
                            eventType = FeedEventType.PROFILE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                        )
                    )
                )
            }
            is CommentAdapterViewState.OnAutoCommentAdded -> {
                // A missing model id becomes 0 here, and a missing product type becomes the
                // DOCTALK id.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnAutoCommentAdded(
                        model.id ?: 0,
                        state.autoCommentId,
                        state.autoComment,
                        model.productType ?: GRProductType.DOCTALK.id,
                        holder.absoluteAdapterPosition,
                        model.toAnalyticsDreMetaOrNull()
                    )
                )
            }

            is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
                // This is the only DoctalkMetaData in the handler that records the row position.
                val mdata = DoctalkMetaData(
                    model.id ?: 0,
                    position = holder.absoluteAdapterPosition,
                    eventType = DoctalkEventType.DOCTALK_COMMENT_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = model.productType ?: GRProductType.DOCTALK.id,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
                // The state's product type goes through toGrProductType on the raw, possibly null
                // model.productType. The DOCTALK fallback used in mdata is not applied before this
                // conversion.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnCommentClicked(
                        model.id ?: 0,
                        holder.absoluteAdapterPosition,
                        model.productType.toGrProductType(),
                        mdata
                    )
                )
            }
            is CommentAdapterViewState.OnCommentMainLayoutClicked -> {
                // Falls back to the numeric id when the code is blank or whitespace, so a
                // commentCode of "  " with commentId 42 gives "42".
                val commentCode = state.commentCode.ifBlank { state.commentId.toString() }
                // Runs synchronously before the launch, so this event is sent even when model.id
                // is null and nothing else follows.
                holder.sendDocTalkCommentSectionBlankPurpleEvent(model, commentCode)
                // Launched on the adapter's delegateScope rather than awaited, so invoke returns
                // before the player work and the open-doctalk emit have run.
                adapter.delegateScope.launch {
                    // With a null model id the launched block does nothing.
                    model.id?.let {
                        // Converted with toInt because DoctalkMetaData takes the id as its first
                        // argument in this form.
                        val docId = it.toInt()
                        // Release and stop the inline player before opening the doctalk, unless playing in PiP
                        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                            // Clears the player view only when this holder has a media player
                            // view; pause and stop below still run without one.
                            holder.mediaPlayerView?.mediaPlayerView?.let { playerView ->
                                adapter.playerController.clearPlayerView(playerView)
                            }
                            // Pause is called before stop; in picture-in-picture both are skipped
                            // and playback continues.
                            adapter.playerController.pause()
                            adapter.playerController.stop()
                        }
                        // Emitted only after the player calls above have been made or skipped,
                        // with the card-click event type rather than a comment event type.
                        adapter._uiStates.emit(
                            GRDocTalkAdapterViewState.OnDocTalkClicked(
                                DoctalkMetaData(
                                    docId,
                                    eventType = DoctalkEventType.DOCTALK_CARD_CLICK,
                                    screenName = ScreenType.GRAND_ROUND.id,
                                    productType = model.productType ?: GRProductType.DOCTALK.id,
                                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                                )
                            )
                        )
                    }
                }
            }
            is CommentAdapterViewState.OnContentAutoSearchClicked -> {
                // A null url is replaced with an empty string, and the feed id comes from
                // parentProductId as in the feed path.
                adapter._uiStates.emit(
                    GRDocTalkAdapterViewState.OnContentAutoSearchClicked(
                        state.parentProductId.toString(),
                        state.url ?: "",
                        state.commentId.toString(),
                        model.toAnalyticsDreMetaOrNull()
                    )
                )
            }
            else -> Unit
        }
    }
}
