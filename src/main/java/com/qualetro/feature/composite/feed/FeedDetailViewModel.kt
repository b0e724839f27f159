/*
 * Drives a feed detail screen. It loads one feed, maps it to a header card, and emits a single
 * adapter list to viewStatesFlow: the card, a comment-count section and an optional page-by-page
 * list of suggested feeds. All screen content lives in the mutable fields below (currentUiModel,
 * mainFeedDataModel, the two suggestion lists and the counters). Each change edits those fields
 * and then rebuilds and re-emits the whole list through reEmitContentIfAvailable or
 * emitCurrentDetailContent. Like, bookmark, comment and channel-follow changes arrive from
 * EventDispatcher, GlobalEventBus and the dispatcher handler use case, and are folded into the
 * same fields. loadFeedDetail must succeed first, because most methods return early while
 * currentEntityInfo or currentUiModel is null; suggestions are fetched only by separate
 * loadSuggestions calls.
 */
package com.qualetro.feature.composite.feed

import android.app.Activity
import com.qualetro.obfuscated.versionMapOf
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.feeddetail.model.FeedDetailDataModel
import com.qualetro.domain.composite.feeddetail.usecase.GetFeedDetailUseCase
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.domain.composite.suggestion.usecase.GetSuggestionsUseCase
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleUiModel
import com.qualetro.feature.composite.feed.mapper.FeedDetailUiMapper
import com.qualetro.feature.composite.feed.mapper.FeedProductUpdateMapper
import com.qualetro.feature.composite.feed.model.FeedDetailUiModel
import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.isNotNullOrZero
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.coroutines.flow.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel for the feed detail screen: the main feed card, its comments section
 * and the list of suggested feeds below it.
 *
 * ## State model
 * Content is assembled as one complete list and emitted to [viewStatesFlow] in a single shot.
 */
@HiltViewModel
class FeedDetailViewModel @Inject constructor(
    private val shareClickUseCase: HandleShareActionUseCase,
    private val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val localizationManager: LocalizationManager,
    private val feedDetailUseCase: GetFeedDetailUseCase,
    internal val feedDetailUiMapper: FeedDetailUiMapper,
    internal val suggestionUseCase: GetSuggestionsUseCase,
    internal val grFeedUiMapper: GRFeedUiMapper,
    internal val grRepostFeedUiMapper: GRRepostFeedUiMapper,
    internal val feedProductUpdateMapper: FeedProductUpdateMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val bookmarkUseCase: BookmarkSocialActionsUseCase,
) : BaseViewModel() {
    private val headerMap = versionMapOf(
        NetworkApiVersionType.GENERIC_API_VERSION_7_0,
        NetworkHeaders.HEADER_VER.value
    )

    // ---- Internal state -------------------------------------------------------

    var currentEntityInfo: EntityInfo? = null
    /**
     * Kept only so retry can pass the same analytics meta back into loadFeedDetail.
     */
    private var currentMainDreMeta: AnalyticsDreMeta? = null
    /**
     * Mapped UI model of the main feed, null until a load succeeds. Header edits replace its
     * feedCard through copy, and while it is null no content is emitted.
     */
    var currentUiModel: FeedDetailUiModel? = null
    /**
     * Raw model of the main feed. It is the input to FeedProductUpdateMapper and getGRDataModel,
     * and while it is null isMainFeedId compares against currentEntityInfo instead.
     */
    var mainFeedDataModel: GRFeedDataModel? = null
    /**
     * Locally tracked comment count for the main feed. It is seeded on load, raised on each
     * CommentPosted for the main feed, and preferred by getCommentUIModel whenever it is above
     * zero.
     */
    internal var mainFeedCommentCount: Int = 0
    /**
     * Blocks overlapping suggestion requests. It also decides whether buildDetailList shows the
     * loading row and whether the section title appears while the list is still empty.
     */
    internal var isSuggestionsLoading = false
    /**
     * Next page to request. loadSuggestions sets it to page + 1 before its request starts, so
     * after loadSuggestions(1) a loadMoreSuggestions call asks for page 2.
     */
    internal var suggestionPage = 1
    /**
     * Becomes false when a page comes back empty; loadSuggestions then returns early until
     * loadFeedDetail sets it back to true.
     */
    internal var hasMoreSuggestions = true
    /**
     * buildDetailList adds the suggestion section only while this is true. Only a successful
     * suggestion page that leaves suggestionItems non-empty sets it true, and each feed load
     * resets it.
     */
    internal var suggestionsSectionVisible = false
    /**
     * Adapter-ready suggestion cards in display order. Like, bookmark and delete handling replace
     * or remove entries here in place.
     */
    internal val suggestionItems = mutableListOf<DelegateAdapterItem>()
    /**
     * Raw models behind the suggestion cards, handed to FeedProductUpdateMapper and
     * getGRDataModel.
     */
    internal val suggestionDataModels = mutableListOf<GRFeedDataModel>()

    // ---- ViewStates -----------------------------------------------------------

    internal val _viewStatesFlow = MutableSharedFlow<FeedDetailViewState>()
    /**
     * A MutableSharedFlow with no replay and no extra buffer. A state emitted while nothing
     * collects is dropped, and with collectors present emit suspends until each has taken the
     * value.
     */
    val viewStatesFlow: SharedFlow<FeedDetailViewState> = _viewStatesFlow.asSharedFlow()

    /**
     * Toolbar-level bookmark action for the main feed-detail header.
     *
     * @param isBookmark true for add/bookmark, false for remove/unbookmark.
     */
    fun applyToolBarBookmark(isBookmark: Boolean, onBookmarkApiFinished: ((isBookmark: Boolean) -> Unit)? = null) {
        // Without entity info nothing happens, and the callback is never invoked.
        val entityInfo = currentEntityInfo ?: return
        // The request action is "add" or "delete" after lowercasing.
        val modeParam = if (isBookmark) {
            "ADD"
        } else {
            "DELETE"
        }.lowercase()

        // A blank subtype is sent as null rather than as an empty string.
        bookmarkUseCase
            .execute(
                BookmarkRequestParam(
                    entityType = entityInfo.entityType,
                    entityCode = entityInfo.entityId,
                    action = modeParam,
                    entitySubType = entityInfo.entitySubtype?.takeIf { it.isNotBlank() }
                )
            )
            .flowOnIO()
            .onStart {
                // The header flips before the request runs. updateHeaderBookmarkState also
                // dispatches ProductBookmarkUpdate and re-emits the list.
                updateHeaderBookmarkState(isBookmark)
            }
            .onSuccess { onBookmarkApiFinished?.invoke(true) }
            .onError {
                // On failure the header is set back to the opposite state. The callback argument
                // reports whether the call succeeded, not the bookmark state: removing a bookmark
                // successfully invokes it with true.
                updateHeaderBookmarkState(!isBookmark)
                onBookmarkApiFinished?.invoke(false)
            }
            .launchIn(viewModelScope)
    }

    // ---- Lifecycle ------------------------------------------------------------

    init {
        // View states produced by the dispatcher handler use case are applied through
        // applyViewStateUpdate, with at most one pending value buffered.
        eventDispatcherHandlerUseCase
            .collect()
            .buffer(capacity = 1)
            .onEach { applyViewStateUpdate(it) }
            .flowOnMain()
            .launchIn(viewModelScope)

        // Each EventDispatcher event except PostProgress is first handed to
        // eventDispatcherHandlerUseCase.execute, and is then also handled directly by the when
        // below.
        EventDispatcher.collectEventsFlow()
            .onEach { event ->
                if (event !is Event.PostProgress) {
                    eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(event))
                }
                when (event) {
                    is Event.ProductLikeUpdate -> {
                        // Like updates are routed by id: the header card for the main feed,
                        // otherwise a matching suggestion card.
                        if (isMainFeedId(event.entityCode)) {
                            applyHeaderLikeState(event.isLiked, event.totalLike)
                        } else {
                            applySuggestionLikeState(event.entityCode, event.isLiked, event.totalLike)
                        }
                    }
                    is Event.ProductBookmarkUpdate -> {
                        // Main-feed bookmark events are not applied here, because
                        // updateHeaderBookmarkState, which dispatches this event for the main
                        // feed, has already changed the header.
                        if (!isMainFeedId(event.entityCode)) {
                            applySuggestionBookmarkState(event.entityCode, event.isBookmarked)
                        }
                    }
                    is Event.CommentPosted -> {
                        // Only comments on feed entities are counted; comments posted on other
                        // entity types are ignored.
                        if (event.entityType == DQProductType.FEED.stringVal) {
                            if (isMainFeedId(event.entityCode)) {
                                // A new main-feed comment raises the counter, rewrites the card's
                                // comment label and re-emits, so the comment section shows the new
                                // count.
                                mainFeedCommentCount = (mainFeedCommentCount + 1).coerceAtLeast(0)
                                updateHeaderCommentCountDisplay()
                                reEmitContentIfAvailable()
                            } else {
                                (event.comment as? WebinarCommentUiModel)?.let { comment ->
                                    addCommentOnSuggestionCard(event.entityCode, comment)
                                }
                            }
                        }
                    }
                    is Event.CommentEdited -> {
                        // An edit leaves the count unchanged. It only rebuilds the card's comment
                        // label from mainFeedCommentCount and does not emit, so the label shows on
                        // the next emission.
                        if (event.entityType == DQProductType.FEED.stringVal) {
                            updateHeaderCommentCountDisplay()
                        }
                    }
                    is Event.CommentDeleted -> {
                        // A null entity type is accepted here as a feed comment. The label is
                        // rebuilt from mainFeedCommentCount as it currently stands.
                        if (event.entityType == null || event.entityType == DQProductType.FEED.stringVal) {
                            updateHeaderCommentCountDisplay()
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)

        // Channel follow changes are wrapped as GRFeedViewState.UpdateChannelFollowed, so they go
        // through the same mapper path as the other feed view states.
        GlobalEventBus.events
            .filterIsInstance<ChannelFollowStatusChangedEvent>()
            .onEach { event ->
                applyViewStateUpdate(
                    GRFeedViewState.UpdateChannelFollowed(
                        isFollowed = event.isFollowed,
                        channelId = event.channelId
                    )
                )
            }
            .flowOnMain()
            .launchIn(viewModelScope)
    }

    /**
     * View states handed in from outside take the same path as the dispatcher results.
     */
    fun onViewStateFromClickUseCase(viewState: ViewState?) {
        applyViewStateUpdate(viewState)
    }

// ---- Data loading ---------------------------------------------------------

    /**
     * Loads the feed detail for [entityInfo] and emits the loading, content or error state.
     */
    fun loadFeedDetail(entityInfo: EntityInfo, mainDreMeta: AnalyticsDreMeta?) {
        // Points later actions (retry, share, suggestions) at the new entity before the response
        // arrives.
        currentEntityInfo = entityInfo
        currentMainDreMeta = mainDreMeta
        // Suggestion state is reset so that a reload starts from page 1 with the section hidden;
        // no suggestions are fetched here.
        suggestionItems.clear()
        suggestionDataModels.clear()
        suggestionPage = 1
        hasMoreSuggestions = true
        suggestionsSectionVisible = false

        // Loading is emitted from its own coroutine, so this call returns without suspending.
        viewModelScope.launch { _viewStatesFlow.emit(FeedDetailViewState.Loading(true)) }

        // productId is used as the feed id when it passes isNotNullOrZero, otherwise entityId; for
        // example, a productId of 42 is requested as "42".
        val param = GetFeedDetailUseCase.Param(
            feedId = entityInfo.productId?.takeIf { it.isNotNullOrZero }?.toString()
                ?: entityInfo.entityId,
        )

        feedDetailUseCase
            .execute(param)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A success with null data is dropped: no content is emitted and the
                        // Loading state is not followed by anything.
                        val data = result.data ?: return@onEach
                        currentUiModel = feedDetailUiMapper.convert(data)
                        mainFeedDataModel = data.feed
                        // Precedence: totalComments floored at 0, else the size of the inline
                        // comment list, else 0. For example, a null total with three inline
                        // comments gives 3.
                        mainFeedCommentCount = data.feed?.totalComments?.coerceAtLeast(0)
                            ?: data.feed?.commentList?.size
                                ?: 0
                        // The server's ids replace the caller's, so later matching, sharing and
                        // suggestion requests use the loaded feed's codes.
                        currentEntityInfo = updateEntityInfoFromFeedDetail(data, entityInfo)
                        // The section stays hidden until loadSuggestions returns items, so this
                        // content holds only the card and comment section.
                        suggestionsSectionVisible = false
                        emitCurrentDetailContent()
                    }
                    is Resource.Error -> {
                        // The message prefers errorMsgCode over the exception's message; the code
                        // is always "ERROR".
                        viewModelScope.launch {
                            _viewStatesFlow.emit(
                                FeedDetailViewState.Error(
                                    message = result.errorMsgCode ?: result.error.message,
                                    code = "ERROR"
                                )
                            )
                        }
                        Unit
                    }
                    else -> Unit
                }
            }
            .catch { e -> _viewStatesFlow.emit(FeedDetailViewState.Error(e.message, "ERROR")) }
            .launchIn(viewModelScope)
    }

    /**
     * Builds the entity info from the loaded feed. The entity type is always the feed string, and
     * the product type falls back to the feed's numeric value. If the response has no feed, the
     * fallback is returned unchanged.
     */
    fun updateEntityInfoFromFeedDetail(
        data: FeedDetailDataModel,
        fallback: EntityInfo,
    ): EntityInfo {
        val feed = data.feed ?: return fallback
        val programId = feed.feedId ?: fallback.productId
        val subtypes = feed.entitySubType
        // Id precedence: a non-blank entityCode, then feedId as text, then the fallback id. For
        // example, entityCode "" with feedId 17 gives "17".
        val entityCode =
            feed.entityCode?.takeIf { it.isNotBlank() }
                ?: feed.feedId?.toString()
                ?: fallback.entityId
        return EntityInfo(
            productId = programId,
            rawProductType = feed.productType ?: DQProductType.FEED.numVal,
            rawEntityType = DQProductType.FEED.stringVal,
            entityId = entityCode,
            rawEntitySubtype = subtypes,
        )
    }

    /**
     * A blank id never matches. Before the first load, the id is compared with currentEntityInfo's
     * productId text and entityId. After it, a match on the feed's id, its non-blank entityCode or
     * the current entityId counts as the main feed.
     */
    fun isMainFeedId(feedId: String): Boolean {
        if (feedId.isBlank()) return false
        val mainFeed = mainFeedDataModel
        if (mainFeed == null) {
            return feedId == currentEntityInfo?.productId.toString() || feedId == currentEntityInfo?.entityId
        }
        return feedId == mainFeed.feedId?.toString() ||
            feedId == mainFeed.entityCode?.takeIf { it.isNotBlank() } ||
            feedId == currentEntityInfo?.entityId
    }

    private fun addCommentOnSuggestionCard(entityCode: String?, comment: WebinarCommentUiModel?) {
        if (comment == null) return
        reEmitContentIfAvailable()
    }

    private fun removeCommentFromSuggestions(commentId: String) {
        val targetCommentId = commentId.toIntOrNull() ?: -1
        suggestionItems.forEachIndexed { index, item ->
            when (item) {
                is GRProductFeedUiModel -> {
                    val currentComments = item.commentList.orEmpty()
                    val updatedComments = currentComments.filter { (it?.id ?: 0) != targetCommentId }
                    if (updatedComments.size != currentComments.size) {
                        suggestionItems[index] = item.copy(
                            commentList = updatedComments.ifEmpty { null }
                        )
                        reEmitContentIfAvailable()
                        return
                    }
                }
                is GRProductRepostUiModel -> {
                    val currentComments = item.commentList.orEmpty()
                    val updatedComments = currentComments.filter { (it?.id ?: 0) != targetCommentId }
                    if (updatedComments.size != currentComments.size) {
                        suggestionItems[index] = item.copy(
                            commentList = updatedComments.ifEmpty { null }
                        )
                        reEmitContentIfAvailable()
                        return
                    }
                }
                else -> Unit
            }
        }
        reEmitContentIfAvailable()
    }

    private fun editCommentFromSuggestions(commentId: String, entityCode: String, newText: String) {
        val targetCommentId = commentId.toIntOrNull() ?: -1
        val updatedText = TextUiModel(title = newText)
        suggestionItems.forEachIndexed { index, item ->
            when (item) {
                is GRProductFeedUiModel -> {
                    if (item.entityCode == entityCode || item.feedId?.toString() == entityCode) {
                        val currentComments = item.commentList.orEmpty()
                        val updatedComments = currentComments.map { comment ->
                            if (comment != null && comment.id == targetCommentId) {
                                comment.copy(comment = updatedText)
                            } else {
                                comment
                            }
                        }
                        if (updatedComments != currentComments) {
                            suggestionItems[index] = item.copy(
                                commentList = updatedComments
                            )
                            reEmitContentIfAvailable()
                            return
                        }
                    }
                }
                is GRProductRepostUiModel -> {
                    if (item.feedId?.toString() == entityCode) {
                        val currentComments = item.commentList.orEmpty()
                        val updatedComments = currentComments.map { comment ->
                            if (comment != null && comment.id == targetCommentId) {
                                comment.copy(comment = updatedText)
                            } else {
                                comment
                            }
                        }
                        if (updatedComments != currentComments) {
                            suggestionItems[index] = item.copy(
                                commentList = updatedComments
                            )
                            reEmitContentIfAvailable()
                            return
                        }
                    }
                }
                else -> Unit
            }
        }
        reEmitContentIfAvailable()
    }

    private fun applyCommentUpdateFromMapper(
        commentUpdate: FeedProductUpdateMapper.CommentUpdate,
        entityCode: String,
    ) {
        applyUpdatedFeedResult(
            feedProductUpdateMapper.convert(
                FeedProductUpdateMapper.Param(
                    main = mainFeedDataModel,
                    suggestions = suggestionDataModels.toList(),
                    commentUpdate = commentUpdate,
                    entityCodeForComment = entityCode,
                )
            )
        )
        reEmitContentIfAvailable()
    }

    /**
     * A result without a main feed is discarded whole, suggestions included.
     */
    internal fun applyUpdatedFeedResult(result: FeedProductUpdateMapper.Result) {
        val main = result.main ?: return
        mainFeedDataModel = main
        // A missing totalComments keeps the previous counter instead of resetting it.
        mainFeedCommentCount = main.totalComments?.coerceAtLeast(0) ?: mainFeedCommentCount
        // The header card is rebuilt from the data model alone, so header-only changes made by
        // copy on currentUiModel give way to whatever the mapper produces from main.
        currentUiModel = feedDetailUiMapper.convert(FeedDetailDataModel(feed = main))
        val updatedSuggestions = result.suggestions.orEmpty()
        // An empty suggestion result leaves the current suggestions in place; only a non-empty one
        // replaces both lists.
        if (updatedSuggestions.isNotEmpty()) {
            suggestionDataModels.clear()
            suggestionDataModels.addAll(updatedSuggestions)
            suggestionItems.clear()
            // Reposts go through the repost mapper and all other kinds, including a missing
            // feedKind passed as "", go through the feed mapper.
            suggestionItems.addAll(updatedSuggestions.mapIndexed { index, feed ->
                when (GRFeedKind.from(feed.feedKind ?: "")) {
                    // Here the rebuilt items alternate isEven, starting with true.
                    GRFeedKind.REPOST -> grRepostFeedUiMapper.convert(feed).copy(isEven = index % 2 == 0)
                    else -> grFeedUiMapper.convert(feed).copy(isEven = index % 2 == 0)
                }
            })
        }
        // Content is re-emitted even when only the main feed changed.
        reEmitContentIfAvailable()
    }

    fun loadMoreSuggestions() {
        // Uses the page that the previous loadSuggestions call already advanced to.
        loadSuggestions(page = suggestionPage)
    }

    fun loadSuggestions(page: Int) {
        // Duplicate calls are dropped while a request is in flight or after an empty page ended
        // paging.
        if (isSuggestionsLoading || !hasMoreSuggestions) return
        val entityInfo = currentEntityInfo ?: return
        isSuggestionsLoading = true
        // The page is advanced before the request starts, so it stays advanced even when the
        // request fails.
        suggestionPage = page + 1

        viewModelScope.launch {
            // The page number is sent as the offset.
            val param = GetSuggestionsUseCase.Param(
                entityCode = entityInfo.entityId,
                entitySubType = entityInfo.entitySubtype.orEmpty(),
                entityType = entityInfo.entityType,
                offset = page,
            )
            // Loading emissions are skipped and only the first Success or Error is handled. A flow
            // that ends without one yields null, which falls to the else branch and clears the
            // loading flag.
            when (val result = suggestionUseCase.execute(param).firstOrNull { it !is Resource.Loading }) {
                is Resource.Success -> {
                    // An empty page is treated as the last page.
                    val hasMore = result.data?.items.isNullOrEmpty().not()
                    hasMoreSuggestions = hasMore

                    // Page 1 replaces any previous suggestions, and later pages append.
                    if (page == 1) {
                        suggestionDataModels.clear()
                        suggestionItems.clear()
                    }
                    // The offset continues the isEven alternation across pages: with five cards
                    // already shown, the first new card gets (5 + 0) % 2 == 0, which is false.
                    val offset = suggestionItems.size
                    val resultData = result.data?.items.orEmpty()
                    suggestionDataModels.addAll(resultData)
                    resultData.forEachIndexed { index, feed ->
                        when (GRFeedKind.from(feed.feedKind ?: "")) {
                            GRFeedKind.REPOST -> suggestionItems.add(
                                grRepostFeedUiMapper.convert(feed).copy(isEven = (offset + index) % 2 == 0)
                            )
                            else -> suggestionItems.add(
                                grFeedUiMapper.convert(feed).copy(isEven = (offset + index) % 2 == 0)
                            )
                        }
                    }
                    // The section appears only once at least one card exists, including cards left
                    // from earlier pages.
                    suggestionsSectionVisible = suggestionItems.isNotEmpty()
                    isSuggestionsLoading = false
                    // Called directly because this already runs in a coroutine; nothing is emitted
                    // while currentUiModel or currentEntityInfo is null.
                    emitCurrentDetailContent()
                }
                is Resource.Error -> {
                    // An error keeps hasMoreSuggestions and the existing cards, so a later
                    // loadMoreSuggestions asks for the next page number.
                    isSuggestionsLoading = false
                    reEmitContentIfAvailable()
                }
                else -> isSuggestionsLoading = false
            }
        }
    }

    // ---- Helpers --------------------------------------------------------------

    fun getCurrentEntityId(): String? = currentEntityInfo?.entityId

    /**
     * Returns false when no card has been loaded or the card is of another type.
     */
    fun getHeaderBookmarkState(): Boolean {
        val feedCard = currentUiModel?.feedCard
        return when (feedCard) {
            is GRProductFeedUiModel -> feedCard.isBookmarked
            is GRProductRepostUiModel -> feedCard.isBookmarked
            else -> false
        }
    }

    /**
     * Returns null when no card has been loaded or the card is of another type.
     */
    fun getHeaderTitle(): String? {
        val feedCard = currentUiModel?.feedCard
        return when (feedCard) {
            is GRProductFeedUiModel -> feedCard.headerTitle?.title
            is GRProductRepostUiModel -> feedCard.headerTitle.title
            else -> null
        }
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getSuggestionDataModels(): List<GRFeedDataModel> = suggestionDataModels.toList()

    /**
     * Returns null until a main feed is loaded. Otherwise the main feed and then each suggestion
     * are wrapped in their own single-item FEED mix list, in that order.
     */
    fun getGRDataModel(): GRDataModel? {
        val mainFeed = mainFeedDataModel ?: return null
        val mainMixList = GRMixListDataModel(null, GRProductType.FEED.id, listOf(mainFeed))
        val suggestionMixLists = suggestionDataModels.map { model ->
            GRMixListDataModel(null, GRProductType.FEED.id, listOf(model))
        }
        return GRDataModel(0, listOf(mainMixList) + suggestionMixLists)
    }

    /**
     * The main feed's customId comes from the header card. Suggestion cards match on entityCode or
     * feedId for feed cards, but only on feedId for reposts. A blank customId is returned as null.
     */
    fun getCustomIdForFeed(feedId: String): String? {
        if (isMainFeedId(feedId)) {
            return when (val feedCard = currentUiModel?.feedCard) {
                is GRProductFeedUiModel -> feedCard.customId?.takeIf { it.isNotBlank() }
                is GRProductRepostUiModel -> feedCard.customId?.takeIf { it.isNotBlank() }
                else -> null
            }
        }
        val item = suggestionItems.firstOrNull { entry ->
            when (entry) {
                is GRProductFeedUiModel -> entry.entityCode == feedId || entry.feedId?.toString() == feedId
                is GRProductRepostUiModel -> entry.feedId?.toString() == feedId
                else -> false
            }
        }
        return when (item) {
            is GRProductFeedUiModel -> item.customId?.takeIf { it.isNotBlank() }
            is GRProductRepostUiModel -> item.customId?.takeIf { it.isNotBlank() }
            else -> null
        }
    }

    /**
     * For the main feed this returns currentEntityInfo itself.
     */
    fun getEntityInfoForFeed(feedId: String): EntityInfo? {
        if (isMainFeedId(feedId)) return currentEntityInfo
        val item = suggestionItems.firstOrNull { entry ->
            when (entry) {
                is GRProductFeedUiModel -> entry.entityCode == feedId || entry.feedId?.toString() == feedId
                is GRProductRepostUiModel -> entry.feedId?.toString() == feedId
                else -> false
            }
        } ?: return null
        // A missing productTypeId becomes 0. The id falls back from a non-blank entityCode to
        // feedId to "", and reposts always get a null subtype.
        return when (item) {
            is GRProductFeedUiModel -> EntityInfo(
                productId = item.productTypeId ?: 0,
                rawProductType = item.productType ?: DQProductType.FEED.numVal,
                rawEntityType = DQProductType.FEED.stringVal,
                entityId = item.entityCode?.takeIf { it.isNotBlank() } ?: item.feedId?.toString() ?: "",
                rawEntitySubtype = item.entitySubType,
            )
            is GRProductRepostUiModel -> EntityInfo(
                productId = item.productTypeId ?: 0,
                rawProductType = item.productType ?: DQProductType.FEED.numVal,
                rawEntityType = DQProductType.FEED.stringVal,
                entityId = item.feedId?.toString() ?: "",
                rawEntitySubtype = null,
            )
            else -> null
        }
    }

    fun handleShareAction(activity: Activity, entityCodeOverride: String? = null) {
        // An override id wins over the current entity; with neither, nothing is shared.
        val targetId = entityCodeOverride ?: currentEntityInfo?.entityId ?: return
        val params = HandleShareActionUseCase.Param(
            activity = activity,
            entityCode = targetId,
            entityType = GRProductType.FEED
        )
        viewModelScope.launch {
            shareClickUseCase.execute(params).flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    fun handleNotInterested(entityCode: String, entityType: String) {
        // An empty entity type defaults to the feed type string. The result flow is collected only
        // to run the call, and its values are ignored.
        val resolvedEntityType = entityType.ifEmpty { DQProductType.FEED.stringVal }
        val params = NotInterestedUseCase.Param(
            entityCode = entityCode,
            entityType = resolvedEntityType,
            preferenceType = "NOT_INTERESTED"
        )
        viewModelScope.launch {
            notInterestedUseCase.execute(params).collect { }
        }
    }

    /**
     * Returns early, with no event and no re-emit, when the card is of an unknown type or already
     * in the requested state. This makes repeated calls with the same value no-ops.
     */
    fun updateHeaderBookmarkState(isBookmarked: Boolean) {
        val feedCard = currentUiModel?.feedCard
        val withUpdatedBookmark = when {
            feedCard is GRProductFeedUiModel && feedCard.isBookmarked != isBookmarked -> {
                feedCard.copy(isBookmarked = isBookmarked)
            }
            feedCard is GRProductRepostUiModel && feedCard.isBookmarked != isBookmarked -> {
                feedCard.copy(isBookmarked = isBookmarked)
            }
            else -> return
        }

        // Only the UI model changes here; mainFeedDataModel keeps its own bookmark flag.
        currentUiModel = currentUiModel?.copy(feedCard = withUpdatedBookmark)

        // Without an entity id the change stays local: no event is dispatched and nothing is
        // re-emitted.
        val rawEntityCode = currentEntityInfo?.entityId ?: return
        EventDispatcher.dispatch {
            Event.ProductBookmarkUpdate(
                entityCode = rawEntityCode,
                entityType = currentEntityInfo?.entityType,
                isBookmarked = isBookmarked,
            )
        }
        reEmitContentIfAvailable()
    }

    /**
     * Updates the bookmark state of a suggestion card and broadcasts the change.
     */
    fun updateSuggestionBookmarkState(feedId: String, isBookmarked: Boolean) {
        // The state is applied locally before the broadcast. Since the id is not the main feed,
        // the init collector applies the same value again when the event comes back.
        applySuggestionBookmarkState(feedId, isBookmarked)
        EventDispatcher.dispatch {
            Event.ProductBookmarkUpdate(
                entityCode = feedId,
                entityType = DQProductType.FEED.stringVal,
                isBookmarked = isBookmarked,
            )
        }
    }

    private fun applySuggestionBookmarkState(feedId: String, isBookmarked: Boolean) {
        // Feed cards match on entityCode or feedId, reposts only on feedId. An unknown id changes
        // nothing and emits nothing.
        val itemIndex = suggestionItems.indexOfFirst { item ->
            when (item) {
                is GRProductFeedUiModel -> item.entityCode == feedId || item.feedId?.toString() == feedId
                is GRProductRepostUiModel -> item.feedId?.toString() == feedId
                else -> false
            }
        }.takeIf { it >= 0 } ?: return

        suggestionItems[itemIndex] = when (val item = suggestionItems[itemIndex]) {
            is GRProductFeedUiModel -> item.copy(isBookmarked = isBookmarked)
            is GRProductRepostUiModel -> item.copy(isBookmarked = isBookmarked)
            else -> item
        }
        reEmitContentIfAvailable()
    }

    private fun applySuggestionLikeState(
        feedId: String,
        isLiked: Boolean,
        totalLikes: Long?,
    ) {
        val itemIndex = suggestionItems.indexOfFirst { item ->
            when (item) {
                is GRProductFeedUiModel -> item.entityCode == feedId || item.feedId?.toString() == feedId
                is GRProductRepostUiModel -> item.feedId?.toString() == feedId
                else -> false
            }
        }.takeIf { it >= 0 } ?: return

        val item = suggestionItems[itemIndex]
        suggestionItems[itemIndex] = when (item) {
            is GRProductFeedUiModel -> {
                // The count is totalLikes floored at 0, else the card's stored likeCount, else 0.
                // For example, a null total with likeCount 7 gives 7, and the label is produced by
                // formatLikesCount.
                val updatedLikeCount =
                    totalLikes?.toInt()?.coerceAtLeast(0) ?: item.likeCount ?: 0
                val updatedLikesText = formatLikesCount(updatedLikeCount)
                item.copy(
                    isLiked = isLiked,
                    likeCount = updatedLikeCount,
                    likes = TextUiModel(title = updatedLikesText),
                )
            }
            is GRProductRepostUiModel -> {
                // Reposts have no stored count to fall back on, so a null total shows as 0, and
                // only the label and liked flag change.
                val updatedLikeCount = totalLikes?.toInt()?.coerceAtLeast(0) ?: 0
                val updatedLikesText = formatLikesCount(updatedLikeCount)
                item.copy(
                    isLiked = isLiked,
                    likes = TextUiModel(title = updatedLikesText),
                )
            }
            else -> item
        }
        reEmitContentIfAvailable()
    }

    private fun applyHeaderLikeState(isLiked: Boolean, totalLikes: Long?) {
        val feedCard = currentUiModel?.feedCard ?: return
        val updatedFeedCard = when (feedCard) {
            is GRProductFeedUiModel -> {
                // Same precedence as for suggestion cards, computed in Long and stored as a
                // non-negative Int.
                val updatedLikeCount =
                    totalLikes?.coerceAtLeast(0L) ?: feedCard.likeCount?.toLong() ?: 0L
                val updatedLikeCountInt = updatedLikeCount.toInt().coerceAtLeast(0)
                val updatedLikesText = formatLikesCount(updatedLikeCountInt)
                feedCard.copy(
                    isLiked = isLiked,
                    likeCount = updatedLikeCountInt,
                    likes = TextUiModel(title = updatedLikesText),
                )
            }
            is GRProductRepostUiModel -> {
                val updatedLikeCount =
                    totalLikes?.coerceAtLeast(0L) ?: 0L
                val updatedLikeCountInt = updatedLikeCount.toInt().coerceAtLeast(0)
                val updatedLikesText = formatLikesCount(updatedLikeCountInt)
                feedCard.copy(
                    isLiked = isLiked,
                    likes = TextUiModel(title = updatedLikesText),
                )
            }
            else -> return
        }
        // Only the header card is replaced; the raw main model keeps its old like values.
        currentUiModel = currentUiModel?.copy(feedCard = updatedFeedCard)
        reEmitContentIfAvailable()
    }

    fun retry() {
        // Does nothing before the first load. Otherwise it reloads with the last entity info,
        // which after a success holds the server's ids.
        val info = currentEntityInfo ?: return
        loadFeedDetail(info, currentMainDreMeta)
    }

    fun handleFeedDeleted(deletedFeedId: String): Boolean {
        if (deletedFeedId.isBlank()) return false
        // The true result tells the caller that the main feed itself was deleted. This also
        // matches on the product id text of the current entity info.
        val matchesCurrentFeed =
            currentEntityInfo?.productId?.toString() == deletedFeedId || isMainFeedId(deletedFeedId)
        // Holds the size before removal, so the later comparison detects whether any card went
        // away.
        val removedSuggestionCount = suggestionItems.size
        suggestionItems.removeAll { item ->
            when (item) {
                is GRProductFeedUiModel -> item.entityCode == deletedFeedId || item.feedId?.toString() == deletedFeedId
                is GRProductRepostUiModel -> item.feedId?.toString() == deletedFeedId
                else -> false
            }
        }
        // The raw list is pruned with the same id rules, so later mapper results do not bring the
        // card back.
        suggestionDataModels.removeAll { model ->
            model.feedId?.toString() == deletedFeedId || model.entityCode == deletedFeedId
        }

        // Re-emits only when a suggestion was actually removed and the main feed survives; for
        // example, 4 cards going to 3 triggers a re-emit.
        if (!matchesCurrentFeed) {
            if (removedSuggestionCount != suggestionItems.size) {
                reEmitContentIfAvailable()
            }
        }
        return matchesCurrentFeed
    }

    // ---- Private content builders --------------------------------------------

    fun reEmitContentIfAvailable() {
        // Does nothing before content exists; otherwise a coroutine is launched because emitting
        // suspends.
        if (currentUiModel == null || currentEntityInfo == null) return
        viewModelScope.launch { emitCurrentDetailContent() }
    }

    private fun applyViewStateUpdate(viewState: ViewState?) {
        viewState ?: return
        // Bookmark changes from the more-options sheet bypass the mapper and are applied directly.
        if (viewState is DxFeedViewState.UpdateFeedBookmarkState) {
            applyBookmarkStateFromMoreOptionSheet(feedId = viewState.feedId, isBookmarked = viewState.isBookmarked)
            return
        }
        // Only the three feed-related view state families reach the mapper; all others are
        // ignored.
        if (viewState !is GRFeedViewState &&
            viewState !is GRRepostFeedViewState &&
            viewState !is FeedCommentViewState
        ) {
            return
        }
        // Needs a loaded main feed, since the mapper updates the main feed and the suggestions
        // together.
        val entityToUpdate = mainFeedDataModel ?: return
        viewModelScope.launch {
            applyUpdatedFeedResult(
                feedProductUpdateMapper.convert(
                    FeedProductUpdateMapper.Param(
                        viewState = viewState,
                        main = entityToUpdate,
                        suggestions = suggestionDataModels.toList(),
                    )
                )
            )
        }
    }

    private fun applyBookmarkStateFromMoreOptionSheet(feedId: String, isBookmarked: Boolean) {
        if (isMainFeedId(feedId)) {
            // For the main feed both the raw flag (1 or 0) and the header card are updated, and
            // the header path dispatches and re-emits.
            mainFeedDataModel = mainFeedDataModel?.copy(isBookmarked = if (isBookmarked) 1 else 0)
            updateHeaderBookmarkState(isBookmarked)
            return
        }

        // For suggestions the raw model is updated as well, so later mapper rebuilds keep the new
        // state.
        val suggestionModelIndex = suggestionDataModels.indexOfFirst { model ->
            model.feedId?.toString() == feedId || model.entityCode == feedId
        }
        if (suggestionModelIndex >= 0) {
            suggestionDataModels[suggestionModelIndex] =
                suggestionDataModels[suggestionModelIndex].copy(isBookmarked = if (isBookmarked) 1 else 0)
        }
        applySuggestionBookmarkState(feedId, isBookmarked)
    }

    internal suspend fun emitCurrentDetailContent() {
        // Each emission carries the full list plus the entity info it was built for.
        val uiModel = currentUiModel ?: return
        val entityInfo = currentEntityInfo ?: return
        _viewStatesFlow.emit(
            FeedDetailViewState.Content(
                list = buildDetailList(uiModel, entityInfo),
                updatedEntityInfo = entityInfo,
            )
        )
    }

    internal fun buildDetailList(
        uiModel: FeedDetailUiModel,
        entityInfo: EntityInfo,
    ): List<DelegateAdapterItem> {
        // Order: feed card, comment section, then section title, suggestion cards and an optional
        // loading row.
        val items = mutableListOf<DelegateAdapterItem>()

        // The card is added only if it is also an adapter item.
        uiModel.feedCard?.let { feedCard -> (feedCard as? DelegateAdapterItem)?.let(items::add) }

        getCommentUIModel(uiModel, entityInfo)?.let(items::add)

        if (suggestionsSectionVisible) {
            // A visible section that is empty and not loading contributes nothing, not even its
            // title.
            if (suggestionItems.isEmpty() && !isSuggestionsLoading) return items

            getSuggestionSectionTitle()?.let(items::add)

            items += suggestionItems
            // The loading row shows only while a page is in flight and more pages are expected.
            if (isSuggestionsLoading && hasMoreSuggestions) {
                items.add(LoadingDelegateModel())
            }
        }

        return items
    }

    /**
     * Returns null unless the card is a feed or repost with commentFlag 1. The section carries
     * only a count; its comment list is always empty.
     */
    fun getCommentUIModel(uiModel: FeedDetailUiModel, entityInfo: EntityInfo): WebinarDetailCommentsUiModel? {
        val feedCard = uiModel.feedCard ?: return null
        val commentsAllowed = when (feedCard) {
            is GRProductFeedUiModel -> feedCard.commentFlag == 1
            is GRProductRepostUiModel -> feedCard.commentFlag == 1
            else -> false
        }
        if (!commentsAllowed) return null

        // The local counter wins whenever it is above zero. Otherwise mainFeedDataModel.totalComments
        // is used, and without it the size of the card's own comment list.
        val commentCount = mainFeedCommentCount.takeIf { it > 0 }
            ?: mainFeedDataModel?.totalComments
            ?: when (feedCard) {
                is GRProductFeedUiModel -> feedCard.commentList?.size ?: 0
                is GRProductRepostUiModel -> feedCard.commentList?.size ?: 0
                else -> 0
            }

        return WebinarDetailCommentsUiModel(
            commentsCount = commentCount.coerceAtLeast(0),
            comments = emptyList(),
            entityType = entityInfo.entityType,
            entityCode = entityInfo.entityId,
        )
    }

    /**
     * A count of 0 shows a localized text alone; 1 and higher counts show the number followed by a
     * localized word.
     */
    private fun formatLikesCount(count: Int): String = when (count) {
        0 -> localizationManager.getString("K851")
        1 -> "1 ${localizationManager.getString("K492")}"
        else -> "$count ${localizationManager.getString("K195")}"
    }

    /**
     * A count of 0 yields an empty label rather than a zero.
     */
    private fun formatCommentsCount(count: Int): String = when (count) {
        0 -> ""
        1 -> "1 ${localizationManager.getString("K495")}"
        else -> "$count ${localizationManager.getString("K196")}"
    }

    /**
     * Only rewrites the label on currentUiModel. Nothing is emitted, so callers that need the
     * change on screen must re-emit themselves.
     */
    private fun updateHeaderCommentCountDisplay() {
        val feedCard = currentUiModel?.feedCard ?: return
        val updatedCard = when (feedCard) {
            is GRProductFeedUiModel -> feedCard.copy(
                comments = TextUiModel(title = formatCommentsCount(mainFeedCommentCount))
            )
            is GRProductRepostUiModel -> feedCard.copy(
                comments = TextUiModel(title = formatCommentsCount(mainFeedCommentCount))
            )
            else -> return
        }
        currentUiModel = currentUiModel?.copy(feedCard = updatedCard)
    }

    private fun getSuggestionSectionTitle(): SectionTitleUiModel? {
        // Repeats buildDetailList's visibility rules, so the title never appears without cards or
        // a loading state.
        if (!suggestionsSectionVisible) return null
        if (suggestionItems.isEmpty() && !isSuggestionsLoading) return null

        // An English title is used when no localized string is available.
        val title = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_RESOURCES_YOU_MAY_LIKE)
            ?: "Resources you may like"
        return SectionTitleUiModel(title = title)
    }
}
