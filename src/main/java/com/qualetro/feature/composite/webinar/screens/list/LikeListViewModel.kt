/*
 * Keeps a paged list of the users who liked one entity, along with the current user's like flag
 * and the like count. getUserList resets all state and loads page 1. loadMore then appends later
 * pages, using the entity type and code that getUserList stored. updateLikeStatus flips the like
 * at once, calls like or unlike on the repository, and undoes the flip if the call fails. Screen
 * states go out on a SharedFlow that keeps no replay, so a collector that subscribes late misses
 * earlier states; paging progress is a StateFlow. getUserList must first succeed with a non-empty
 * code, or loadMore does nothing and updateLikeStatus emits an error.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.repositories.SocialActionRepository
import com.qualetro.domain.composite.webinar.usecase.GetWebinarLikeListUseCase
import com.qualetro.feature.composite.webinar.mapper.WebinarLikeListUiMapper
import com.qualetro.feature.composite.webinar.uistates.LikeListUiState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LikeListViewModel @Inject constructor(
    private val likeListFetchUseCase: GetWebinarLikeListUseCase,
    private val likeListUiMapper: WebinarLikeListUiMapper,
    private val socialActionRepository: SocialActionRepository
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until every active subscriber has the value, and
     * a value emitted while nobody collects is lost.
     */
    private val _uiState = MutableSharedFlow<LikeListUiState>()
    val uiState: SharedFlow<LikeListUiState> = _uiState.asSharedFlow()

    // Current like status of the main entity
    private var isUserLiked: Boolean = false
    /**
     * Taken from totalLike of the first page only; loadMore reuses it instead of a later page's
     * total, and updateLikeStatus changes it.
     */
    private var currentLikeCount: Int = 0

    // Callback when like status changes
    var onLikeStatusChangedCallback: ((String, Boolean, Int) -> Unit)? = null

    /**
     * Returns the optimistic value, so it already shows a toggle whose request is still running or
     * may later be reverted.
     */
    fun getLikedStatus(): Boolean = isUserLiked

    /**
     * currentOffset is the number of the last page loaded, starting at 1; loadMore asks for
     * currentOffset + 1.
     */
    data class PaginationState(
        val currentOffset: Int = 1,
        val hasMoreData: Boolean = true,
        val isLoadingMore: Boolean = false
    )

    private val _paginationState = MutableStateFlow(PaginationState())
    val paginationState: StateFlow<PaginationState> = _paginationState.asStateFlow()

    private var currentEntityType: String = ""
    private var currentEntityCode: String = ""
    /**
     * Replaced by the mapped first page, then grown in place by each loadMore.
     */
    private var currentUserList = mutableListOf<DelegateAdapterItem>()
    private var fetchJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * An empty code returns before any field changes, so the previous entity's list and jobs
     * remain.
     */
    fun getUserList(entityType: String, entityCode: String, currentUserLiked: Boolean = false) {

        if (entityCode.isEmpty()) return

        currentEntityCode = entityCode
        currentEntityType = entityType
        isUserLiked = currentUserLiked

        // Cancelling both jobs keeps pages from an earlier entity from writing into the reset list
        // and pagination state.
        fetchJob?.cancel()
        loadMoreJob?.cancel()

        // Reset pagination state
        _paginationState.value = PaginationState()
        currentUserList.clear()

        fetchJob = viewModelScope.launch {
            _uiState.emit(LikeListUiState.Loading)

            likeListFetchUseCase.execute(
                GetWebinarLikeListUseCase.Param(
                    offset = 1,
                    entityType = entityType,
                    entityCode = entityCode
                )
            ).collect{ likeListResource ->
                when (likeListResource) {
                    is Resource.Loading -> {
                        // Loading may reach the screen twice, once from the launch and once from
                        // the use case.
                        _uiState.emit(LikeListUiState.Loading)


                    }
                    is Resource.Success -> {
                        // A Success without data returns from this emission only, so Loading stays
                        // the last state shown.
                        val data = likeListResource.data ?: return@collect

                        currentLikeCount = data.totalLike

                        val items = likeListUiMapper.convert(data).toMutableList()
                        currentUserList = items

                        // Check if there's more data to load
                        val hasMore = items.size >= 10

                        // A first page of 10 or more items is taken to mean more pages exist. With
                        // 7 items hasMoreData is false and loadMore returns at once.
                        _paginationState.value = PaginationState(
                            currentOffset = 1,
                            hasMoreData = hasMore,
                            isLoadingMore = false
                        )

                        // items is the same list object as currentUserList, which loadMore later
                        // appends to; loadMore itself emits a copy.
                        _uiState.emit(LikeListUiState.Success(items, data.totalLike))
                    }
                    is Resource.Error -> {
                        // Only the loading flag changes here. The reset state leaves hasMoreData
                        // true and currentOffset 1, so loadMore can still ask for page 2 after
                        // this failure.
                        _paginationState.value = _paginationState.value.copy(isLoadingMore = false)
                        // Only Resource.Error carries a message; the other failure branches below
                        // use fixed texts.
                        _uiState.emit(LikeListUiState.Error(likeListResource.error.message ?: "Unknown error occurred"))
                    }
                    is Resource.ErrorInSuccess<*> -> {
                        _paginationState.value = _paginationState.value.copy(isLoadingMore = false)
                        _uiState.emit(LikeListUiState.Error("Error occurred while processing data"))
                    }
                    is Resource.NoInternet -> {
                        _paginationState.value = _paginationState.value.copy(isLoadingMore = false)
                        _uiState.emit(LikeListUiState.Error("No internet connection"))
                    }

                    is Resource.MagistrateError -> {
                        _paginationState.value = _paginationState.value.copy(isLoadingMore = false)
                        _uiState.emit(LikeListUiState.Error("Access restricted"))
                    }
                }
            }
        }
    }

    /**
     * Returns while a page is loading, after the last page, or before any getUserList. With
     * currentOffset 2 it requests page 3.
     */
    fun loadMore() {
        val currentState = _paginationState.value

        if (currentState.isLoadingMore || !currentState.hasMoreData) {
            return
        }

        if (currentEntityCode.isEmpty()) {
            return
        }

        val nextPage = currentState.currentOffset + 1

        // The flag is set before launching, so a second call made before this request finishes
        // returns at the guard.
        _paginationState.value = currentState.copy(isLoadingMore = true)

        loadMoreJob = viewModelScope.launch {
            likeListFetchUseCase.execute(
                GetWebinarLikeListUseCase.Param(
                    offset = nextPage,
                    entityType = currentEntityType,
                    entityCode = currentEntityCode
                )
            ).collect { likeListResource ->
                when (likeListResource) {
                    is Resource.Loading -> {
                        // Loading state handled by isLoadingMore
                    }
                    is Resource.Success -> {
                        val data = likeListResource.data
                        if (data == null) {
                            // Copying the captured currentState keeps the old offset and marks
                            // paging as finished.
                            _paginationState.value = currentState.copy(
                                isLoadingMore = false,
                                hasMoreData = false
                            )
                            return@collect
                        }

                        val newItems = likeListUiMapper.convert(data)

                        // Append new items to existing list
                        currentUserList.addAll(newItems)

                        // If we got less than expected, no more data
                        val hasMore = newItems.isNotEmpty() && newItems.size >= 10

                        // Paging continues only if at least 10 new items arrived. The offset moves
                        // to nextPage only on success, and the emitted total is still the first
                        // page's count.
                        _paginationState.value = PaginationState(
                            currentOffset = nextPage,
                            hasMoreData = hasMore,
                            isLoadingMore = false
                        )

                        // Emit combined list (old + new)
                        _uiState.emit(LikeListUiState.Success(currentUserList.toMutableList(), currentLikeCount))

                        Log.d("LikeListViewModel", "Loaded more users: ${newItems.size}, Total: ${currentUserList.size}, HasMore: $hasMore")
                    }
                    is Resource.Error -> {
                        // Failures while paging emit no Error state. The offset is left unchanged,
                        // so the next loadMore asks for the same page again.
                        _paginationState.value = currentState.copy(isLoadingMore = false)
                    }
                    is Resource.ErrorInSuccess<*> -> {
                        _paginationState.value = currentState.copy(isLoadingMore = false)
                    }
                    is Resource.NoInternet -> {
                        _paginationState.value = currentState.copy(isLoadingMore = false)
                    }
                    is Resource.MagistrateError -> {
                        _paginationState.value = currentState.copy(isLoadingMore = false)
                    }
                }
            }
        }
    }

    /**
     * Toggles the stored flag, so the result depends on the currentUserLiked value given to
     * getUserList and on every toggle since then.
     */
    fun updateLikeStatus() {

        viewModelScope.launch {
            // The check runs inside the coroutine so that the error can go out through the
            // suspending emit.
            if (currentEntityCode.isEmpty()) {
                _uiState.emit(LikeListUiState.Error("Entity code not available"))
                return@launch
            }

            // Saved so a failure restores the exact earlier count instead of reversing the
            // arithmetic.
            val previousLikeCount = currentLikeCount

            // Optimistic UI update
            isUserLiked = !isUserLiked
            // With count 5, liking gives 6 and unliking gives 4. At 0, unliking stays 0.
            currentLikeCount = if (isUserLiked) {
                currentLikeCount + 1
            } else {
                maxOf(0, currentLikeCount - 1) // Prevent negative count
            }

            // Emit updated state immediately
            _uiState.emit(LikeListUiState.Like(isUserLiked, currentLikeCount))

            // Make API call
            val apiCall = if (isUserLiked) {
                // The request is chosen from the already-flipped flag: true sends like, false
                // sends unlike.
                socialActionRepository.likeWebinar(currentEntityCode, currentEntityType)
            } else {
                socialActionRepository.unlikeWebinar(currentEntityCode, currentEntityType)
            }

            // Each Success emission calls the callback with the entity code and the optimistic
            // values. Any emission that is neither Success nor Loading undoes the toggle.
            apiCall.collect { resource ->
                when (resource) {
                    is Resource.Success -> {

                        // Notify callback with update
                        onLikeStatusChangedCallback?.invoke(
                            currentEntityCode,
                            isUserLiked,
                            currentLikeCount
                        )
                    }
                    is Resource.Loading -> Unit
                    else -> {
                        // Revert optimistic update on failure
                        isUserLiked = !isUserLiked
                        // Restoring the saved count matters at zero. An unlike from 0 stays 0, so
                        // adding 1 back would give 1, while restoring gives the correct 0.
                        currentLikeCount = previousLikeCount

                        _uiState.emit(LikeListUiState.Like(isUserLiked, currentLikeCount))
                        // Only Resource.Error gives a message; other failures, or a null message,
                        // fall back to the default text.
                        val message = if (resource is Resource.Error) resource.error.message else null
                        _uiState.emit(LikeListUiState.Error(message ?: "Failed to update like status"))
                    }
                }
            }
        }
    }
}
