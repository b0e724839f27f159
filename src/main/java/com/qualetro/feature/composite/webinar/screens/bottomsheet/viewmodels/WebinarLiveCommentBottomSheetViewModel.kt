/*
 * Keeps a webinar's live-comment list by copying a shared comment service into a StateFlow and two
 * one-shot event flows. Until a caller passes the service to setSharedLiveCommentService, each
 * action that needs it does nothing. After that, a delegate registered on the service calls
 * refreshCommentView and lastComment, which rebuild the list and emit scroll and posted events.
 * Draft text per webinar id lives in a companion map, so every instance of this class in the
 * process shares it.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dc.framework.DQLiveCommentService
import com.dc.framework.DQSocketServiceDelegate
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.composite.grandround.constants.PartialPermissionStateType
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLiveCommentUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarLiveCommentBottomSheetViewModel @Inject constructor(
    private val sharedPrefManager: SharedPrefManager
) : ViewModel() {

    /**
     * Holds the list and the loading and error flags; init sets isLoading, which stays true until
     * the first load or sync.
     */
    private val _uiState = MutableStateFlow(WebinarLiveCommentBottomSheetUiState())
    val uiState: StateFlow<WebinarLiveCommentBottomSheetUiState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an emit made while nothing collects is lost, so the screen
     * must be collecting before the service reports changes.
     */
    private val _scrollToTopEvent = MutableSharedFlow<Unit>()
    val scrollToTopEvent: SharedFlow<Unit> = _scrollToTopEvent.asSharedFlow()

    private val _liveCommentPostedEvent = MutableSharedFlow<WebinarLiveCommentUiModel>()
    val liveCommentPostedEvent: SharedFlow<WebinarLiveCommentUiModel> =
        _liveCommentPostedEvent.asSharedFlow()

    private var sharedLiveCommentService: DQLiveCommentService? = null
    private var liveCommentDelegate: DQSocketServiceDelegate? = null
    /**
     * Set by refreshCommentView(scrollToTop = true) so the next sync scrolls even if the list is
     * unchanged; cleared once the scroll event is emitted.
     */
    private var shouldScrollOnNextUpdate = false

    init {
        _uiState.value = _uiState.value.copy(isLoading = true)
    }

    /**
     * The new comment is not added to the list here; it arrives later through the delegate. A
     * blank webinarId skips clearing the draft.
     */
    fun postComment(commentText: String, webinarId: String = "") {
        sharedLiveCommentService?.let { service ->
            if (webinarId.isNotEmpty()) {
                clearUnsentCommentText(webinarId)
            }
            service.postSocketComment(commentText)
            _uiState.value = _uiState.value.copy(error = null)
        }
    }

    /**
     * isLoadingMore is set back to false only by updateCommentsFromService, so it stays true until
     * the service calls refreshCommentView.
     */
    fun loadMoreComments() {
        sharedLiveCommentService?.let { service ->
            val currentState = _uiState.value
            _uiState.value = currentState.copy(
                isLoadingMore = true
            )
            service.loadMoreComments()
        }
    }

    fun forceSyncWithService() {
        updateCommentsFromService()
    }

    fun stopLiveCommentService() {
    }

    /**
     * A numeric permission matching the partial-verified id counts as verified; any other string
     * is lowercased and checked through GRUserVerifiedPermission.
     */
    fun isUserVerified(permission: String): Boolean {
        val PARTIAL_VERIFIED_ID = PartialPermissionStateType.PARTIAL_VERIFIED.id
        
        return permission.toIntOrNull() == PARTIAL_VERIFIED_ID ||
                GRUserVerifiedPermission.from(permission.lowercase()).isVerifiedUser()
    }

    /**
     * id and commentCode both come from commentId; the specialty is the first one listed or empty,
     * and userTag is "You" only when the author's customId equals the stored userCustomId.
     */
    private fun convertToLiveCommentUiModel(response: DQLiveCommentItemResponse): WebinarLiveCommentUiModel {
        return WebinarLiveCommentUiModel(
            id = response.commentId.toString(),
            userName = response.userProfile.fullName,
            commentText = response.comment,
            userAvatar = response.userProfile.profilePic,
            userCustomId = response.userProfile.customId,
            userSpecialty = if (response.userProfile.specialities.isEmpty()) "" else response.userProfile.specialities.first().specialityName,
            userVerified = isUserVerified(response.userProfile.permission),
            commentCode = response.commentId.toString(),
            userTag = if (response.userProfile.customId == sharedPrefManager.userCustomId) "You" else ""
        )
    }

    /**
     * Both branches clear loading and error; if no service is set, the error is set instead and
     * the list is left as it was.
     */
    private fun loadInitialComments() {
        sharedLiveCommentService?.let { service ->
            val comments = service.getCurrentComments()
            if (comments.isNotEmpty()) {
                val commentUIs = comments.map { convertToLiveCommentUiModel(it) }
                _uiState.value = _uiState.value.copy(
                    comments = commentUIs,
                    isLoading = false,
                    error = null
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    comments = emptyList(),
                    isLoading = false,
                    error = null
                )
            }
        } ?: run {
            _uiState.value = _uiState.value.copy(
                error = "Service not available",
                isLoading = false
            )
        }
    }

    /**
     * Any earlier delegate is removed first, so the service never calls this ViewModel through two
     * delegates at once.
     */
    private fun setupLiveCommentService() {
        sharedLiveCommentService?.let { service ->

            try {
                liveCommentDelegate?.let { delegate ->
                    service.removeDelegate(delegate)
                }

                liveCommentDelegate = object : DQSocketServiceDelegate {
                    override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {
                    }

                    override fun watchCountUpdate(
                        productType: Int, productId: Int, countString: String, liveCount: Int
                    ) {
                    }

                    override fun refreshCommentView(scrollToTop: Boolean) {

                        // Callbacks may come from another thread; launching in viewModelScope runs
                        // the state update and flag change on the main thread.
                        viewModelScope.launch {
                            if (scrollToTop) {
                                shouldScrollOnNextUpdate = true
                            }
                            updateCommentsFromService()
                        }
                    }

                    // Emits the posted event without changing the list; the list changes only when
                    // the service asks for a refresh.
                    override fun lastComment(comment: DQLiveCommentItemResponse) {

                        viewModelScope.launch {

                            val commentUI = convertToLiveCommentUiModel(comment)
                            _liveCommentPostedEvent.emit(commentUI)
                        }
                    }
                }
                service.addDelegate(liveCommentDelegate!!)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Rebuilds the whole list from the service, then compares it with the old one. Example: old
     * ids {1,2}, service returns [3,1,2]; the set grows from 2 to 3, the first id changes, so a
     * scroll is emitted and comment 3 is sent as posted. If the same list comes back after
     * scrollToTop, only the scroll is emitted.
     */
    private fun updateCommentsFromService() {
        sharedLiveCommentService?.let { service ->
            val comments = service.getCurrentComments()
            val commentUIs = comments.map { convertToLiveCommentUiModel(it) }

            // Comparing sets ignores order, so a reorder alone shows up only through
            // firstCommentChanged.
            val existingCommentIds = _uiState.value.comments.map { it.id }.toSet()
            val newCommentIds = commentUIs.map { it.id }.toSet()
            val hasNewComment = newCommentIds.size > existingCommentIds.size

            val oldFirstCommentId = _uiState.value.comments.firstOrNull()?.id
            val newFirstCommentId = commentUIs.firstOrNull()?.id
            val firstCommentChanged = oldFirstCommentId != newFirstCommentId

            val idsChanged = newCommentIds != existingCommentIds

            _uiState.value = _uiState.value.copy(
                comments = commentUIs,
                isLoading = false,
                isLoadingMore = false,
                isNewCommentAdded = hasNewComment
            )

            // The scroll is emitted for any change or a pending scroll request, but the posted
            // event only when the content changed.
            if (hasNewComment || firstCommentChanged || idsChanged || shouldScrollOnNextUpdate) {
                viewModelScope.launch {
                    _scrollToTopEvent.emit(Unit)

                    val latestCommentUI = commentUIs.firstOrNull()
                    if (latestCommentUI != null && (hasNewComment || firstCommentChanged || idsChanged)) {
                        latestCommentUI.commentText
                        _liveCommentPostedEvent.emit(latestCommentUI)
                    }

                    // Reset inside the coroutine, after the emits, so a request made while they
                    // were suspended is cleared too.
                    shouldScrollOnNextUpdate = false
                }
            }
        }
    }

    /**
     * Puts the comment at index 0 without the service; the next sync replaces the list with the
     * service's own list.
     */
    fun addNewComment(comment: WebinarLiveCommentUiModel) {
        val currentComments = _uiState.value.comments.toMutableList()
        currentComments.add(0, comment)


        _uiState.value = _uiState.value.copy(
            comments = currentComments
        )

        comment.commentText
    }

    /**
     * If the service already holds comments they are synced now; otherwise it is asked for earlier
     * comments and the list is not changed here.
     */
    fun ensureCommentsLoaded(productType: Int, productId: Int) {
        sharedLiveCommentService?.let { service ->

            val currentComments = service.getCurrentComments()
            if (currentComments.isNotEmpty()) {
                currentComments.size
                updateCommentsFromService()
            } else {
                service.getPreviousComments()
            }
        }
    }

    /**
     * Removing the delegate stops the service from calling back into this cleared ViewModel and
     * its cancelled scope.
     */
    override fun onCleared() {
        super.onCleared()

        stopLiveCommentService()

        liveCommentDelegate?.let { delegate ->
            sharedLiveCommentService?.removeDelegate(delegate)
        }
    }

    /**
     * The old delegate must be removed through the old service reference before it is replaced;
     * then a new delegate is registered and the current comments are loaded.
     */
    fun setSharedLiveCommentService(service: DQLiveCommentService) {
        liveCommentDelegate?.let { delegate ->
            sharedLiveCommentService?.removeDelegate(delegate)
        }
        this.sharedLiveCommentService = service

        setupLiveCommentService()

        loadInitialComments()
    }

    companion object {
        /**
         * Keyed by webinar id and kept for the whole process, so a draft outlives the ViewModel
         * and the bottom sheet.
         */
        private val unsentCommentTexts = mutableMapOf<String, String>()
    }

    /**
     * Stores trimmed text, so "  hi " becomes "hi" and text of only spaces is stored as empty.
     */
    fun saveUnsentCommentText(webinarId: String, text: String) {
        unsentCommentTexts[webinarId] = text.trim()
    }

    /**
     * Returns an empty string when no draft is stored.
     */
    fun getUnsentCommentText(webinarId: String): String {
        return unsentCommentTexts[webinarId] ?: ""
    }

    fun clearUnsentCommentText(webinarId: String) {
        unsentCommentTexts.remove(webinarId)
    }

    /**
     * True only for a stored draft that is not empty after trimming.
     */
    fun hasUnsentCommentText(webinarId: String): Boolean {
        return !unsentCommentTexts[webinarId].isNullOrEmpty()
    }

}
