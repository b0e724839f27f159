/*
 * Keeps a paged list of feed items for a listing screen and keeps it in step with events raised
 * elsewhere in the app. loadList fetches one page at a time through the use case, maps each data
 * model with the mapper, and either replaces the items or appends to them. listState,
 * isLoadingMore and hasMore report the progress of that loading. A subscription started in init
 * turns like, bookmark, repost and comment events into new copies of the matching entries, so
 * those changes appear without a reload. Every change to the items goes through
 * MutableStateFlow.update.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedListUseCase
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.feature.composite.dxfeed.utils.addOrUpdateLatestComment
import com.qualetro.feature.composite.dxfeed.utils.removeCommentFromFeed
import com.qualetro.feature.composite.dxfeed.utils.updateCommentState
import com.qualetro.feature.composite.dxfeed.utils.updateCommentText
import com.qualetro.feature.composite.grandround.mapper.DxFeedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DxListingViewModel @Inject constructor(
    private val getDxFeedListUseCase: GetDxFeedListUseCase,
    private val dxFeedUiMapper: DxFeedUiMapper
) : ViewModel() {

    /**
     * Only first-page loads move this between Loading and the result states; later pages signal
     * progress through isLoadingMore instead.
     */
    private val _listState = MutableStateFlow<DxListingState>(DxListingState.Idle)
    val listState: StateFlow<DxListingState> = _listState.asStateFlow()

    private val _items = MutableStateFlow<List<DxFeedUiModel>>(emptyList())
    val items: StateFlow<List<DxFeedUiModel>> = _items.asStateFlow()

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    /**
     * Starts true so the first load can run. It becomes false when a page comes back empty or an
     * error arrives, which blocks loadMore until a forced refresh.
     */
    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()

    // Page number requested next; 1 means the first page
    private var currentOffset = 1
    /**
     * Guards against overlapping fetches. Only the Success, error and NoInternet branches of
     * loadList clear it, so a Loading emission leaves it set.
     */
    private var isLoading = false

    init {
        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared.
        EventDispatcher.collectEventsFlow()
            .onEach { event ->
                when (event) {
                    is Event.ProductLikeUpdate -> applyLikeState(event.entityCode, event.isLiked, event.totalLike)
                    is Event.ProductBookmarkUpdate -> applyBookmarkState(event.entityCode, event.isBookmarked)
                    is Event.CommentPosted -> {
                        // Comment events are shared across product types, and only those tagged
                        // with the DX_FEED string are applied to this list.
                        if (event.entityType == DQProductType.DX_FEED.stringVal) {
                            val commentUi = event.comment
                            // A posted comment of any other UI model type is dropped without
                            // changing the list.
                            if (commentUi is WebinarCommentUiModel) {
                                applyCommentPosted(event.entityCode, commentUi)
                            }
                        }
                    }
                    is Event.CommentEdited -> {
                        if (event.entityType == DQProductType.DX_FEED.stringVal) {
                            applyCommentEdited(event.entityCode, event.commentId, event.newText)
                        }
                    }
                    is Event.CommentDeleted -> {
                        if (event.entityType == DQProductType.DX_FEED.stringVal) removeComment(event.commentId)
                    }
                    is Event.PostConnectionStatus -> {
                        (event.value as? ConnectionStatusUpdateEventModel)?.let {
                            // The event carries a single customId, which is passed as the comment
                            // id, the comment code and the connection request id.
                            updateCommentState(
                                commentId           = it.customId,
                                commentCode         = it.customId,
                                connectionStatus    = it.connectionStatus.id,
                                connectionRequestId = it.customId
                            )
                        }
                    }
                    is Event.CommentLikeStateUpdate -> updateCommentState(
                        commentId   = event.commentId,
                        commentCode = event.commentCode,
                        isLiked     = event.isLiked
                    )
                    is Event.CommentReplyCountUpdate -> applyReplyCountUpdate(event)
                    is Event.DxRepostSuccessEvent -> applyRepostState(
                        feedId = event.feedId,
                        feedCode = event.feedCode,
                        position = event.position,
                        isWithoutThought = event.isWithoutThought
                    )


                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }


    private fun applyCommentEdited(entityCode: String, commentId: String, newText: String) {
        _items.update { list -> list.updateCommentText(entityCode, commentId, newText) }
    }

    private fun applyCommentPosted(entityCode: String, comment: WebinarCommentUiModel) {
        _items.update { list -> list.addOrUpdateLatestComment(entityCode, comment) }
    }

    /**
     * A null totalReplyCount returns before any update. The Long count is narrowed with toInt
     * before it is stored.
     */
    private fun applyReplyCountUpdate(event: Event.CommentReplyCountUpdate) {
        val newCount = event.totalReplyCount?.toInt() ?: return
        _items.update { list ->
            list.map { item ->
                if (item.entityCode == event.entityCode) {
                    // The list extension is applied to a single-item list for this feed entry
                    listOf(item).updateCommentState(
                        commentId = event.parentCommentId,
                        commentCode = event.parentCommentId,
                        replyCount = newCount
                    ).first()
                } else item
            }
        }
    }

    /**
     * An entry matches by feedId, or by entityCode when feedCode is non-null. When
     * isWithoutThought is true the repost count goes up by one, and when it is false the count
     * goes down by one, floored at zero. For example, 0 reposts with false stays at 0.
     */
    private fun applyRepostState(
        feedId: Int,
        feedCode: String?,
        position: Int?,
        isWithoutThought: Boolean
    ) {
        _items.update { list ->
            list.map { item ->
                val matchesId = item.feedId == feedId
                val matchesCode =feedCode != null && item.entityCode == feedCode

                if (matchesId || matchesCode) {
                    item.copy(
                        isWithoutThought = isWithoutThought,
                        totalReposts = if (isWithoutThought)
                            (item.totalReposts + 1).coerceAtLeast(0)
                        else
                            (item.totalReposts - 1).coerceAtLeast(0)
                    )
                } else item
            }
        }
    }


    fun applyBookmarkState(entityCode: String, isBookmarked: Boolean) {
        _items.update { list ->
            list.map { item ->
                if (item.entityCode == entityCode) item.copy(isBookmarked = isBookmarked) else item
            }
        }
    }

    /**
     * A server-supplied total wins. Without one, the local count moves by one and is floored at
     * zero: totalLikes null, an item count of 5 and isLiked false give 4. If both counts are null,
     * the result is 0.
     */
    fun applyLikeState(entityCode: String, isLiked: Boolean, totalLikes: Long?) {
        _items.update { list ->
            list.map { item ->
                if (item.entityCode == entityCode) {
                    val countDelta = if (isLiked) 1L else -1L
                    val updatedCount = totalLikes
                        ?: item.totalLikes?.let { (it + countDelta).coerceAtLeast(0) }
                        ?: 0L
                    item.copy(isLiked = isLiked, totalLikes = updatedCount)
                } else item
            }
        }
    }

    /**
     * Returns the current snapshot of the items, with no subscription.
     */
    fun getCurrentList(): List<DxFeedUiModel> = _items.value

    /**
     * A forced refresh resets paging and clears the items before the hasMore check, so it can run
     * even after the end of the list was reached.
     */
    fun loadList(forceRefresh: Boolean = false) {
        if (isLoading) return

        if (forceRefresh) {
            currentOffset = 1
            _hasMore.value = true
            _items.value = emptyList()
        }

        if (!_hasMore.value && !forceRefresh) return

        viewModelScope.launch {
            isLoading = true
            // Captured once before collecting, so incrementing currentOffset later in this call
            // cannot switch the flow from replacing the list to appending to it.
            val isFirstPage = currentOffset == 1

            if (isFirstPage) {
                _listState.value = DxListingState.Loading
            } else {
                _isLoadingMore.value = true
            }

            getDxFeedListUseCase.execute(
                GetDxFeedListUseCase.Param(currentOffset, "")
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        if (isFirstPage) _listState.value = DxListingState.Loading
                    }

                    is Resource.Success<List<DxFeedDataModel>> -> {
                        val rawItems = resource.data ?: emptyList()
                        val mapped = rawItems.map { dxFeedUiMapper.convert(it) }

                        // The first page replaces whatever is shown, and each later page is
                        // appended after the existing items.
                        _items.update { current ->
                            if (isFirstPage) mapped else current + mapped
                        }

                        // An empty page marks the end of the list. For example, if page 3 returns
                        // no items, hasMore becomes false while currentOffset still advances to 4.
                        _hasMore.value = mapped.isNotEmpty()
                        currentOffset++
                        _listState.value = DxListingState.Success
                        isLoading = false
                        _isLoadingMore.value = false
                    }

                    is Resource.Error, is Resource.ErrorInSuccess, is Resource.MagistrateError -> {
                        // Only Resource.Error supplies a message. ErrorInSuccess, MagistrateError
                        // and an Error without a message all fall back to the fixed text.
                        _listState.value = DxListingState.Error(
                            (resource as? Resource.Error)?.error?.message ?: "Something went wrong"
                        )
                        _hasMore.value = false
                        isLoading = false
                        _isLoadingMore.value = false
                    }

                    is Resource.NoInternet -> {
                        _listState.value = DxListingState.NoInternet
                        // hasMore stays true and currentOffset is left unchanged, so the next
                        // loadMore asks for the same page again.
                        _hasMore.value = true
                        isLoading = false
                        _isLoadingMore.value = false
                    }
                }
            }
        }
    }

    /**
     * Repeats the loadList guards up front, so a call made while a fetch is running or after the
     * end has been reached does nothing.
     */
    fun loadMore() {
        if (isLoading || !_hasMore.value) return
        loadList(false)
    }

    fun removeComment(commentId: String) {
        _items.update { it.removeCommentFromFeed(commentId) }
    }

    /**
     * A retry always restarts from the first page with an empty list, not from the page that
     * failed.
     */
    fun retry() = loadList(forceRefresh = true)

    /**
     * Applies one comment change to every feed entry through the list extension. Each optional
     * field is passed through as given, including when it is null.
     */
    fun updateCommentState(
        commentId: String,
        commentCode: String,
        isLiked: Boolean? = null,
        replyCount: Int? = null,
        connectionStatus: Int? = null,
        connectionRequestId: String? = null
    ) {
        _items.update { list ->
            list.updateCommentState(
                commentId = commentId,
                commentCode = commentCode,
                isLiked = isLiked,
                replyCount = replyCount,
                connectionStatus = connectionStatus,
                connectionRequestId = connectionRequestId
            )
        }
    }




    /**
     * Idle exists only before the first load. Loading, Success, Error and NoInternet follow the
     * first-page fetch.
     */
    sealed class DxListingState {
        data object Idle : DxListingState()
        data object Loading : DxListingState()
        data object Success : DxListingState()
        data class Error(val message: String) : DxListingState()
        data object NoInternet : DxListingState()
    }
}
