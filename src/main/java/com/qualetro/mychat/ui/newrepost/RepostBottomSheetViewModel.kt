/*
 * Holds the state behind a repost bottom sheet: it creates or deletes a repost of a feed item and
 * reports each outcome through LiveData. Both actions first copy product and entity details from
 * the feed item into read-only dispatch fields. Those fields and the dispatch position change only
 * until markRepostDispatched is called. After that they stay fixed. Each request runs as a Flow in
 * viewModelScope, which publishes Loading, then every result or any error.
 */
package com.qualetro.mychat.ui.newrepost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam
import com.qualetro.domain.composite.purple.model.PerformFeedPostDataModel
import com.qualetro.domain.composite.purple.usecase.DeleteFeedRepostParam
import com.qualetro.domain.composite.purple.usecase.DeleteFeedRepostUseCase
import com.qualetro.domain.composite.purple.usecase.PerformFeedPostUseCase
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.util.core.isNotNullOrZero
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class RepostBottomSheetViewModel @Inject constructor(
    private val performFeedPostUseCase: PerformFeedPostUseCase,
    private val deleteFeedRepostUseCase: DeleteFeedRepostUseCase
) : ViewModel() {

    private val TAG = "RepostBottomSheetViewModel"
    /**
     * Once this is true it is never reset in this class, so the dispatch fields and position keep
     * their last values from then on.
     */
    private var dispatchDone = false

    val performPostResult = MutableLiveData<Resource<PerformFeedPostDataModel>>()
    val deleteRepostResult = MutableLiveData<Resource<Unit>>()

    /**
     * The dispatch fields start as null and are written only by
     * updateRepostEntityDataForDispatchingProductId.
     */
    var dispatchProductId: Int? = null
        private set
    var dispatchProductType: Int? = null
        private set

    // Backing storage for dispatchPosition; written only through setDispatchPosition
    private var dispatchPositionValue: Int? = null
    val dispatchPosition: Int?
        get() = dispatchPositionValue
    var dispatchEntityCode: String? = null
        private set
    var dispatchEntityType: String? = null
        private set
    var dispatchEntitySubtype: String? = null
        private set

    /**
     * This does nothing for a null item or after dispatch. A missing, null or zero number, or a
     * missing or blank string, keeps the earlier value rather than clearing it.
     */
    private fun updateRepostEntityDataForDispatchingProductId(feedData: DCFeedBModel?) {
        if (feedData == null)
            return
        if (dispatchDone)
            return
        feedData.repostContent?.let { repostContent ->
            if (repostContent.productId.isNotNullOrZero) {
                dispatchProductId = repostContent.productId
            }
            if (repostContent.productType.isNotNullOrZero) {
                dispatchProductType = repostContent.productType
            }
        }
        feedData.repostNew?.let { repostNew ->
            dispatchEntityCode = repostNew.entityCode?.takeIf { it.isNotBlank() } ?: dispatchEntityCode
            dispatchEntityType = repostNew.entityType?.takeIf { it.isNotBlank() } ?: dispatchEntityType
            dispatchEntitySubtype = repostNew.entitySubType?.takeIf { it.isNotBlank() } ?: dispatchEntitySubtype
        }
    }

    /**
     * Calls made after markRepostDispatched are ignored, and null can still clear the position
     * before then.
     */
    fun setDispatchPosition(position: Int?) {
        if (dispatchDone)
            return
        dispatchPositionValue = position
    }

    fun performRepost(feedData: DCFeedBModel?) {
        // This runs before validation, so dispatch data is captured even when the request below is
        // rejected, for example when repostNew is present but repostContent is null.
        updateRepostEntityDataForDispatchingProductId(feedData)
        if (feedData == null) {
            performPostResult.value = Resource.Error(Throwable("No feed data"))
            return
        }
        val repostContent = feedData.repostContent
        val repostNew = feedData.repostNew
        // repostContent is never sent, but its absence still blocks the repost.
        if (repostContent == null || repostNew == null) {
            performPostResult.value = Resource.Error(Throwable("Invalid repost data"))
            return
        }
        // Only repostNew comes from the feed item, and every other argument is fixed.
        val param = PerformFeedPostRequestParam(
            "repost",
            emptyList(),
            null,
            "[]",
            "",
            "",
            "",
            1,
            emptyList(),
            0,
            "[]",
            emptyList(),
            repostNew,
            "STATIC",
            emptyList(),
            null,
            false
        )
        // onStart publishes Loading before the use case emits, catch turns a thrown error into
        // Error, and each emitted result replaces the previous value.
        viewModelScope.launch {
            performFeedPostUseCase.execute(param)
                .onStart { performPostResult.value = Resource.Loading }
                .catch { error -> performPostResult.value = Resource.Error(error) }
                .collect { result ->
                    performPostResult.value = result
                }
        }
    }

    fun deleteRepost(feedData: DCFeedBModel?) {
        if (feedData == null) {
            deleteRepostResult.value = Resource.Error(Throwable("No feed data"))
            return
        }
        updateRepostEntityDataForDispatchingProductId(feedData)
        // Falls back to the feed id when the repost has no entity code
        val entityCode = feedData.repostNew?.entityCode?.takeIf { it.isNotBlank() } ?: feedData.feedId?.toString().orEmpty()
        // For example, a blank entity code with feedId 42 yields "42", but a blank code with a
        // null feedId yields an empty string and fails here.
        if (entityCode.isBlank()) {
            deleteRepostResult.value = Resource.Error(Throwable("Invalid feed: missing entity_code"))
            return
        }
        val param = DeleteFeedRepostParam(
            feedData.repostNew?.entityType?.takeIf { it.isNotBlank() } ?: "FEED",
            entityCode
        )
        viewModelScope.launch {
            deleteFeedRepostUseCase.execute(param)
                .onStart { deleteRepostResult.value = Resource.Loading }
                .catch { error -> deleteRepostResult.value = Resource.Error(error) }
                .collect { result ->
                    deleteRepostResult.value = result
                }
        }
    }

    /**
     * This freezes the dispatch data but does not affect requests already running or the published
     * results.
     */
    fun markRepostDispatched() {
        dispatchDone = true
    }
}
