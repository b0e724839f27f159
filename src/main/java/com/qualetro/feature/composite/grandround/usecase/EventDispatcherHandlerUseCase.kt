/*
 * Turns app-wide Event objects into ViewState updates so that the card and screen state holders
 * listening on one shared flow can mirror a change made elsewhere. The changes covered include
 * likes, bookmarks, comments, reposts, post upload progress, connection requests, stories, CME,
 * webinars and communities. A caller passes an event through start, and handleStates picks a
 * branch by the event's runtime type. That branch emits zero, one or several states on the single
 * states flow, and the same flow is what collect returns. Repost count syncing is shared by two
 * paths: a feed delete, and a finished post upload through syncRepostSourceCountsAfterPost. Both
 * paths go through emitRepostCountSyncStates. Collectors must subscribe through collect before
 * start runs, because the flow keeps no replay and a state emitted with no collector is lost.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import com.qualetro.domain.composite.grandround.model.ChannelSubscriptionEventModel
import com.qualetro.domain.composite.grandround.model.CmeDownloadDataModel
import com.qualetro.domain.composite.grandround.model.EcUpdatedDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.feed.mapper.WebinarCommentToGRCommentMapper
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper
import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRCommunityCardViewState
import com.qualetro.feature.composite.grandround.states.GRCommunityViewState
import com.qualetro.feature.composite.grandround.states.GRConnectionSuggestionViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GREditorChoiceViewState
import com.qualetro.feature.composite.grandround.states.GREventViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRGameViewState
import com.qualetro.feature.composite.grandround.states.GRHCFViewState
import com.qualetro.feature.composite.grandround.states.GRHeroContentViewState
import com.qualetro.feature.composite.grandround.states.GROnlineEventViewState
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.composite.grandround.states.GRStoryViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.event.model.Event.*
import com.qualetro.util.core.isNotNullOrZero
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.FlowHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Stateless apart from the shared flow, so one instance can fan a stream of events out to every
 * subscriber; the constructor dependencies are used only by the post-upload path and the story
 * branch.
 */
class EventDispatcherHandlerUseCase @Inject constructor(
    private val postProgressFeedModelMapper: PostProgressFeedModelMapper,
    private val sharedPrefManager: SharedPrefManager,
    internal val analyticsManager: AnalyticsManager,
    private val webinarCommentToGRCommentMapper: WebinarCommentToGRCommentMapper
) : FlowHandler<EventDispatcherHandlerUseCase.Param?, ViewState>() {

    /**
     * Created with default arguments, so it has no replay and no extra buffer: each emit suspends
     * until every current collector has taken the value, and an emit with no collectors returns at
     * once and the value is dropped.
     */
    private val states = MutableSharedFlow<ViewState>()

    /**
     * Always emits the hero-content repost update first, then at most one more state, chosen first
     * by entity subtype and then by product type. For example, subtype RE_POST_CARD yields a feed
     * repost update keyed by the repost row id and stops; subtype DX_CARD with product type FEED
     * yields a DxFeed update keyed by dispatchId; subtype null with type ARTICLE yields an article
     * update keyed by sourceArticleId.
     */
    private suspend fun emitRepostCountSyncStates(
        dispatchProductType: Int?,
        dispatchEntityCode: String?,
        dispatchEntitySubtype: String?,
        dispatchPosition: Int?,
        sourceArticleId: Int?,
        dispatchId: Int?,
        repostRowFeedId: Int?,
        isWithoutThought: Boolean,
        updateRepostUserState: Boolean,
    ) {
        // A null dispatchId is sent as 0, so the hero update is emitted even when no id is known.
        states.emit(
            GRHeroContentViewState.UpdateHeroProductRepost(
                dispatchId ?: 0,
                dispatchEntityCode,
                dispatchPosition,
                isWithoutThought,
                updateRepostUserState,
            ),
        )
        // Repost rows are identified by their own feed id.
        if (dispatchEntitySubtype == DQProductSubType.RE_POST_CARD.stringVal) {
            // A null row id becomes the string "0"; the entity code is passed through so the row
            // can also be matched by code.
            states.emit(
                GRFeedViewState.UpdateFeedRepostState(
                    (repostRowFeedId ?: 0).toString(),
                    dispatchPosition,
                    isWithoutThought,
                    dispatchEntityCode,
                    updateRepostUserState,
                ),
            )
            // Returning here keeps the product-type branches below from also firing for the same
            // repost row.
            return
        }
        // The DX_CARD subtype only takes this path when the product type is FEED or DX_FEED; a
        // DX_CARD with any other type falls through to the product-type switch.
        if (dispatchEntitySubtype == DQProductSubType.DX_CARD.stringVal &&
            (dispatchProductType == GRProductType.FEED.id || dispatchProductType == GRProductType.DX_FEED.id)
        ) {
            // With a null dispatchId nothing beyond the hero update is emitted, yet the return
            // below still skips the product-type switch.
            dispatchId?.let {
                states.emit(
                    DxFeedViewState.UpdateRepostState(
                        it,
                        dispatchEntityCode,
                        dispatchPosition,
                        isWithoutThought,
                        updateRepostUserState,
                    ),
                )
            }
            // Stops here so a DX card is not also treated as a plain feed row by the FEED branch.
            return
        }
        // Product types with no branch emit nothing beyond the hero update.
        when (dispatchProductType) {
            // Article cards are keyed by sourceArticleId alone; when it is null, no article state
            // is emitted.
            GRProductType.ARTICLE.id -> {
                sourceArticleId?.let {
                    states.emit(
                        GRArticleViewState.UpdateRepostState(
                            it,
                            dispatchPosition,
                            isWithoutThought,
                            updateRepostUserState,
                        ),
                    )
                }
            }
            // DocTalk cards use the same keying as articles, with sourceArticleId required.
            GRProductType.DOCTALK.id -> {
                sourceArticleId?.let {
                    states.emit(
                        GRDocTalkViewState.UpdateRepostState(
                            it,
                            dispatchPosition,
                            isWithoutThought,
                            updateRepostUserState,
                        ),
                    )
                }
            }
            // Plain feed rows are keyed by sourceArticleId as a string, with the entity code
            // passed as null, so they are matched by id only.
            GRProductType.FEED.id -> {
                sourceArticleId?.let {
                    states.emit(
                        GRFeedViewState.UpdateFeedRepostState(
                            it.toString(),
                            dispatchPosition,
                            isWithoutThought,
                            null,
                            updateRepostUserState,
                        ),
                    )
                }
            }
            // A webinar state is emitted only when there is a source id or a non-blank entity
            // code.
            GRProductType.WEBINAR.id -> {
                // Example: sourceArticleId null, dispatchId 42 and code "W1" give the id "42";
                // with both ids null and code "W1" the id is "0" and matching rests on the code.
                if (sourceArticleId != null || !dispatchEntityCode.isNullOrBlank()) {
                    val id = sourceArticleId ?: dispatchId ?: 0
                    states.emit(
                        GRWebinarViewStateV2.UpdateRepostState(
                            id.toString(),
                            dispatchPosition,
                            isWithoutThought,
                            dispatchEntityCode,
                            updateRepostUserState,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The parameter type allows null, but a null param throws a NullPointerException here before
     * any state is emitted.
     */
    override suspend fun start(param: Param?) {
        handleStates(param!!)
    }

    /**
     * Returns the same flow instance on every call, so all collectors see every state emitted
     * after they subscribe.
     */
    override fun collect(): MutableSharedFlow<ViewState> = states


    /**
     * Dispatches on the event's runtime type; types with no branch fall to the final else and emit
     * nothing. The early returns inside branches end the whole function, which is harmless because
     * each branch is the last work done.
     */
    private suspend fun handleStates(param: Param) {
        when (val event = param.event) {
            is CmeDownloadEvent -> {
                (event.value as? CmeDownloadDataModel)?.let { dataModel ->
                    states.emit(
                        GRCmeViewState.UpdateDownload(
                            dataModel.id.toInt(),
                            dataModel.state, dataModel.progress
                        )
                    )
                }
            }

            is PostProgress -> {
                // Only the two progress actions below are handled; any other action on a
                // PostProgress event is ignored.
                when (event.action) {

                    // Adds a placeholder upload card keyed by the draft's tempId; the later
                    // progress states find that card by the same tempId.
                    EventActionType.BROADCAST_ADD_FEED_POST_PROGRESS_CARD -> {
                        (event.value as? PostProgressDataModel)?.let {
                            // Nothing is emitted when the payload is not a PostProgressDataModel.
                            states.emit(
                                GRPostProgressViewState.AddPostProgressCard(
                                    tempId = it.tempId
                                )
                            )
                        }
                    }

                    // A progress payload ends in one of three ways: the placeholder is replaced by
                    // the real feed card, the placeholder is removed, or its progress is updated.
                    EventActionType.BROADCAST_FEED_POST_PROGRESS -> {
                        (event.value as? PostProgressDataModel)?.let { progress ->
                            if (progress.downloadProgress == 100 && progress.isFailed != true) {
                                // Reached only when progress is exactly 100 and isFailed is false
                                // or null, meaning the upload finished.
                                val feedResponse = progress.feedJsonResponse
                                // A null or empty response skips the mapping and falls to the
                                // removal check below.
                                if (!feedResponse.isNullOrEmpty()) {
                                    // runCatching turns any exception from the mapper into null,
                                    // so a bad response removes the placeholder instead of ending
                                    // the event handling with an exception.
                                    val postedFeed = runCatching {
                                        postProgressFeedModelMapper.convert(feedResponse)
                                    }.getOrNull()
                                    // The replace is emitted before the analytics and repost sync,
                                    // so the real card is shown without waiting on them.
                                    if (postedFeed != null) {
                                        // The placeholder identified by tempId is swapped for the
                                        // mapped feed card.
                                        states.emit(
                                            GRPostProgressViewState.ReplaceProgressWithFeedCard(
                                                tempId = progress.tempId,
                                                feedModel = postedFeed,
                                            )
                                        )
                                        // Suspends until the analytics call returns on the IO
                                        // dispatcher, so the repost sync below runs only after it.
                                        sendPostSuccessAnalytics(postedFeed)
                                        // Updates repost counts on the source content when this
                                        // post was a repost; drafts that are not reposts, and
                                        // edits, are filtered out inside.
                                        syncRepostSourceCountsAfterPost(postedFeed = postedFeed, progress = progress)
                                    } else {
                                        // The mapper threw or returned null, so the placeholder is
                                        // removed instead of being left in place.
                                        states.emit(
                                            GRPostProgressViewState.RemovePostProgressCard(
                                                tempId = progress.tempId
                                            )
                                        )
                                    }
                                    // Ends handling so the checks below do not emit a second state
                                    // for the same finished upload.
                                    return
                                }
                            }

                            // True here only when the upload finished but had no response JSON;
                            // the placeholder is then removed, since there is no feed card to
                            // show.
                            if (progress.downloadProgress == 100 && progress.isFailed != true) {
                                states.emit(
                                    GRPostProgressViewState.RemovePostProgressCard(
                                        tempId = progress.tempId
                                    )
                                )
                            } else if ((progress.downloadProgress ?: 0) <= 100) {
                                // Covers every other case where progress is at most 100, with null
                                // treated as 0, including a failure at 100. Example: progress 100
                                // with isFailed true updates the card with the failed flag;
                                // progress 150 emits nothing.
                                states.emit(
                                    GRPostProgressViewState.UpdatePostProgressCard(
                                        tempId = progress.tempId,
                                        feedId = progress.feedLocalId,
                                        downloadProgress = progress.downloadProgress,
                                        isFailed = progress.isFailed,
                                        imageUrl = progress.imageUrl,
                                        tryAgainClick = progress.tryAgainClick
                                    )
                                )
                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            is Bookmark<*> -> {
                // The action picks the payload type; a payload that does not cast to it, or any
                // other action, emits nothing.
                when (event.action) {
                    // CME list bookmarks are matched by code and list position taken from the
                    // adapter metadata.
                    EventActionType.CME_BOOKMARK -> {
                        // The safe cast yields null for any other payload type, so the let below
                        // is skipped.
                        val dataModel = event.value as? CmeAdapterMetaData
                        // The code, target bookmark flag and list position are all taken from the
                        // metadata.
                        dataModel?.let {
                            // The state carries the target state isToBookmark, not a toggle.
                            states.emit(
                                CmeListViewState.UpdateBookmark(
                                    code = it.code,
                                    isBookmark = it.isToBookmark,
                                    position = it.position
                                )
                            )
                        }
                    }

                    // Editor-choice bookmarks convert isBookmarked with the toBoolean helper
                    // before matching by id.
                    EventActionType.EDITOR_CHOICE_B_MODEL -> {
                        (event.value as? EcUpdatedDataModel)?.let { dataModel ->
                            states.emit(
                                GREditorChoiceViewState.UpdateBookmark(
                                    dataModel.id,
                                    dataModel.isBookmarked.toBoolean()
                                )
                            )
                        }

                    }

                    else -> {}
                }
            }

            is FeedLikeUpdate -> {
                // Feed likes are forwarded as they are, keyed by the event's feed id.
                states.emit(
                    GRFeedViewState.UpdateFeedLikeState(
                        isLiked = event.isLiked,
                        feedId = event.feedId,
                    ),
                )
            }

            is ProductLikeUpdate -> {
                // The hero card is updated for every entity type before the type-specific card, so
                // it changes even when the switch below emits nothing.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductLike(
                        entityCode = event.entityCode,
                        entityType = event.entityType,
                        entitySubType = event.entitySubType,
                        legacyId = event.legacyId,
                        isLiked = event.isLiked,
                        totalLike = event.totalLike,
                    ),
                )
                // A null entity type is passed to the lookup as an empty string.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.FEED -> {
                        // DX cards are matched by entity code and also receive the total like
                        // count.
                        if (event.entitySubType == DQProductSubType.DX_CARD.stringVal) {
                            states.emit(
                                DxFeedViewState.UpdateFeedLikeState(
                                    event.isLiked,
                                    event.entityCode,
                                    totalLikes = event.totalLike,
                                ),
                            )
                            // Stops so a DX card is not also updated as a plain feed row.
                            return
                        }
                        // Prefers the legacy numeric id as a string and falls back to the entity
                        // code. Example: legacyId 17 gives "17"; a null legacyId with code "F9"
                        // gives "F9".
                        val feedId = event.legacyId?.toString() ?: event.entityCode
                        states.emit(
                            GRFeedViewState.UpdateFeedLikeState(
                                isLiked = event.isLiked,
                                feedId = feedId,
                            ),
                        )
                    }

                    DQProductType.ARTICLE -> {
                        // Article cards need the legacy id; without it handling ends with only the
                        // hero update sent.
                        val articleId = event.legacyId ?: return
                        // The card position argument is null, so the article is matched by id and
                        // entity code.
                        states.emit(
                            GRArticleViewState.UpdateLikedState(
                                articleId,
                                null,
                                event.isLiked,
                                event.entityCode,
                            ),
                        )
                    }

                    else -> {}
                }
            }

            is HeroProductBookmarkUpdate -> {
                // Only the hero card is updated for this event; the subtype from the event is
                // passed through.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductBookmark(
                        entityCode = event.entityCode,
                        entityType = event.entityType,
                        entitySubType = event.entitySubType,
                        legacyId = event.legacyId,
                        isBookmarked = event.isBookmarked,
                    ),
                )
            }

            is HeroProductLikeUpdate -> {
                // Acts only on FEED-type entities; hero like updates for any other type emit
                // nothing.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.FEED -> {
                        // Unlike ProductLikeUpdate, no feed or DxFeed card state is emitted here.
                        states.emit(
                            GRHeroContentViewState.UpdateHeroProductLike(
                                entityCode = event.entityCode,
                                entityType = event.entityType,
                                entitySubType = event.entitySubType,
                                legacyId = event.legacyId,
                                isLiked = event.isLiked,
                                totalLike = event.totalLike,
                            ),
                        )
                    }

                    else -> {}
                }
            }

            is ProductBookmarkUpdate -> {
                // Exactly one type-specific bookmark state is emitted, then the hero bookmark
                // update.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.WEBINAR -> {
                        // Uses the trimmed entity code, or the legacy id when the code is blank.
                        // Example: code "  " with legacyId 8 gives "8"; a blank code with a null
                        // legacyId gives "", which skips the webinar state.
                        val webinarId = event.entityCode.trim()
                            .ifEmpty { event.legacyId?.toString().orEmpty() }
                        // An empty id means the webinar card cannot be found, so only the hero
                        // update is sent.
                        if (webinarId.isNotEmpty()) {
                            // The card position is null, so the webinar card is found by id alone.
                            states.emit(
                                GRWebinarViewStateV2.UpdateWebinarBookmarkState(
                                    webinarId = webinarId,
                                    cardPosition = null,
                                    isBookmarked = event.isBookmarked,
                                ),
                            )
                        }
                    }

                    else -> {
                        // Every non-webinar type, including an unknown one, goes to the DxFeed
                        // card keyed by entity code.
                        states.emit(
                            DxFeedViewState.UpdateFeedBookmarkState(
                                event.isBookmarked,
                                event.entityCode,
                                null,
                            ),
                        )
                    }
                }

                // Emitted for every entity type, after the type-specific state, with the subtype
                // set to null.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductBookmark(
                        entityCode = event.entityCode,
                        entityType = event.entityType,
                        entitySubType = null,
                        legacyId = event.legacyId,
                        isBookmarked = event.isBookmarked,
                    ),
                )
            }

            is FeedDelete -> {
                // The feed row is removed first, whether or not it was a repost.
                states.emit(
                    GRFeedViewState.DeleteFeed(
                        feedId = event.feedId
                    )
                )
                // Without a source product id or source entity code there is no repost source
                // whose count needs updating.
                if (event.repostSourceProductId == null && event.repostSourceEntityCode.isNullOrBlank()) {
                    return
                }
                // The deleted feed id is the repost row; the repost source product id is the repost target.
                val repostRowFeedId = event.feedId.toIntOrNull() ?: event.repostSourceProductId
                // Syncs the repost source with no card position and with both flags false.
                // Example: feed id "905" with source product 12 uses row id 905, while dispatchId
                // and sourceArticleId are both 12; a non-numeric feed id would use 12 as the row
                // id too.
                emitRepostCountSyncStates(
                    dispatchProductType = event.repostSourceProductType,
                    dispatchEntityCode = event.repostSourceEntityCode,
                    dispatchEntitySubtype = event.repostSourceEntitySubType,
                    dispatchPosition = null,
                    sourceArticleId = event.repostSourceProductId,
                    dispatchId = event.repostSourceProductId,
                    repostRowFeedId = repostRowFeedId,
                    isWithoutThought = false,
                    updateRepostUserState = false,
                )
            }

            /**
             * The comment payload is a [WebinarCommentUiModel]; feed comments also increment the Hero card comment count.
             */
            is CommentPosted -> {
                // Only webinar and feed entities are handled; other types end handling without
                // emitting.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.WEBINAR -> {
                        // A payload of another type ends handling, so nothing is emitted for this
                        // webinar.
                        val model = event.comment as? WebinarCommentUiModel ?: return
                        // The webinar comment is added by entity code; webinar comments do not
                        // change the hero comment count.
                        states.emit(GRWebinarViewStateV2.AddComment(event.entityCode, model))
                    }
                    DQProductType.FEED -> {
                        // DX cards take the comment model as it is, while plain feed rows need it
                        // mapped to the GR comment model.
                        if (event.parentEntitySubType == DQProductSubType.DX_CARD.stringVal) {
                            (event.comment as? WebinarCommentUiModel)?.let { model ->
                                states.emit(
                                    DxFeedViewState.DxCommentPosted(
                                        entityCode = event.entityCode,
                                        entityType = event.entityType,
                                        parentEntitySubType = event.parentEntitySubType,
                                        comment = model,
                                    ),
                                )
                            }
                        } else {
                            (event.comment as? WebinarCommentUiModel)?.let { model ->
                                val grCommentModel = webinarCommentToGRCommentMapper.toGRCommentDataModel(model)
                                // A non-numeric comment id becomes -1.
                                val commentId = model.id.toIntOrNull() ?: -1
                                // The mapped comment is added to the feed row found by entity
                                // code.
                                states.emit(
                                    FeedCommentViewState.AddFeedCommentState(
                                        feedId = event.entityCode,
                                        commentId = commentId,
                                        commentModel = grCommentModel,
                                    ),
                                )
                            }
                        }
                        // Sent for both feed paths, even when the payload cast failed and no
                        // comment state was emitted.
                        states.emit(
                            GRHeroContentViewState.UpdateHeroProductCommentCount(
                                entityCode = event.entityCode,
                                entityType = event.entityType,
                                legacyId = null,
                                entitySubType = null,
                                isCommentAdded = true,
                            ),
                        )
                    }
                    else -> return
                }
            }

            is CommentEdited -> {
                // Only webinar and feed entities are handled; edits to other types are ignored.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.WEBINAR -> {
                        // Webinar comments are matched by the string comment id, so no parsing is
                        // needed.
                        states.emit(
                            GRWebinarViewStateV2.UpdateComment(
                                webinarId = event.entityCode,
                                commentId = event.commentId,
                                newText = event.newText,
                            ),
                        )
                    }
                    DQProductType.FEED -> {
                        // DX cards receive the edit with the string comment id and their type
                        // details.
                        if (event.parentEntitySubType == DQProductSubType.DX_CARD.stringVal) {
                            states.emit(
                                DxFeedViewState.DxCommentEdited(
                                    entityCode = event.entityCode,
                                    entityType = event.entityType,
                                    parentEntitySubType = event.parentEntitySubType,
                                    commentId = event.commentId,
                                    newText = event.newText,
                                ),
                            )
                            // Stops so a DX card edit is not also applied to a plain feed row.
                            return
                        }
                        // Plain feed comments need a numeric id; a non-numeric id emits nothing.
                        val commentIdInt = event.commentId.toIntOrNull()
                        if (commentIdInt != null) {
                            states.emit(
                                FeedCommentViewState.EditFeedCommentTextState(
                                    feedId = event.entityCode,
                                    commentId = commentIdInt,
                                    newText = event.newText,
                                ),
                            )
                        }
                    }
                    else -> return
                }
            }

            /**
             * Feed comment deletes also decrement the Hero card comment count locally.
             */
            is CommentDeleted -> {
                // Only webinar and feed entities are handled; deletes on other types are ignored.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.WEBINAR -> {
                        // A null entity code becomes an empty webinar id rather than skipping the
                        // state.
                        val castCode = event.entityCode ?: ""
                        states.emit(
                            GRWebinarViewStateV2.DeleteComment(
                                webinarId = castCode,
                                commentId = event.commentId,
                            ),
                        )
                    }
                    // The hero decrement below depends only on the entity code, not on which card
                    // path ran.
                    DQProductType.FEED -> {
                        val castCode = event.entityCode
                        // DX cards get a delete output carrying the reply flag; plain feed rows
                        // need both a code and a numeric comment id.
                        if (event.parentEntitySubType == DQProductSubType.DX_CARD.stringVal) {
                            states.emit(
                                DxFeedViewState.OnSingleCommentCardOutput(
                                    SingleCommentCardViewState.OnDeleteCommentClicked(
                                        commentId = event.commentId,
                                        isReply = event.isReply,
                                    ),
                                ),
                            )
                        } else if (castCode != null) {
                            // A non-numeric comment id skips the plain feed removal.
                            event.commentId.toIntOrNull()?.let { id ->
                                states.emit(
                                    FeedCommentViewState.RemoveFeedCommentState(
                                        feedId = castCode,
                                        commentId = id,
                                    ),
                                )
                            }
                        }
                        // Decrements the hero count whenever the code is non-null, for DX cards
                        // and plain feed rows alike.
                        if (castCode != null) {
                            states.emit(
                                GRHeroContentViewState.UpdateHeroProductCommentCount(
                                    entityCode = castCode,
                                    entityType = event.entityType,
                                    legacyId = null,
                                    entitySubType = null,
                                    isCommentAdded = false,
                                ),
                            )
                        }
                    }
                    else -> return
                }
            }

            is CommentLikeStateUpdate -> {
                // The switch keys on the parent entity's type, since the liked item is a comment
                // on that entity.
                when (DQProductType.fromStringVal(event.parentEntityType.orEmpty())) {
                    DQProductType.WEBINAR -> {
                        // Missing parent id and comment code are sent as empty strings rather than
                        // skipping the update.
                        states.emit(
                            GRWebinarViewStateV2.UpdateCommentLikeState(
                                webinarId = event.parentEntityId ?: "",
                                commentId = event.commentId,
                                commentCode = event.commentCode ?: "",
                                isLiked = event.isLiked,
                            ),
                        )
                    }
                    DQProductType.FEED -> {
                        // DX cards get a like-success output carrying the string id and the
                        // nullable code.
                        if (event.parentEntitySubType == DQProductSubType.DX_CARD.stringVal) {
                            states.emit(
                                DxFeedViewState.OnSingleCommentCardOutput(
                                    SingleCommentCardViewState.LikeSuccess(
                                        commentId = event.commentId,
                                        commentCode = event.commentCode,
                                        isLiked = event.isLiked,
                                    ),
                                ),
                            )
                            // Stops so a DX card is not also updated as a plain feed comment.
                            return
                        }
                        // Only numeric comment ids pass; the parsed value is turned back into a
                        // string for the state, so for example "0042" becomes "42".
                        val commentIdInt = event.commentId.toIntOrNull()
                        if (commentIdInt != null) {
                            states.emit(
                                FeedCommentViewState.UpdateFeedCommentLikeState(
                                    event.parentEntityId,
                                    commentIdInt.toString(),
                                    event.commentCode,
                                    event.isLiked,
                                    null,
                                ),
                            )
                        }
                    }
                    else -> return
                }
            }

            is CommentReplyCountUpdate -> {
                // Only FEED entities are handled; reply counts for any other type are ignored.
                when (DQProductType.fromStringVal(event.entityType.orEmpty())) {
                    DQProductType.FEED -> {
                        if (event.entitySubType == DQProductSubType.DX_CARD.stringVal) {
                            // DX cards take the Long count directly and are skipped when the count
                            // is null.
                            val totalReplyLong = event.totalReplyCount
                            // A missing entity type falls back to the OTHER string value in the
                            // state.
                            if (totalReplyLong != null) {
                                states.emit(
                                    DxFeedViewState.UpdateCommentReplyCount(
                                        entityCode = event.entityCode,
                                        entityType = event.entityType ?: DQProductType.OTHER.stringVal,
                                        parentCommentId = event.parentCommentId,
                                        totalReplyCount = totalReplyLong,
                                    ),
                                )
                            }
                        } else {
                            // Plain feed rows need a numeric parent comment id.
                            val commentIdInt = event.parentCommentId.toIntOrNull()
                            if (commentIdInt != null) {
                                // A null count becomes 0 and negatives clamp to 0; the Long is
                                // narrowed to Int before clamping, so a value outside the Int
                                // range wraps first. The same count is used for both count fields.
                                val count = (event.totalReplyCount ?: 0L).toInt().coerceAtLeast(0)
                                states.emit(
                                    FeedCommentViewState.UpdateFeedCommentReplyCountState(
                                        feedId = event.entityCode,
                                        commentId = commentIdInt,
                                        count = count,
                                        replyListCount = count,
                                        isReplyAdded = event.isReplyAdded,
                                    ),
                                )
                            }
                        }
                    }
                    else -> return
                }
            }

            is FeedCommentAdd<*> -> {
                // A payload that is not a GRCommentDataModel is ignored.
                val comment = event.value as? GRCommentDataModel
                comment?.let {
                    // A missing comment id is sent as -1.
                    val commentId = it.commentId ?: -1
                    states.emit(
                        FeedCommentViewState.AddFeedCommentState(
                            feedId = event.feedId,
                            commentId = commentId,
                            commentModel = it
                        )
                    )
                }
            }

            is FeedCommentEdit<*> -> {
                (event.value as? GRCommentDataModel)?.let { comment ->
                    val commentId = comment.commentId ?: -1
                    // Replaces the whole comment model, matched by feed id and comment id, with -1
                    // standing in for a missing id.
                    states.emit(
                        FeedCommentViewState.EditFeedCommentState(
                            feedId = event.feedId,
                            commentId = commentId,
                            commentModel = comment
                        )
                    )
                }
            }

            is FeedCommentDelete -> {
                // Unlike CommentDeleted, this path does not change the hero comment count.
                states.emit(
                    FeedCommentViewState.RemoveFeedCommentState(
                        feedId = event.feedId,
                        commentId = event.commentId,
                    ),
                )
            }

            is FeedCommentLiked -> {
                // A null comment code is sent as an empty string, and the Int comment id is sent
                // as a string.
                states.emit(
                    FeedCommentViewState.UpdateFeedCommentLikeState(
                        event.feedId,
                        event.commentId.toString(),
                        event.commentCode ?: "",
                        event.isLiked,
                        null,
                    ),
                )
            }

            is UpdateCommentReplyCount -> {
                // The parent product type picks which comment list gets the new reply counts;
                // other types are ignored.
                when (GRProductType.from(event.parentProductType)) {
                    GRProductType.FEED -> {
                        // The feed comment list receives both counts together with the added or
                        // removed flag.
                        states.emit(
                            FeedCommentViewState.UpdateFeedCommentReplyCountState(
                                feedId = event.parentProductTypeId,
                                commentId = event.commentId,
                                count = event.count,
                                replyListCount = event.replyListCount,
                                isReplyAdded = event.isReplyAdded,
                            ),
                        )
                    }

                    // The article comment list receives the same fields as the feed list.
                    GRProductType.ARTICLE -> {
                        states.emit(
                            ArticleCommentViewState.UpdateCommentReplyCountState(
                                articleId = event.parentProductTypeId,
                                commentId = event.commentId,
                                count = event.count,
                                replyListCount = event.replyListCount,
                                isReplyAdded = event.isReplyAdded,
                            ),
                        )
                    }

                    // The DocTalk state names the fields differently: count goes in as the total
                    // reply count and replyListCount as the hidden reply count.
                    GRProductType.DOCTALK -> {
                        states.emit(
                            DocTalkCommentViewState.UpdateCommentReplyCountState(
                                articleId = event.parentProductTypeId,
                                commentId = event.commentId,
                                totalReplyCount = event.count,
                                hiddenReplyCount = event.replyListCount,
                                isReplyAdded = event.isReplyAdded,
                            ),
                        )
                    }

                    else -> {

                    }
                }
            }

            is ArticleCommentAdd<*> -> {
                // The article id is read before the cast so that the hero update below can use it
                // even when the payload is not a comment.
                val comment = event.value as? GRCommentDataModel
                val id = event.id
                // Only a GRCommentDataModel payload is added to the list.
                comment?.let {
                    // A missing comment id is sent as -1.
                    val commentId = it.commentId ?: -1
                    states.emit(
                        ArticleCommentViewState.AddCommentState(
                            id = id,
                            commentId = commentId,
                            commentModel = it
                        )
                    )
                }
                // The hero count is incremented even when the comment payload failed to cast,
                // keyed by the article id as an entity code.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductCommentCount(
                        entityCode = id,
                        entityType = null,
                        legacyId = null,
                        entitySubType = null,
                        isCommentAdded = true
                    )
                )
            }

            is ArticleCommentDelete -> {
                // The same id is used for the comment list and for the hero entity code.
                val id = event.id
                // Removes the comment from the article list by article id and comment id.
                states.emit(
                    ArticleCommentViewState.RemoveCommentState(
                        id = id,
                        commentId = event.commentId
                    )
                )
                // Decrements the hero comment count, matched by entity code only.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductCommentCount(
                        entityCode = id,
                        entityType = null,
                        legacyId = null,
                        entitySubType = null,
                        isCommentAdded = false
                    )
                )
            }

            is ArticleCommentEdit<*> -> {
                (event.value as? GRCommentDataModel)?.let { comment ->
                    val commentId = comment.commentId ?: -1
                    // Replaces the article comment model, with -1 for a missing comment id.
                    states.emit(
                        ArticleCommentViewState.EditCommentState(
                            id = event.id,
                            commentId = commentId,
                            commentModel = comment
                        )
                    )
                }
            }

            is ArticleCommentLiked -> {
                // The trailing null leaves the card position unset.
                states.emit(
                    ArticleCommentViewState.UpdateCommentLikeState(
                        event.id,
                        event.commentId,
                        event.isLiked,
                        null
                    )
                )
            }

            is DocTalkCommentAdd<*> -> {
                // Only a GRCommentDataModel payload is added to the list.
                val comment = event.value as? GRCommentDataModel
                comment?.let {
                    val commentId = it.commentId ?: -1
                    // A missing comment id is sent as -1.
                    states.emit(
                        DocTalkCommentViewState.AddCommentState(
                            articleId = event.id,
                            commentId = commentId,
                            commentData = it
                        )
                    )
                }
            }

            is DocTalkCommentDelete -> {
                // DocTalk deletes do not change the hero comment count.
                states.emit(
                    DocTalkCommentViewState.RemoveCommentState(
                        articleId = event.id,
                        commentId = event.commentId
                    )
                )
            }

            is DocTalkCommentEdit<*> -> {
                (event.value as? GRCommentDataModel)?.let { comment ->
                    val commentId = comment.commentId ?: -1
                    // Replaces the DocTalk comment model, with -1 for a missing comment id.
                    states.emit(
                        DocTalkCommentViewState.EditCommentState(
                            articleId = event.id,
                            commentId = commentId,
                            comment = comment
                        )
                    )
                }
            }

            is DocTalkCommentLiked -> {
                // The trailing null leaves the card position unset.
                states.emit(
                    DocTalkCommentViewState.UpdateCommentLikeState(
                        event.id,
                        event.commentId,
                        event.isLiked,
                        null
                    )
                )
            }

            is ArticleLikeEvent -> {
                // The article card is updated with null position and null entity code, so it is
                // matched by article id.
                states.emit(
                    GRArticleViewState.UpdateLikedState(
                        event.articleId,
                        null,
                        event.isLiked,
                        null
                    )
                )
                // The hero card is given an empty entity code and the article id as the legacy id,
                // with ARTICLE used for both type and subtype; the total like count is unknown, so
                // it is null.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductLike(
                        entityCode = "",
                        entityType = DQProductType.ARTICLE.stringVal,
                        entitySubType = DQProductType.ARTICLE.stringVal,
                        legacyId = event.articleId,
                        isLiked = event.isLiked,
                        totalLike = null,
                    )
                )
            }

            is ArticleBookmarkEvent -> {
                // The article card is matched by id with no position.
                states.emit(
                    GRArticleViewState.UpdateBookmarkState(
                        event.articleId,
                        null,
                        event.isBookmarked
                    )
                )
                // Unlike the like path, the hero card here gets the article id as its entity code
                // as well as its legacy id.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductBookmark(
                        entityCode = event.articleId.toString(),
                        entityType = DQProductType.ARTICLE.stringVal,
                        entitySubType = DQProductType.ARTICLE.stringVal,
                        legacyId = event.articleId,
                        isBookmarked = event.isBookmarked,
                    )
                )
            }


            is RepostArticleBookmarkEvent -> {
                // Repost article cards are matched by article id with no position.
                states.emit(
                    GRRepostArticleViewState.UpdateBookmarkState(
                        event.articleId,
                        null,
                        event.isBookmarked,
                    )
                )
                // The hero update is the same as for a plain article bookmark.
                states.emit(
                    GRHeroContentViewState.UpdateHeroProductBookmark(
                        entityCode = event.articleId.toString(),
                        entityType = DQProductType.ARTICLE.stringVal,
                        entitySubType = DQProductType.ARTICLE.stringVal,
                        legacyId = event.articleId,
                        isBookmarked = event.isBookmarked,
                    )
                )
            }

            is DocTalkLikeEvent -> {
                // The DocTalk id is sent as a string with no position.
                states.emit(
                    GRDocTalkViewState.UpdateLikeState(
                        event.isLiked,
                        event.id.toString(),
                        null
                    )
                )
            }

            is DocTalkBookmarkEvent -> {
                // The DocTalk card is matched by id with no position.
                states.emit(
                    GRDocTalkViewState.UpdateBookmarkState(
                        event.docTalkId,
                        null,
                        event.isBookmarked
                    )
                )
            }


            is WebinarLikeEvent -> {
                // Both webinar view-state sets receive the like, so cards of either kind stay in
                // step.
                states.emit(
                    GRWebinarViewState.UpdateWebinarLikeState(
                        event.isLiked,
                        event.id.toString(),
                        null
                    )
                )
                // Same values as above for the second webinar state set.
                states.emit(
                    GRWebinarViewStateV2.UpdateWebinarLikeState(
                        event.isLiked,
                        event.id.toString(),
                        null,
                    )
                )
            }

            is PostConnectionStatus -> {
                (event.value as? ConnectionStatusUpdateEventModel)?.let {
                    // The payload's action, custom id and status are copied out once and sent to
                    // four card kinds.
                    val action = it.action
                    val customId = it.customId
                    val connectionStatus = it.connectionStatus
                    // Connection suggestion cards receive the raw action and the status model.
                    states.emit(
                        GRConnectionSuggestionViewState.UpdateConnectState(
                            value = action,
                            customId = customId,
                            status = connectionStatus
                        )
                    )

                    // Feed cards receive the same three values.
                    states.emit(
                        GRFeedViewState.UpdateFeedConnectState(
                            value = action,
                            customId = customId,
                            status = connectionStatus
                        )
                    )

                    // Human-connect-feed cards get a status converted from the numeric action
                    // rather than the payload's connectionStatus.
                    val status = ConnectionStatus.from(action.toInt())
                    // The HCF card is matched by the same custom id.
                    states.emit(
                        GRHCFViewState.UpdateHCFCardConnectState(
                            value = action,
                            customId = customId,
                            status = status
                        )
                    )

                    // Single comment cards receive the custom id as the request id and the
                    // status's id as the action id.
                    states.emit(
                        DxFeedViewState.OnSingleCommentCardOutput(
                            SingleCommentCardViewState.OnConnectionStatusAction(
                                requestId = customId,
                                actionId = connectionStatus.id,
                            ),
                        ),
                    )

                }
            }

            is CmeBookmarkEvent -> {
                // A null bookmark state is treated as not bookmarked.
                states.emit(
                    GRCmeViewState.UpdateBookmark(
                        event.productId,
                        event.bookmarkState == true,
                        null
                    )
                )
            }

            is CmeAttemptStatus -> {
                // Forwards the attempt status as the remark type for the CME card.
                states.emit(
                    GRCmeViewState.UpdateRemarkType(
                        id = event.productId,
                        remarkType = event.attemptStatus
                    )
                )
            }

            is WebinarRegistrationEvent<*> -> {
                (event.value as? WebinarNotifyMeEvent)?.let {
                    // Both webinar state sets receive the registration, keyed by the id as a
                    // string.
                    states.emit(
                        GRWebinarViewState.UpdateWebinarRegisteredState(
                            it.isRegistered,
                            it.id.toString(),
                            null
                        )
                    )
                    // Same values for the second webinar state set, with no position.
                    states.emit(
                        GRWebinarViewStateV2.UpdateWebinarRegisteredState(
                            it.isRegistered,
                            it.id.toString(),
                            null,
                        )
                    )
                }
            }

            is ChannelSubscribeEvent -> {
                (event.value as? ChannelSubscriptionEventModel)?.let {
                    // The subscription flag goes through the toBoolean helper, and the channel id
                    // becomes a string.
                    val isSubscribed = it.isSubscribed.toBoolean()
                    val channelId = it.channelId.toString()
                    // The same channel follow state is sent to both webinar state sets.
                    states.emit(GRWebinarViewState.UpdateChannelFollowed(isSubscribed, channelId, null))
                    states.emit(GRWebinarViewStateV2.UpdateChannelFollowed(isSubscribed, channelId, null))
                }
            }

            is GameCommentDelete -> {
                // The game card is found by the parent id as a string.
                states.emit(
                    GRGameViewState.DeleteCommentState(
                        productId = event.parentId.toString()
                    )
                )
            }

            is UpdateGameLikeCount -> {
                // Both the game id and its parent id go into the state.
                states.emit(GRGameViewState.UpdateGameLikeCountState(productId = event.id, parentProductId = event.parentId))
            }
            is UpdateGameCommentCount -> {
                // The comment count update is keyed the same way as the like count.
                states.emit(GRGameViewState.UpdateGameCommentCountState(productId = event.id, parentProductId = event.parentId))
            }

            is CommunityCardJoinRequestEvent -> {
                // A null product type id is sent as 0 to both community state kinds.
                states.emit(
                    GRCommunityCardViewState.UpdateCommunityRequest(
                        event.productTypeId ?: 0,
                        event.requestType,
                        event.requestResponse,
                        null,
                    )
                )
                // The community list receives the same request values under named arguments.
                states.emit(
                    GRCommunityViewState.UpdateCommunityRequest(
                        daId = event.productTypeId ?: 0,
                        requestType = event.requestType,
                        requestResponse = event.requestResponse,
                    )
                )
            }
            is ViewCommunityCardEvent -> {
                // The card is told to open the community, and the community list drops that card.
                states.emit(
                    GRCommunityCardViewState.ViewCommunity(
                        event.productTypeId ?: 0,
                        null,
                    )
                )
                // The card is removed from the community list by the same id.
                states.emit(
                    GRCommunityViewState.RemoveCommunityCard(
                        daId = event.productTypeId ?: 0,
                    )
                )
            }

            is CommunityCardExitRequestEvent -> {
                // Only the community card state gets the exit; the community list is not updated.
                states.emit(
                    GRCommunityCardViewState.ExitCommunity(
                        event.productTypeId ?: 0,
                        event.requestType,
                        event.requestResponse,
                        null,
                    )
                )
            }

            is NewStoryCreatedByMe -> {
                // The user code comes from the stored preferences, not from the event, since this
                // story was made by the current user.
                states.emit(
                    GRStoryViewState.NewStoryAdded(
                        sharedPrefManager.userCode,
                        true
                    )
                )
            }

            is AllStoryViewedForUser -> {
                // Clears the highlighter for the given user's stories.
                states.emit(
                    GRStoryViewState.UpdateStoryHighlighter(
                        event.userCode,
                        false
                    )
                )
            }

            is StoryDeleted -> {
                // Removes the story by id, with the flag set to false.
                states.emit(
                    GRStoryViewState.OnStoryDeleted(
                        event.id,
                        false
                    )
                )
            }

            is PollSubmitted ->{
                // Sends the submitted poll list and feed id, with fixed null and -1 arguments in
                // between.
                states.emit(
                    GRFeedViewState.PollSubmitted(
                        event.list,
                        null,
                        -1,
                        event.feedId
                    )
                )
            }
            // Post repost success

            is ArticleRepostSuccessEvent -> states.emit(GRArticleViewState.UpdateRepostState(event.articleId, event.position, event.isWithoutThought, event.updateRepostUserState))
            is DocTalkRepostSuccessEvent -> states.emit(GRDocTalkViewState.UpdateRepostState(event.docTalkId, event.position, event.isWithoutThought, event.updateRepostUserState))
            is FeedRepostSuccessEvent -> states.emit(GRFeedViewState.UpdateFeedRepostState(event.feedId.toString(), event.position, event.isWithoutThought, null, event.updateRepostUserState))
            is RepostSuccessEvent -> states.emit(GRFeedViewState.UpdateFeedRepostState(event.feedId.toString(), event.position, event.isWithoutThought, event.feedCode, event.updateRepostUserState))
            is GRHeroRepostSuccessEvent -> states.emit(GRHeroContentViewState.UpdateHeroProductRepost(event.feedId, event.feedCode, event.position, event.isWithoutThought, event.updateRepostUserState))
            is WebinarRepostSuccessEvent -> states.emit(
                GRWebinarViewStateV2.UpdateRepostState(
                    event.webinarId.toString(),
                    event.position,
                    event.isWithoutThought,
                    event.webinarCode,
                    event.updateRepostUserState,
                )
            )

            is DxRepostSuccessEvent -> states.emit(
                DxFeedViewState.UpdateRepostState(
                    feedId = event.feedId,
                    feedCode = event.feedCode,
                    position = event.position,
                    isWithoutThought = event.isWithoutThought,
                    updateRepostUserState = event.updateRepostUserState,
                ),
            )

            // Post cme test
            is CMETestSubmitted -> states.emit(CmeViewState.RefreshCMEBrief(attemptStatus = event.attemptStatus, retakesLeft = event.retakesLeft, code = event.code, sectionCode = event.sectionCode, mi = event.mi, verificationDocument = event.verificationDocument))
            is ReAttemptCMEClicked -> states.emit(CmeViewState.ReAttemptCME(code = event.code, sectionCode = event.sectionCode))
            // Event Attendance
            is MarkEventGoingEvent -> states.emit(
                GREventViewState.UpdateGoingEventStatus(
                    event.eventId,
                    true,
                    null
                )
            )

            is MarkOnlineEventGoingEvent -> {
                (event.value as? UserStatusResponse)?.let { response ->
                    states.emit(
                        GROnlineEventViewState.UpdateGoingEventStatus(
                            event.eventId,
                            true,
                            null,
                            response
                        )
                    )
                }
            }

            else -> {}
        }
    }
    /**
     * Runs the analytics call on the IO dispatcher and suspends the caller until it returns.
     */
    private suspend fun sendPostSuccessAnalytics(feedModel: GRFeedDataModel) {
        withContext(Dispatchers.IO) {
            analyticsManager.sendPostSuccessEvent(feedModel)
        }
    }

    /**
     * Prefers the posted feed's repost content and falls back to the draft's repost fields.
     */
    private suspend fun syncRepostSourceCountsAfterPost(
        postedFeed: GRFeedDataModel,
        progress: PostProgressDataModel,
    ) {
        // Edited posts do not change repost counts, so they are skipped.
        if (progress.isEdit) return
        val repost = postedFeed.repostContent
        // When the draft has no repost id, code or position, the post is not a repost and nothing
        // is synced.
        if (progress.repostSourceArticleId == null &&
            progress.repostEntityCode == null &&
            progress.repostSourcePosition == null
        ) {
            return
        }
        // The posted feed's repost product id is kept only when isNotNullOrZero holds.
        val articleId = repost?.productId?.takeIf { it.isNotNullOrZero }
        // The product type follows the same rule as the product id and falls back to the draft's
        // source product type.
        val productTypeUpdate = repost?.productType?.takeIf { it.isNotNullOrZero } ?: progress.repostSourceProductType
        // The draft's non-blank entity code wins; otherwise the posted feed's non-blank code is
        // used.
        val entityCodeUpdate = progress.repostEntityCode?.takeIf { it.isNotBlank() } ?: postedFeed.entityCode?.takeIf { it.isNotBlank() }
        // The subtype follows the same draft-first, non-blank rule.
        val entitySubtypeUpdate = progress.repostEntitySubtype?.takeIf { it.isNotBlank() } ?: postedFeed.entitySubType?.takeIf { it.isNotBlank() }
        val pos = progress.repostSourcePosition
        // sourceArticleId prefers the draft id while dispatchId prefers the posted id. Example:
        // draft 10 and posted 20 give source 10 and mirrored 20; with no posted id both are 10.
        val sourceArticleId = progress.repostSourceArticleId ?: articleId
        val mirroredArticleId = articleId ?: progress.repostSourceArticleId
        // The row id is the posted feed id unless it is null or 0, else the mirrored id, else the
        // source id. Example: feedId 0 with mirrored 20 gives 20.
        val repostRowFeedId = postedFeed.feedId?.takeIf { it != 0 } ?: (mirroredArticleId ?: sourceArticleId)
        // Passed as a repost without thought and without touching the user's repost state.
        emitRepostCountSyncStates(
            dispatchProductType = productTypeUpdate,
            dispatchEntityCode = entityCodeUpdate,
            dispatchEntitySubtype = entitySubtypeUpdate,
            dispatchPosition = pos,
            sourceArticleId = sourceArticleId,
            dispatchId = mirroredArticleId,
            repostRowFeedId = repostRowFeedId,
            isWithoutThought = true,
            updateRepostUserState = false,
        )
    }

    /**
     * Wraps the single event that start hands to handleStates.
     */
    data class Param(val event: Event)

}
