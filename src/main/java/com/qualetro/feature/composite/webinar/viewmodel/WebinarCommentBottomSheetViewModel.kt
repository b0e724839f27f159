/*
 * Keeps the state of a comment sheet for one entity in a single StateFlow: top-level comments,
 * each with its own inline replies, and a separate flat replies list that reuses the comment
 * model. Public calls check their input, set loading or error fields, and launch coroutines in
 * viewModelScope; handleSuccessfulResponse puts each posted item into the right list. Likes change
 * local state before the request is sent, and reply ownership is filled in from the stored user
 * id. setProductData should run first, because its entity fields gate and fill the reply-count
 * events sent through EventDispatcher; edits and deletions report on separate shared flows.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.CommentItemDataModel
import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2
import com.qualetro.domain.composite.webinar.usecase.DeleteCommentUseCase
import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase
import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase
import com.qualetro.domain.composite.webinar.usecase.PostCommentUseCase
import com.qualetro.domain.composite.webinar.usecase.UpdateCommentUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Hilt builds this view model from the injected use cases and stores. The use cases marked
 * internal can be reached by other code in the same module. The delete use case, the preference
 * store and the localization manager stay private to this class.
 */
@HiltViewModel
class WebinarCommentBottomSheetViewModel @Inject constructor(
    internal val getCommentListUseCase: GetCommentListUseCase,
    internal val postCommentUseCase: PostCommentUseCase,
    internal val commentLikeUseCase: CommentLikeUseCaseV2,
    internal val getSuggestedCommentsUseCase: GetSuggestedCommentsUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    internal val updateCommentUseCase: UpdateCommentUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * The map lives in the companion object, so it belongs to the class rather than to an
     * instance. It survives the sheet being closed and recreated for the rest of the process, and
     * every instance reads and writes the same entries.
     */
    companion object {
        // Unsent comment texts, keyed by webinar id, kept across view model instances
        private val unsentCommentTexts: MutableMap<String, String> = LinkedHashMap()
    }

    /**
     * Every state change below reads _uiState.value and writes a modified copy, so two writes in a
     * row each start from the latest value. A state or list captured in a local before another
     * write will overwrite that write when it is stored.
     */
    internal val _uiState = MutableStateFlow(WebinarCommentBottomSheetUiState())
    /**
     * This is the read-only view for the UI. StateFlow keeps only the newest value, so a slow
     * collector can skip intermediate states written in quick succession, such as the several
     * writes in handleReplyLike.
     */
    val uiState: StateFlow<WebinarCommentBottomSheetUiState> = _uiState.asStateFlow()

    // Webinar data from arguments
    var productId: Int = 0
    var productType: Int = 0
    /**
     * While entityCode is empty, dispatchReplyCountSyncForFeedCard, updateParentCommentReplyCount
     * and updateParentCommentReplies send no reply-count event. The last two still update local
     * state.
     */
    var entityCode: String = ""
    var entityType: String = ""
    /**
     * Sent as entitySubType by updateParentCommentReplyCount and
     * dispatchReplyCountSyncForFeedCard. setProductData turns a null subtype into an empty string,
     * so this field is never null.
     */
    var entitySubType: String = ""
    
    // Events
    internal val _deleteCommentEvent = MutableSharedFlow<String>()
    /**
     * Carries one message for each deletion attempt, whether it succeeds or fails. These shared
     * flows are created with no replay and no buffer, so emit suspends until current collectors
     * take the value. A value emitted while nothing collects is dropped.
     */
    val deleteCommentEvent: SharedFlow<String> = _deleteCommentEvent.asSharedFlow()
    
    /**
     * Same contract as deleteCommentEvent, fed only by deleteReply.
     */
    internal val _deleteReplyEvent = MutableSharedFlow<String>()
    val deleteReplyEvent: SharedFlow<String> = _deleteReplyEvent.asSharedFlow()
    
    /**
     * The pair holds the comment id and a text. After a successful update the text is the new
     * comment text; after a failed one it is an error message, so the second value alone does not
     * tell the two cases apart.
     */
    internal val _updateCommentEvent = MutableSharedFlow<Pair<String, String>>()
    val updateCommentEvent: SharedFlow<Pair<String, String>> = _updateCommentEvent.asSharedFlow()
    
    /**
     * Same pairing as updateCommentEvent, emitted by updateReply with the reply id first.
     */
    internal val _updateReplyEvent = MutableSharedFlow<Pair<String, String>>()
    val updateReplyEvent: SharedFlow<Pair<String, String>> = _updateReplyEvent.asSharedFlow()

    /**
     * Only stores the entity identity used later for event dispatch and loads nothing.
     * loadComments takes its own entityType and entityCode arguments rather than reading these
     * fields.
     */
    fun setProductData(webinarCode: String, entityType: String, productId: Int, productType: Int, entitySubtype: String?) {
        this.entityCode = webinarCode
        this.productId = productId
        this.entityType = entityType
        this.productType = productType
        this.entitySubType = entitySubtype ?: ""
    }

    /**
     * The first page has offset 1. A fresh load (isLoadMore false) raises isLoading and also
     * starts the suggested comments. A load-more raises isLoadingMore instead, which
     * loadMoreComments checks so that requests do not stack. Both kinds clear any earlier error.
     */
    fun loadComments(entityType: String, entityCode: String = "", offset: Int = 1, isLoadMore: Boolean = false) {
        // With the default empty entityCode nothing is requested. Only isLoading is cleared, so a
        // spinner raised by an earlier call stops, and isLoadingMore is left as it was.
        if (entityCode.isEmpty()) {
            _uiState.value = _uiState.value.copy(isLoading = false)
            return
        }

        if (isLoadMore) {
            _uiState.value = _uiState.value.copy(isLoadingMore = true, error = null)
        } else {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        }

        // Load suggested comments first
        if (!isLoadMore) {
            // Suggested comments are fetched in their own coroutine, started before the page
            // coroutine. The two requests run side by side and either one may finish first.
            loadSuggestedComments(entityType, entityCode)
        }

        viewModelScope.launch {
            // The page request runs as a suspend lambda object invoked in the launched scope.
            // Because it runs in viewModelScope, it is cancelled when the view model is cleared.
            LoadCommentsSuspendLambda(this@WebinarCommentBottomSheetViewModel, entityType, entityCode, offset, isLoadMore).invoke(this)
        }
    }

    /**
     * Comments and replies both go through this entry point. postReply calls it with entityType
     * "COMMENT" and the parent id as entityCode, and handleSuccessfulResponse later uses that same
     * entityType to choose the reply path or the comment path.
     */
    fun postComment(entityType: String = "WEBINAR", entityCode: String, commentText: String) {
        // A blank text sets the error message and sends nothing; the sent text is trimmed.
        if (entityCode.isEmpty() || commentText.trim().isEmpty()) {
            // Text that is only whitespace counts as empty here. The error string is fixed English
            // and is not taken from getLocalKey.
            _uiState.value = _uiState.value.copy(error = "Webinar code and comment text are required")
            return
        }

        // Clears a previous validation error before the request goes out.
        _uiState.value = _uiState.value.copy(error = null)

        // Clear unsent comment text for this webinar
        clearUnsentCommentText(entityCode)

        // The draft stored under entityCode is removed before this coroutine starts. It is
        // therefore gone whether or not the post later succeeds.
        viewModelScope.launch {
            postCommentFlow(entityType, entityCode, commentText)
        }
    }

    /**
     * Asks for the page after currentOffset. For example, with currentOffset 3 the call becomes
     * loadComments(entityType, entityCode, 4, true).
     */
    fun loadMoreComments(entityType: String = "WEBINAR", entityCode: String) {
        val currentState = _uiState.value
        // The isLoadingMore test drops taps made while a page is still loading, and
        // hasMoreComments false stops paging altogether. These two fields and currentOffset are
        // shared with reply paging, and clearReplies resets them.
        if (currentState.hasMoreComments && !currentState.isLoadingMore) {
            loadComments(entityType, entityCode, currentState.currentOffset + 1, true)
        }
    }

    /**
     * Loads the replies of one parent into the flat replies list. It uses the same loading flags
     * and pagination fields as comment loading. An empty parent id only sets an error and requests
     * nothing.
     */
    fun loadReplies(parentCommentId: String, offset: Int = 1, isLoadMore: Boolean = false) {
        if (parentCommentId.isEmpty()) {
            _uiState.value = _uiState.value.copy(error = "Parent comment ID is required")
            return
        }

        if (isLoadMore) {
            _uiState.value = _uiState.value.copy(isLoadingMore = true, error = null)
        } else {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        }

        // The replies request runs in viewModelScope and ends with the view model.
        viewModelScope.launch {
            loadRepliesFlow(parentCommentId, offset, isLoadMore)
        }
    }

    /**
     * Pages replies with the same guard and the same offset arithmetic as loadMoreComments.
     * Because the fields are shared, comment paging and reply paging exclude each other in one
     * state.
     */
    fun loadMoreReplies(parentCommentId: String) {
        val currentState = _uiState.value
        if (currentState.hasMoreComments && !currentState.isLoadingMore) {
            loadReplies(parentCommentId, currentState.currentOffset + 1, true)
            
            // Refresh replies state when loading more
            viewModelScope.launch {
                // This refresh runs 100 ms after the load is launched, independently of when that
                // load finishes. It copies the parent comment's inline like status onto the
                // replies list.
                delay(100)
                refreshRepliesStateWithCurrentLikeStatus(parentCommentId)
            }
        }
    }

    /**
     * Records the parent before posting, so addReplyToMainCommentsList can still place the reply
     * when the response's commentCode does not match a loaded comment.
     */
    fun postReply(parentCommentId: String, replyText: String) {
        if (parentCommentId.isEmpty() || replyText.trim().isEmpty()) {
            _uiState.value = _uiState.value.copy(error = "Parent comment ID and reply text are required")
            return
        }

        // The id stays set until addReplyToMainCommentsList clears it, which happens in each of
        // that method's branches.
        _uiState.value = _uiState.value.copy(lastPostedReplyParentId = parentCommentId)
        // Passing "COMMENT" makes handleSuccessfulResponse treat the response as a reply.
        // postComment validates the input again and clears any draft stored under the parent id.
        postComment("COMMENT", parentCommentId, replyText)
    }

    /**
     * Posts a question picked from the suggestions. The parameter order is entityCode, question,
     * entityType, which differs from postComment, and there is no default entityType.
     */
    fun postSuggestedQuestion(entityCode: String, question: String, entityType: String) {
        if (entityCode.isEmpty() || question.trim().isEmpty()) {
            _uiState.value = _uiState.value.copy(error = "Webinar code and question text are required")
            return
        }

        // Post the suggested question as a regular comment
        postComment(entityType, entityCode, question)
    }

    /**
     * Only three adapter event kinds change state here: comment likes, reply likes, and expanding
     * or collapsing replies. Every other listed kind, and any kind not listed, returns without
     * changing state.
     */
    fun handleAdapterEvent(event: WebinarCommentAdapterViewStates) {
        when (event) {
            is WebinarCommentAdapterViewStates.OnCommentLikeClicked -> {
                handleCommentLike(event.commentId, event.isLiked)
            }
            is WebinarCommentAdapterViewStates.OnCommentReplyClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnCommentMoreOptionsClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnToggleRepliesClicked -> {
                handleToggleReplies(event.commentId, event.isExpanded)
            }
            is WebinarCommentAdapterViewStates.OnViewMoreRepliesClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnReplyLikeClicked -> {
                handleReplyLike(event.replyId, event.parentCommentId, event.isLiked)
            }
            is WebinarCommentAdapterViewStates.OnReplyToReplyClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnReplyMoreOptionsClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnCommentInputFocused -> {
            }
            is WebinarCommentAdapterViewStates.OnCommentInputSubmitted -> {
            }
            is WebinarCommentAdapterViewStates.OnSuggestedQuestionClicked -> {
                event.question
            }
            is WebinarCommentAdapterViewStates.OnAutoCommentSuggestionClicked -> {
            }
            is WebinarCommentAdapterViewStates.OnLoadMoreCommentsClicked -> {
            }
            else -> {}
        }
    }

    /**
     * Applies a like or unlike to the comment at once and then sends it. The count moves one step
     * in the direction of isLiked and is clamped at zero, without looking at the stored isLiked.
     * updateCommentLike is the variant that skips the step when the status already matches.
     */
    private fun handleCommentLike(commentId: String, isLiked: Boolean) {
        // Update local state immediately
        val currentComments = _uiState.value.comments.toMutableList()
        val commentIndex = currentComments.indexOfFirst { it.id == commentId }
        if (commentIndex != -1) {
            val comment = currentComments[commentIndex]
            // Example: likeCount 0 with isLiked false gives -1, which maxOf turns into 0;
            // likeCount 4 with isLiked true gives 5.
            val newLikeCount = if (isLiked) comment.likeCount + 1 else comment.likeCount - 1
            
            currentComments[commentIndex] = comment.copy(
                isLiked = isLiked,
                likeCount = maxOf(newLikeCount, 0)
            )
            
            // The new state is stored before the request starts, so the UI shows the change at
            // once. handleCommentLikeRequest then receives the already edited list. An unknown
            // commentId changes nothing and sends no request.
            _uiState.value = _uiState.value.copy(comments = currentComments)
            
            // Call API to persist the like/unlike
            viewModelScope.launch { handleCommentLikeRequest(currentComments, commentId, isLiked) }
        }
    }

    /**
     * Applies a reply like to both places a reply can appear: the inline list of its parent
     * comment and the flat replies list. It raises the refresh flag and only then sends the
     * request. Each place is adjusted on its own, so a reply present in both gets the same
     * one-step change, clamped at zero, in each.
     */
    private fun handleReplyLike(replyId: String, parentCommentId: String, isLiked: Boolean) {
        
        // FIRST: Update local state immediately (BEFORE API call)
        // 1. Update inline replies in main comments
        val currentComments = _uiState.value.comments.toMutableList()
        // If the parent comment is not loaded, the inline step is skipped, but the flat list below
        // is still updated.
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentId }
        if (parentIndex != -1) {
            val parentComment = currentComments[parentIndex]
            val currentReplies = parentComment.replies.toMutableList()
            val replyIndex = currentReplies.indexOfFirst { it.id == replyId }
            if (replyIndex != -1) {
                val reply = currentReplies[replyIndex]
                val newLikeCount = if (isLiked) reply.likeCount + 1 else reply.likeCount - 1
                currentReplies[replyIndex] = reply.copy(
                    isLiked = isLiked,
                    likeCount = maxOf(newLikeCount, 0)
                )
                
                currentComments[parentIndex] = parentComment.copy(replies = currentReplies)
                _uiState.value = _uiState.value.copy(comments = currentComments)
            }
        }
        
        // 2. Update separate replies list if we're in reply mode
        val currentRepliesList = _uiState.value.replies.toMutableList()
        // The flat list is searched by reply id alone, without checking which parent its entries
        // belong to.
        val replyListIndex = currentRepliesList.indexOfFirst { it.id == replyId }
        if (replyListIndex != -1) {
            val reply = currentRepliesList[replyListIndex]
            val newLikeCount = if (isLiked) reply.likeCount + 1 else reply.likeCount - 1
            currentRepliesList[replyListIndex] = reply.copy(
                isLiked = isLiked,
                likeCount = maxOf(newLikeCount, 0)
            )
            _uiState.value = _uiState.value.copy(replies = currentRepliesList)
        }
        
        // 3. FORCE state refresh to ensure UI is updated
        setRepliesViewRefreshFlag()
        // currentRepliesList is the edited list when the reply was found, and an unchanged copy
        // otherwise, so this write never undoes the change above. It also sets the same flag as
        // the preceding call.
        _uiState.value = _uiState.value.copy(replies = currentRepliesList, shouldRefreshRepliesView = true)
        
        // 4. Force a replies refresh if the first reply has the parent comment's id
        if (currentRepliesList.isNotEmpty()) {
            val listToCheck = currentRepliesList.toList() // Create snapshot
            val firstReply = listToCheck.firstOrNull()
            // forceRefreshRepliesState runs only when the first entry of the replies list has the
            // parent comment's id. In that case inline like values are copied onto the replies
            // list straight away, without waiting for the request.
            if (firstReply?.id == parentCommentId) {
                forceRefreshRepliesState(parentCommentId)
            }
        }
        
        // 5. Force immediate UI update (ensure reactive state)
        forceStateEmission()
        
        // Call API to persist the like/unlike (AFTER UI update)
        viewModelScope.launch {
            // Update like status using the comment endpoint since replies use the same API
            commentLikeUseCase.execute(CommentLikeUseCaseV2.Param(replyId, isLiked))
            
            // After the request, inline values are copied onto the replies list again. For a reply
            // present in both places, the inline isLiked and likeCount therefore win.
            refreshRepliesStateWithCurrentLikeStatus(parentCommentId)
        }
    }
    
    /**
     * Changes only the isExpanded flag of the matching comment. An unknown id leaves the state
     * untouched.
     */
    private fun handleToggleReplies(commentId: String, isExpanded: Boolean) {
        val currentComments = _uiState.value.comments.toMutableList()
        val commentIndex = currentComments.indexOfFirst { it.id == commentId }
        // Only isExpanded changes; no replies are loaded here.
        if (commentIndex != -1) {
            currentComments[commentIndex] = currentComments[commentIndex].copy(
                isExpanded = isExpanded
            )
            _uiState.value = _uiState.value.copy(comments = currentComments)
        }
    }
    
    /**
     * Sets isLoadingSuggestedComments before launching, so the UI can show progress even before
     * the coroutine has started.
     */
    private fun loadSuggestedComments(entityType: String, entityCode: String) {
        _uiState.value = _uiState.value.copy(isLoadingSuggestedComments = true)
        viewModelScope.launch {
            loadSuggestedCommentsFlow(entityType, entityCode)
        }
    }
    
    /**
     * Refetches the suggestions on demand. An empty entityCode is ignored without touching any
     * loading flag or error.
     */
    fun refreshSuggestedComments(entityType: String = "WEBINAR", entityCode: String) {
        if (entityCode.isNotEmpty()) {
            loadSuggestedComments(entityType, entityCode)
        }
    }
    
    // Unsent comment persistence functions
    fun saveUnsentCommentText(webinarId: String, text: String) {
        // The text is trimmed before it is stored. A draft that is only whitespace is kept as an
        // empty string: the key stays in the map, but hasUnsentCommentText reports false.
        unsentCommentTexts[webinarId] = text.trim()
    }
    
    /**
     * A webinar with no stored draft gives an empty string rather than null.
     */
    fun getUnsentCommentText(webinarId: String): String {
        return unsentCommentTexts[webinarId] ?: ""
    }
    
    fun hasUnsentCommentText(webinarId: String): Boolean {
        // True only for a stored non-empty string; a missing key and an empty draft both give
        // false.
        return !unsentCommentTexts[webinarId].isNullOrEmpty()
    }
    
    fun clearUnsentCommentText(webinarId: String) {
        // postComment calls this as soon as a post passes validation. Removing a key that is not
        // present does nothing.
        unsentCommentTexts.remove(webinarId)
    }
    // Get localized string
    internal fun getLocalKey(enum: WebinarLocalEnums): String {
        // Looks up the localized text for a webinar string key through the injected manager.
        return localizationManager.getLocaleString(enum)
    }
    
    // Current user info
    data class CurrentUserInfo(
        val avatar: String?,
        val name: String,
        val isVerified: Boolean,
        val specialty: String?,
        val tag: String
    )
    
    /**
     * Builds the current user's display data from shared preferences; the specialty is always null
     * here.
     */
    private fun getCurrentUserInfo(): CurrentUserInfo {
        val profilePic = sharedPrefManager.userProfileImage
        val firstName = sharedPrefManager.userName
        /**
         * An empty stored name falls back to the literal "You".
         */
        val userName = if (firstName.isNotEmpty()) {
            firstName
        } else {
            "You"
        }
        val isVerified = sharedPrefManager.isVerifiedUser()
        val userCustomId = sharedPrefManager.userCustomId
        val userSpecialty: String? = null
        /**
         * An empty custom id falls back to the literal "Current User", so tag is never empty.
         */
        val userTag = if (userCustomId.isEmpty()) "Current User" else userCustomId
        
        return CurrentUserInfo(
            avatar = profilePic,
            name = userName,
            isVerified = isVerified,
            specialty = userSpecialty,
            tag = userTag
        )
    }
    
    // Reset scrolling and refresh flags
    fun resetScrollToTopFlag() {
        // shouldScrollToTop is set by handleCommentResponse and handleReplyResponse and stays true
        // until this resets it. Resetting it after the scroll keeps later state changes from
        // scrolling again.
        _uiState.value = _uiState.value.copy(shouldScrollToTop = false)
    }
    
    /**
     * The flag stays true until resetRepliesViewRefreshFlag runs; several reply-like paths set it.
     */
    fun setRepliesViewRefreshFlag() {
        _uiState.value = _uiState.value.copy(shouldRefreshRepliesView = true)
    }
    
    fun resetRepliesViewRefreshFlag() {
        _uiState.value = _uiState.value.copy(shouldRefreshRepliesView = false)
    }

    /**
     * Routes a posted item: replies to a comment go to the replies list, everything else to the comments list
     */
    internal fun handleSuccessfulResponse(entityType: String, uiModel: WebinarCommentUiModel) {
        // entityType is the value that was given to postComment. "COMMENT", as sent by postReply,
        // selects the reply path. Any other value, including the default "WEBINAR", is handled as
        // a new top-level comment.
        if (entityType == "COMMENT") {
            handleReplyResponse(uiModel)
            return
        }
        handleCommentResponse(uiModel)
    }
    
    /**
     * Puts the new comment at index 0 of comments, clears the error, asks for a scroll to the top
     * and adds one to totalCommentCount.
     */
    private fun handleCommentResponse(uiModel: WebinarCommentUiModel) {
        // Add new comment to the current comments list
        val currentComments = _uiState.value.comments.toMutableList()
        
        // Insert as first comment (newest first)
        currentComments.add(0, uiModel)
        
        // Update UI state to show the new comment immediately with correct total count
        _uiState.value = _uiState.value.copy(
            comments = currentComments,
            error = null,
            shouldScrollToTop = true,
            totalCommentCount = _uiState.value.totalCommentCount + 1 // Increment total count for new comment
        )
        uiModel.commentText
    }
    
    /**
     * A posted reply changes three things in order. It goes first in the flat replies list. The
     * parent's replyCount is raised through updateParentCommentReplyCount when mainCommentId is
     * set. addReplyToMainCommentsList then places it inline under a parent. totalCommentCount is
     * raised too, because the replies list shares that counter.
     */
    private fun handleReplyResponse(uiModel: WebinarCommentUiModel) {
        // Add new reply to the replies list
        val currentReplies = _uiState.value.replies.toMutableList()
        
        // Insert at beginning of replies list (newest first)
        currentReplies.add(0, uiModel)
        
        // Also set shouldScrollToTop flag to scroll to the new reply
        _uiState.value = _uiState.value.copy(
            replies = currentReplies,
            error = null,
            shouldScrollToTop = true,
            totalCommentCount = _uiState.value.totalCommentCount + 1
        )
        
        // Update parent comment's reply count
        val parentCommentId = uiModel.mainCommentId
        if (parentCommentId != null) {
            // This must run before addReplyToMainCommentsList. When mainCommentId equals the
            // parent that method resolves, it keeps the count already raised here instead of
            // adding one again. The call also sends a reply-count event when entityCode is set.
            updateParentCommentReplyCount(parentCommentId, 1) // Increment reply count
        }
        
        // Also update the main comments list with the new reply
        addReplyToMainCommentsList(uiModel)
        uiModel.commentText
    }
    
    /**
     * Add the new reply to the main comments list so it appears inline in listItems
     */
    private fun addReplyToMainCommentsList(reply: WebinarCommentUiModel) {
        // Works on a copy of comments and stores it only when a reply is added or an existing one
        // is patched. Ownership fixes that fixRepliesWithEmptyUserCustomId makes on the copy are
        // stored only on those paths.
        val currentComments = _uiState.value.comments.toMutableList()
        
        // Ensure all replies have userCustomId set
        fixRepliesWithEmptyUserCustomId(currentComments)
        
        // Resolve parent by: (1) reply.commentCode if it matches a loaded comment id, (2) _uiState.lastPostedReplyParentId
        // if it matches a loaded comment, (3) time-based match against loaded replies.
        var parentCommentIdToUse = reply.commentCode

        // A commentCode that is empty, or that matches no loaded comment id, is not a match, so
        // the search falls through to the tracked parent id.
        val hasCommentCodeInList = parentCommentIdToUse.isNotEmpty() &&
            currentComments.any { it.id == parentCommentIdToUse }
        if (!hasCommentCodeInList) {
            // lastPostedReplyParentId is set by postReply. An empty value, or one naming a comment
            // no longer in the list, moves on to the time-based search.
            val fromUiState = _uiState.value.lastPostedReplyParentId
            if (fromUiState.isNotEmpty() && currentComments.any { it.id == fromUiState }) {
                parentCommentIdToUse = fromUiState
            } else {
                // Time-based: reply may belong to a nested reply (we'll find it when replacing below)
                val currentReplies = _uiState.value.replies
                // An empty replies list leaves no candidate. parentCommentIdToUse then keeps the
                // unmatched commentCode, and the reply is not placed inline.
                if (currentReplies.isNotEmpty()) {
                    // A comment qualifies when two things hold. Some of its inline replies must
                    // also appear in the replies list. Some replies-list entry must have the same
                    // text and userCustomId as the new reply and be less than 300000 ms, five
                    // minutes, old. handleReplyResponse has already put the new reply first in
                    // that list, so the new reply itself can pass the text, user and age tests.
                    outer@ for (comment in currentComments) {
                        if (comment.replies.isNotEmpty()) {
                            for (currentReply in currentReplies) {
                                // Example: an entry stamped 120000 ms ago gives timeDiff 120000,
                                // which is under the 300000 limit, while one stamped 400000 ms ago
                                // is skipped. A timestamp of 0 gives the current time in
                                // milliseconds, far above the limit.
                                val timeDiff = System.currentTimeMillis() - currentReply.timestamp
                                // The parent is the comment whose inline replies are shown in the replies list.
                                if (comment.replies.any { shown -> currentReplies.any { it.id == shown.id } } &&
                                    currentReply.commentText == reply.commentText &&
                                    currentReply.userCustomId == reply.userCustomId &&
                                    timeDiff < 300_000L // 5 minutes
                                ) {
                                    // The labelled break leaves both loops at the first qualifying
                                    // comment, so list order decides between several matches.
                                    parentCommentIdToUse = comment.id
                                    break@outer
                                }
                            }
                        }
                    }
                }
            }
        }

        val commentIds = currentComments.map { it.id }
        commentIds.toString()

        // Find the parent comment
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentIdToUse }
        // If no loaded comment has the resolved id, the reply is not shown inline and only the
        // tracking id is cleared.
        if (parentIndex != -1) {
            val parentComment = currentComments[parentIndex]
            val currentReplies = parentComment.replies.toMutableList()
            
            // Check if reply already exists
            val replyIndex = currentReplies.indexOfFirst { it.id == reply.id }
            val replyIds = currentReplies.map { it.id }
            replyIds.toString()
            
            // A reply id not yet present inline is added. An id already present takes the patch
            // branch below, so a repeated response does not duplicate the reply.
            if (replyIndex == -1) {
                reply.userCustomId
                reply.userName
                reply.userTag
                
                // The stored custom id is used only when the reply carries none. If reading it
                // throws, the fallback is the reply's own id, which is empty whenever it ends up
                // being used, so a failing read leaves userCustomId empty.
                val currentUserId = try { 
                    sharedPrefManager.userCustomId 
                } catch (e: Exception) { 
                    e.message
                    reply.userCustomId
                }
                
                // Store the actual user's customId in the reply
                val finalUserCustomId = if (reply.userCustomId.isNotEmpty()) {
                    reply.userCustomId
                } else {
                    currentUserId
                }
                
                // Create a copy of the reply pointing to the resolved parent comment
                val fixedReply = WebinarReplyUiModel(
                    id = reply.id,
                    commentCode = reply.commentCode,
                    parentCommentId = parentCommentIdToUse,
                    userAvatar = reply.userAvatar,
                    userName = reply.userName,
                    userCustomId = finalUserCustomId,
                    userVerified = reply.userVerified,
                    userSpecialty = reply.userSpecialty,
                    replyText = reply.commentText,
                    userTag = if (reply.userTag.isEmpty()) "You" else reply.userTag,
                    likeCount = reply.likeCount,
                    isLiked = reply.isLiked,
                    canLike = reply.canLike,
                    canDelete = true, // Replies are always deletable by the user who created them
                    timestamp = reply.timestamp
                )
                
                // Inline replies are kept newest first. Example for the count set next: with
                // replyCount 5 and 2 inline replies before the add, a matching mainCommentId has
                // already raised the count to 6, which stays at 6, and max(6, 3) is 6. Without a
                // match, 5 + 1 gives 6. With replyCount 0, no inline replies and a null
                // mainCommentId, the result is 1.
                currentReplies.add(0, fixedReply) // Add at beginning (newest first)
                
                // Update the parent comment with new reply and reply count
                val updatedParentComment = parentComment.copy(
                    replies = currentReplies,
                    replyCount = maxOf(if (reply.mainCommentId == parentCommentIdToUse) parentComment.replyCount else parentComment.replyCount + 1, currentReplies.size) // Keep the raised total
                )
                // replyCount keeps the raised server total, and is never less than the size of
                // the inline list.
                currentComments[parentIndex] = updatedParentComment
                
                // Update UI state
                _uiState.value = _uiState.value.copy(comments = currentComments)
                
                // Clear the tracking ID after successfully adding the reply
                _uiState.value = _uiState.value.copy(lastPostedReplyParentId = "")
            } else {
                // Check and fix existing reply's userCustomId
                val existingReply = currentReplies[replyIndex]
                existingReply.userCustomId
                reply.userCustomId
                // An existing inline reply is patched only when its userCustomId is empty. It
                // takes the response's id, or else the stored one, and becomes deletable. Name and
                // tag come from the response when they are non-empty; the verified flag and the
                // specialty always come from the response. A reply that already has an id is left
                // as it is.
                if (existingReply.userCustomId.isEmpty()) {
                    val currentUserId = try { 
                        sharedPrefManager.userCustomId 
                    } catch (e: Exception) { 
                        e.message
                        reply.userCustomId
                    }
                    
                    val actualUserCustomId = if (reply.userCustomId.isNotEmpty()) {
                        reply.userCustomId
                    } else {
                        currentUserId
                    }
                    
                    // Create fixed reply
                    val fixedReply = existingReply.copy(
                        userCustomId = actualUserCustomId,
                        canDelete = true, // Ensure canDelete flag is set
                        userName = if (reply.userName.isNotEmpty()) reply.userName else existingReply.userName,
                        userVerified = reply.userVerified,
                        userSpecialty = reply.userSpecialty,
                        userTag = if (reply.userTag.isNotEmpty()) reply.userTag else "You"
                    )
                    
                    // The edited replies list is stored by copying the parent with the new list,
                    // because the comment keeps its own list.
                    currentReplies[replyIndex] = fixedReply
                    
                    // Update parent comment with fixed reply
                    currentComments[parentIndex] = parentComment.copy(replies = currentReplies)
                    
                    // Update UI state
                    _uiState.value = _uiState.value.copy(comments = currentComments)
                    fixedReply.userCustomId
                } else {
                    existingReply.userCustomId
                }
                
                // Both the add path and the patch path end by clearing the tracked parent, so a
                // later reply cannot resolve to it.
                _uiState.value = _uiState.value.copy(lastPostedReplyParentId = "")
            }
        } else {
            currentComments.map { it.id }.toString()
            
            // The tracked parent is cleared even when no parent was found, so a failed placement
            // does not carry over to the next reply.
            _uiState.value = _uiState.value.copy(lastPostedReplyParentId = "")
        }
    }
    
    /**
     * Builds a fixed list of comments with inline replies, every one with canDelete false. Each
     * replyCount equals the length of its replies list, and some replies leave timestamp at the
     * model default.
     */
    private fun createSampleCommentsWithReplies(): List<WebinarCommentUiModel> {
        return listOf(
            WebinarCommentUiModel(
                "comment_1", "sample_comment_1_code", null, "Dr. Sarah Johnson", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "This is a very insightful webinar! The surgical techniques demonstrated are quite innovative.",
                userTag = "You", likeCount = 15, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_1_1", "sample_reply_1_1_code", "comment_1", null, "Dr. Michael Chen",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I completely agree! The approach to the maxillary sinus was particularly well explained.",
                        userTag = "You", likeCount = 3, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_1_2", "sample_reply_1_2_code", "comment_1", null, "Dr. Emily Rodriguez",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Has anyone tried implementing these techniques in their practice yet?",
                        userTag = "You", likeCount = 1, isLiked = true, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_1_3", "sample_reply_1_3_code", "comment_1", null, "Dr. David Kim",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I've been using similar techniques for about 6 months now. The results are impressive.",
                        userTag = "You", likeCount = 2, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_1_4", "sample_reply_1_4_code", "comment_1", null, "Dr. Lisa Wang",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "What about the learning curve? How long did it take you to get comfortable?",
                        userTag = "You", likeCount = 0, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_1_5", "sample_reply_1_5_code", "comment_1", null, "Dr. James Wilson",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Great question! It took me about 3 months to feel confident with the basic techniques.",
                        userTag = "You", likeCount = 4, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    )
                ),
                replyCount = 5, isExpanded = false, timestamp = System.currentTimeMillis()
            ),
            WebinarCommentUiModel(
                "comment_2", "sample_comment_2_code", null, "Dr. Robert Kim", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "The 3D imaging integration was fascinating. It really changes how we approach these cases.",
                userTag = "You", likeCount = 8, isLiked = true, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_2_1", "sample_reply_2_1_code", "comment_2", null, "Dr. Sarah Johnson",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Absolutely! The 3D planning makes such a difference in outcomes.",
                        userTag = "You", likeCount = 2, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    )
                ),
                replyCount = 1, isExpanded = false, timestamp = System.currentTimeMillis()
            ),
            WebinarCommentUiModel(
                "comment_3", "sample_comment_3_code", null, "Dr. Lisa Wang", false,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "Great presentation! Looking forward to more webinars on advanced techniques.",
                userTag = "You", likeCount = 5, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = emptyList(),
                replyCount = 0, isExpanded = false, timestamp = System.currentTimeMillis()
            ),
            WebinarCommentUiModel(
                "comment_4", "sample_comment_4_code", null, "Dr. Alex Thompson", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "The patient outcomes data presented was very compelling. It shows a significant improvement in success rates.",
                userTag = "You", likeCount = 12, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_4_1", "sample_reply_4_1_code", "comment_4", null, "Dr. Jennifer Lee",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I'd love to see more long-term follow-up data. What about 5-year outcomes?",
                        userTag = "You", likeCount = 3, isLiked = true, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_4_2", "sample_reply_4_2_code", "comment_4", null, "Dr. Carlos Rodriguez",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Great point! Long-term data would be very valuable for making informed decisions.",
                        userTag = "You", likeCount = 1, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    ),
                    WebinarReplyUiModel(
                        "reply_4_3", "sample_reply_4_3_code", "comment_4", null, "Dr. Amanda Foster",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I've been collecting data in my practice. Would be great to collaborate on a larger study.",
                        userTag = "You", likeCount = 2, isLiked = false, canLike = true, canDelete = false,
                        timestamp = System.currentTimeMillis()
                    )
                ),
                replyCount = 3, isExpanded = false, timestamp = System.currentTimeMillis()
            ),
            WebinarCommentUiModel(
                "comment_5", "sample_comment_5_code", null, "Dr. Mark Davis", false,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "This webinar covered a lot of ground. Would love to see a follow-up session on complications management.",
                userTag = "You", likeCount = 7, isLiked = true, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_5_1", "sample_reply_5_1_code", "comment_5", null, "Dr. Rachel Green",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Excellent suggestion! Complications management is crucial for patient safety.",
                        userTag = "You", likeCount = 4, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_5_2", "sample_reply_5_2_code", "comment_5", null, "Dr. Kevin Park",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I second that! A dedicated session on troubleshooting would be very helpful.",
                        userTag = "You", likeCount = 2, isLiked = true, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_5_3", "sample_reply_5_3_code", "comment_5", null, "Dr. Sophia Chen",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Maybe we could also include case studies of challenging scenarios?",
                        userTag = "You", likeCount = 1, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_5_4", "sample_reply_5_4_code", "comment_5", null, "Dr. Daniel Brown",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Case studies would be perfect! Real-world examples always help with learning.",
                        userTag = "You", likeCount = 0, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_5_5", "sample_reply_5_5_code", "comment_5", null, "Dr. Nicole Taylor",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I have some interesting cases I could share. Would be great to discuss them.",
                        userTag = "You", likeCount = 3, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_5_6", "sample_reply_5_6_code", "comment_5", null, "Dr. Ryan Martinez",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "That would be fantastic! Case-based learning is always more engaging.",
                        userTag = "You", likeCount = 1, isLiked = false, canLike = true, canDelete = false
                    )
                ),
                replyCount = 6, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_6", "sample_comment_6_code", null, "Dr. Patricia Johnson", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "The Q&A session was very informative. Thanks to all the presenters for their time.",
                userTag = "You", likeCount = 3, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = emptyList(),
                replyCount = 0, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_7", "sample_comment_7_code", null, "Dr. Thomas Anderson", false,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "Can someone share the references mentioned during the presentation? I'd like to read more.",
                userTag = "You", likeCount = 6, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_7_1", "sample_reply_7_1_code", "comment_7", null, "Dr. Sarah Johnson",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I'll send you the reference list via email. Great question!",
                        userTag = "You", likeCount = 2, isLiked = false, canLike = true, canDelete = false
                    )
                ),
                replyCount = 1, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_8", "sample_comment_8_code", null, "Dr. Michelle White", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "This webinar exceeded my expectations. The practical tips were very valuable.",
                userTag = "You", likeCount = 9, isLiked = true, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_8_1", "sample_reply_8_1_code", "comment_8", null, "Dr. Christopher Lee",
                        userVerified = false, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "I agree! The practical approach made it much easier to understand.",
                        userTag = "You", likeCount = 1, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_8_2", "sample_reply_8_2_code", "comment_8", null, "Dr. Jessica Kim",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "The step-by-step breakdown was perfect for implementation.",
                        userTag = "You", likeCount = 2, isLiked = true, canLike = true, canDelete = false
                    )
                ),
                replyCount = 2, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_9", "sample_comment_9_code", null, "Dr. Andrew Smith", false,
                userSpecialty = "Maxillofacial surgery",
                commentText = "As a resident, I found this very helpful for my training. Clear explanations of complex procedures.",
                userTag = "You", likeCount = 4, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_9_1", "sample_reply_9_1_code", "comment_9", null, "Dr. Sarah Johnson",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Great to hear from residents! What specific aspects would you like to see covered in future sessions?",
                        userTag = "You", likeCount = 3, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_9_2", "sample_reply_9_2_code", "comment_9", null, "Dr. Robert Kim",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Resident perspective is invaluable. Keep asking questions!",
                        userTag = "You", likeCount = 2, isLiked = true, canLike = true, canDelete = false
                    )
                ),
                replyCount = 2, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_10", "sample_comment_10_code", null, "Dr. Elena Rodriguez", true,
                userSpecialty = "Craniofacial surgery",
                commentText = "The international perspective on these techniques was enlightening. Different approaches from various regions.",
                userTag = "You", likeCount = 6, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_10_1", "sample_reply_10_1_code", "comment_10", null, "Dr. Hiroshi Tanaka",
                        userVerified = true, userSpecialty = "Maxillofacial surgery",
                        replyText = "Indeed! The Japanese approach to maxillary reconstruction has some unique aspects.",
                        userTag = "You", likeCount = 2, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_10_2", "sample_reply_10_2_code", "comment_10", null, "Dr. Priya Patel",
                        userVerified = false, userSpecialty = "Oral surgery",
                        replyText = "I'd love to learn more about regional variations in technique.",
                        userTag = "You", likeCount = 1, isLiked = false, canLike = true, canDelete = false
                    ),
                    WebinarReplyUiModel(
                        "reply_10_3", "sample_reply_10_3_code", "comment_10", null, "Dr. Marcus Johnson",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Cultural differences in patient expectations also play a role in technique selection.",
                        userTag = "You", likeCount = 3, isLiked = true, canLike = true, canDelete = false
                    )
                ),
                replyCount = 3, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_11", "sample_comment_11_code", null, "Dr. Samantha Wilson", false,
                userSpecialty = null,
                commentText = "Quick question: what's the recommended follow-up period for these procedures?",
                userTag = "You", likeCount = 2, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = emptyList(),
                replyCount = 0, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_12", "sample_comment_12_code", null, "Dr. Benjamin Chen", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "The cost-benefit analysis was well presented. It helps justify the investment in new equipment.",
                userTag = "You", likeCount = 8, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_12_1", "sample_reply_12_1_code", "comment_12", null, "Dr. Amanda Foster",
                        userVerified = true, userSpecialty = "Oral and maxillofacial surgery",
                        replyText = "Absolutely! ROI calculations are crucial for practice management decisions.",
                        userTag = "You", likeCount = 2, isLiked = false
                    )
                ),
                replyCount = 1, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_13", "sample_comment_13_code", null, "Dr. Alexander Petrov", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "This is an extremely long comment that tests the UI layout and text wrapping capabilities. It contains multiple sentences with detailed explanations about the surgical techniques, patient outcomes, and clinical implications. The text should wrap properly and maintain good readability while ensuring the layout remains visually appealing and functional across different screen sizes and orientations.",
                userTag = "You", likeCount = 0, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_13_1", "sample_reply_13_1_code", "comment_13", null, "Dr. Natasha Ivanova",
                        userVerified = false, userSpecialty = "Maxillofacial surgery",
                        replyText = "This is also a very long reply that tests the reply text wrapping and layout. It should maintain proper indentation and alignment while handling long text content gracefully.",
                        userTag = "You", likeCount = 999, isLiked = false, canLike = true, canDelete = false
                    )
                ),
                replyCount = 1, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_14", "sample_comment_14_code", null, "Dr. Wei Zhang", false,
                userSpecialty = "Oral surgery",
                commentText = "Short comment.",
                userTag = "You", likeCount = 1, isLiked = true, canLike = true, canReply = true, canDelete = false,
                replies = emptyList(),
                replyCount = 0, isExpanded = false
            ),
            WebinarCommentUiModel(
                "comment_15", "sample_comment_15_code", null, "Dr. Isabella Santos", true,
                userSpecialty = "Oral and maxillofacial surgery",
                commentText = "Testing edge cases: @username mentions, special characters: !@#$%^&*(), and numbers 1234567890. Also testing very long usernames like Dr. Isabella Maria Santos Rodriguez de la Cruz.",
                userTag = "You", likeCount = 42, isLiked = false, canLike = true, canReply = true, canDelete = false,
                replies = listOf(
                    WebinarReplyUiModel(
                        "reply_15_1", "sample_reply_15_1_code", "comment_15", null, "Dr. Juan Carlos Rodriguez Martinez",
                        userVerified = true, userSpecialty = "Maxillofacial surgery",
                        replyText = "Testing reply with @Dr. Isabella Santos and special characters: \u00e1\u00e9\u00ed\u00f3\u00fa \u00f1 \u00e7 \u00df. Also testing very long specialty text: Advanced Oral and Maxillofacial Surgery with Specialization in Craniofacial Reconstruction and Orthognathic Surgery.",
                        userTag = "You", likeCount = 0, isLiked = false, canLike = true, canDelete = false,
                        repliedToUserName = "Dr. Isabella Santos"
                    )
                ),
                replyCount = 1, isExpanded = false
            )
        )
    }
    
    /**
     * Returns a fixed list of ten suggested question strings in a set order.
     */
    private fun createSampleSuggestedQuestions(): List<String> {
        return listOf(
            "What are the key differences between traditional and digital surgical planning?",
            "How do you manage post-operative pain in maxillary sinus surgery?",
            "What are the benefits of using 3D imaging for maxillary sinus reconstruction?",
            "Can you explain the learning curve for these advanced techniques?",
            "What are the cost implications of implementing 3D planning?",
            "How do you handle complications during maxillary reconstruction?",
            "What follow-up protocols do you recommend?",
            "Are there any insurance coverage considerations?",
            "How do you select patients for these procedures?",
            "What equipment is essential for these techniques?"
        )
    }
    
    /**
     * Replace the replies list
     */
    fun updateRepliesList(newReplies: List<WebinarCommentUiModel>) {
        // Replaces the flat replies list as a whole and leaves the pagination fields and the
        // refresh flag untouched.
        _uiState.value = _uiState.value.copy(replies = newReplies)
        newReplies.size
    }
    
    /**
     * Force UI refresh for replies
     */
    fun refreshReplies(parentCommentId: String) {
        // Force a state refresh to trigger UI update
        val currentState = _uiState.value
        // Writes the same replies back as a new list; the entries and their order are unchanged.
        _uiState.value = currentState.copy(
            replies = currentState.replies.toList() // Create new list to trigger StateFlow
        )
    }
    
    /**
     * Smooth update for comments list
     */
    fun updateCommentsSmoothly(comments: List<WebinarCommentUiModel>) {
        // Replaces comments and clears isLoading and error in the same write, for a caller that
        // already holds the full list. isLoadingMore and the paging fields are not touched.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            comments = comments,
            error = null
        )
        comments.size
    }
    
    /**
     * Clear replies and reset state
     */
    fun clearReplies() {
        // Empties the replies list and resets paging to its start: currentOffset 1, no more pages,
        // no load in progress, and totalCommentCount 0. These fields are shared with comment
        // paging, so this also stops loadMoreComments until hasMoreComments becomes true again.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            replies = emptyList(),
            currentOffset = 1,
            totalCommentCount = 0,
            hasMoreComments = false,
            isLoadingMore = false
        )
    }
    
    /**
     * Replace the replies state with the given replies converted to comment UI models
     */
    fun updateRepliesState(newReplies: List<WebinarReplyUiModel>) {
        // Convert WebinarReplyUiModel to WebinarCommentUiModel
        val convertedReplies = newReplies.map { reply ->
            WebinarCommentUiModel(
                id = reply.id,
                commentCode = reply.commentCode,
                userAvatar = reply.userAvatar,
                userName = reply.userName,
                userVerified = reply.userVerified,
                userSpecialty = reply.userSpecialty,
                commentText = reply.replyText,
                userTag = reply.userTag,
                likeCount = reply.likeCount,
                isLiked = reply.isLiked,
                canLike = reply.canLike,
                canReply = false,
                canDelete = reply.canDelete,
                replies = emptyList(),
                replyCount = 0,
                isExpanded = false
            )
        }
        
        // Each reply becomes a comment model that cannot be replied to and has no replies of its
        // own. userCustomId and timestamp are not carried over, so they take the model defaults.
        // toCommentUiModel is the conversion that keeps both.
        _uiState.value = _uiState.value.copy(replies = convertedReplies)
        newReplies.size
    }
    
    /**
     * Refresh replies state to ensure like status is current
     */
    fun refreshRepliesStateWithCurrentLikeStatus(parentCommentId: String) {
        // Find the parent comment in the main comments list
        val parentComment = _uiState.value.comments.find { it.id == parentCommentId }
        // Nothing happens when the parent comment is not in comments. After
        // setParentCommentForDirectReplyMode, therefore, only that single parent can be refreshed.
        if (parentComment != null) {
            val currentReplies = _uiState.value.replies.toMutableList()
            
            // Update the replies with current like status from main comments
            val updatedReplies = currentReplies.map { reply ->
                val mainReply = parentComment.replies.find { it.id == reply.id }
                
                // Example: a replies-list entry with likeCount 3 and isLiked false, whose inline
                // copy has 4 and true, becomes 4 and true. Entries with no inline copy stay as
                // they are.
                if (mainReply != null) {
                    reply.copy(
                        isLiked = mainReply.isLiked,
                        likeCount = mainReply.likeCount
                    )
                } else {
                    reply
                }
            }
            
            // Force update the state to trigger UI refresh
            _uiState.value = _uiState.value.copy(replies = updatedReplies)
            updatedReplies.size
            
            // Trigger view refresh
            setRepliesViewRefreshFlag()
            
            // Force state emission by creating a new state object
            val currentState = _uiState.value
            // The replies list is written again together with shouldRefreshRepliesView, so the
            // flag and the updated list arrive in one state value.
            _uiState.value = currentState.copy(
                replies = updatedReplies,
                shouldRefreshRepliesView = true
            )
        }
    }
    
    /**
     * Force immediate update of replies state - bypasses all checks
     */
    fun forceRefreshRepliesState(parentCommentId: String) {
        // FORCE the update regardless of current state
        refreshRepliesStateWithCurrentLikeStatus(parentCommentId)
        
        // refreshRepliesStateWithCurrentLikeStatus sets the flag only when the parent exists; this
        // write sets it even when the parent is missing.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(shouldRefreshRepliesView = true)
        
        // Additional force update to ensure state change is detected
        forceStateEmission()
    }
    
    /**
     * Re-emit the state with an unchanged refresh flag
     */
    fun forceStateEmission() {
        val currentState = _uiState.value
        _uiState.value = currentState.copy(shouldRefreshRepliesView = _uiState.value.shouldRefreshRepliesView)
    }
    
    /**
     * Sync replies state with main comments
     */
    fun syncRepliesState(parentCommentId: String) {
        // Find the parent comment in the main comments list
        val parentComment = _uiState.value.comments.find { it.id == parentCommentId }
        // Rebuilds the replies list from the parent's inline replies, so inline data becomes the
        // source for both likes and ownership. A parent that is not in comments leaves both lists
        // unchanged.
        if (parentComment != null) {
            parentComment.replies.size
            
            // toCommentUiModel keeps userCustomId and timestamp, unlike the conversion in
            // updateRepliesState.
            val updatedReplies = parentComment.replies.map { reply ->
                toCommentUiModel(reply)
            }
            updatedReplies.size
            
            _uiState.value = _uiState.value.copy(
                replies = updatedReplies
            )
            updatedReplies.size
            
            // ALSO update the main comments list to ensure userCustomId is saved
            val currentComments = _uiState.value.comments.toMutableList()
            // The ownership fix edits the list in place, so the following write is what stores the
            // change.
            fixRepliesWithEmptyUserCustomId(currentComments)
            _uiState.value = _uiState.value.copy(comments = currentComments)
        }
    }
    
    /**
     * Copy the replies list into the parent comment's inline replies, keeping the inline like status
     */
    internal fun syncRepliesToMainComments(parentCommentId: String) {
        // Copies the flat replies list back into the parent's inline replies, the reverse of
        // syncRepliesState. Every entry passes through toReplyUiModel. Each synced reply therefore
        // becomes deletable and gets a user id and a "You" tag when it has none, while like values
        // already shown inline are kept.
        val currentComments = _uiState.value.comments.toMutableList()
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentId }
        if (parentIndex != -1) {
            val parentComment = currentComments[parentIndex]
            val syncedReplies = _uiState.value.replies.map { reply ->
                val existingReply = parentComment.replies.find { it.id == reply.id }
                // Inline likes win: an entry with likeCount 2 in the replies list and 5 inline
                // stays at 5 inline. Entries that exist only in the replies list keep their own
                // like values.
                if (existingReply != null) {
                    toReplyUiModel(reply, parentCommentId).copy(
                        likeCount = existingReply.likeCount,
                        isLiked = existingReply.isLiked
                    )
                } else {
                    toReplyUiModel(reply, parentCommentId)
                }
            }
            
            // replyCount becomes the number of synced entries, so a parent with replyCount 12 and
            // 4 entries in the replies list ends with 4. Inline entries that are absent from the
            // replies list are dropped.
            currentComments[parentIndex] = parentComment.copy(
                replies = syncedReplies,
                replyCount = syncedReplies.size
            )
            _uiState.value = _uiState.value.copy(comments = currentComments)
            _uiState.value = _uiState.value.copy(replies = _uiState.value.replies)
            
            // Runs the ownership fix on the list that was just stored and then writes it again, so
            // the filled-in ids are kept.
            fixRepliesWithEmptyUserCustomId(currentComments)
            _uiState.value = _uiState.value.copy(comments = currentComments)
            syncedReplies.size
        }
    }
    
    /**
     * Replace a reply id inside the main comments list
     */
    private fun syncReplyIdInMainComments(oldId: String, newId: String) {
        // Renames a reply id wherever it occurs inline, in every comment that holds it. The state
        // is written even when nothing matched.
        val currentComments = _uiState.value.comments.toMutableList()
        for (comment in currentComments) {
            val replies = comment.replies.toMutableList()
            val replyIndex = replies.indexOfFirst { it.id == oldId }
            if (replyIndex != -1) {
                replies[replyIndex] = replies[replyIndex].copy(id = newId)
                val updatedComment = comment.copy(replies = replies)
                // Replacing an element by index is not a structural change to the list, so the
                // loop over currentComments continues over the same positions.
                val commentIndex = currentComments.indexOfFirst { it.id == comment.id }
                if (commentIndex != -1) {
                    currentComments[commentIndex] = updatedComment
                }
            }
        }
        _uiState.value = _uiState.value.copy(comments = currentComments)
    }
    
    /**
     * Assigns the current user's custom id to replies that have none and are
     * tagged "You"
     */
    internal fun fixRepliesWithEmptyUserCustomId(comments: MutableList<WebinarCommentUiModel>) {
        // Edits the given list in place and writes nothing to state, so callers have to store the
        // list afterwards. A preference read that throws is treated like an empty id.
        val currentUserCustomId = try {
            sharedPrefManager.userCustomId
        } catch (e: Exception) {
            e.message
            ""
        }
        
        // Without a stored custom id, no reply is changed.
        if (currentUserCustomId.isEmpty()) {
            return
        }
        
        for (comment in comments) {
            val replies = comment.replies.toMutableList()
            var hasChanges = false
            
            for (j in replies.indices) {
                val reply = replies[j]
                // Only replies without an id are considered, so replies that already have an owner
                // keep their id.
                if (reply.userCustomId.isEmpty()) {
                    val isRecentReply = (System.currentTimeMillis() - reply.timestamp) < 300000 // Within 5 minutes
                    // The tag test ignores case, so "you" and "YOU" also qualify. Replies with any
                    // other tag stay without an id.
                    val isUserReply = "You".equals(reply.userTag, ignoreCase = true)
                    val hasTimestamp = reply.timestamp > 0
                    
                    // Only a reply tagged "You" qualifies, whatever its age or timestamp.
                    if (isUserReply) {
                        val updatedReply = reply.copy(
                            userCustomId = currentUserCustomId,
                            userTag = if (reply.userTag.isEmpty()) "You" else reply.userTag,
                            canDelete = true
                        )
                        replies[j] = updatedReply
                        hasChanges = true
                    }
                }
            }
            
            // Comments whose replies needed no change are not replaced. When two comments share an
            // id, the first one found gets the edited replies.
            if (hasChanges) {
                val commentIndex = comments.indexOfFirst { it.id == comment.id }
                if (commentIndex != -1) {
                    comments[commentIndex] = comment.copy(replies = replies)
                }
            }
        }
    }
    
    /**
     * Fill in missing userCustomId values of replies in the main comments list
     */
    fun fixRepliesOwnership() {
        // Runs the in-place ownership fix on a copy of comments and stores the result.
        val currentComments = _uiState.value.comments.toMutableList()
        fixRepliesWithEmptyUserCustomId(currentComments)
        _uiState.value = _uiState.value.copy(comments = currentComments)
    }
    
    /**
     * Convert a reply to a WebinarCommentUiModel, keeping its userCustomId
     */
    private fun toCommentUiModel(reply: WebinarReplyUiModel): WebinarCommentUiModel {
        // Maps reply fields onto a comment model that cannot be replied to and has no nested
        // replies; replyText becomes commentText.
        return WebinarCommentUiModel(
            id = reply.id,
            commentCode = reply.commentCode,
            userAvatar = reply.userAvatar,
            userName = reply.userName,
            userVerified = reply.userVerified,
            userCustomId = reply.userCustomId,
            userSpecialty = reply.userSpecialty,
            commentText = reply.replyText,
            userTag = reply.userTag,
            likeCount = reply.likeCount,
            isLiked = reply.isLiked,
            canLike = reply.canLike,
            canReply = false,
            canDelete = reply.canDelete,
            replies = emptyList(),
            replyCount = 0,
            isExpanded = false,
            timestamp = reply.timestamp
        )
    }
    
    /**
     * Convert a comment UI model to a deletable reply of the given parent comment
     */
    private fun toReplyUiModel(comment: WebinarCommentUiModel, parentCommentId: String): WebinarReplyUiModel {
        // If the preference read throws, the fallback is the comment's own id. That fallback is
        // used only when the comment's id is empty, so the result stays empty.
        val currentUserId = try {
            sharedPrefManager.userCustomId
        } catch (e: Exception) {
            e.message
            comment.userCustomId
        }
        // canDelete is always true for the produced reply, whatever the source comment's canDelete
        // is, and an empty tag becomes "You".
        return WebinarReplyUiModel(
            id = comment.id,
            commentCode = comment.commentCode,
            parentCommentId = parentCommentId,
            userAvatar = comment.userAvatar,
            userName = comment.userName,
            userCustomId = if (comment.userCustomId.isNotEmpty()) comment.userCustomId else currentUserId,
            userVerified = comment.userVerified,
            userSpecialty = comment.userSpecialty,
            replyText = comment.commentText,
            userTag = if (comment.userTag.isEmpty()) "You" else comment.userTag,
            likeCount = comment.likeCount,
            isLiked = comment.isLiked,
            canLike = comment.canLike,
            canDelete = true,
            timestamp = comment.timestamp
        )
    }
    
    /**
     * Set the current user's custom id on a specific reply if it has none
     */
    fun fixSpecificReplyOwnership(replyId: String, parentCommentId: String): Boolean {
        // Returns true when the reply ends up with an owner id, whether already present or just
        // set. Returns false when the parent or the reply is not loaded, or when no stored id can
        // be read.
        val currentComments = _uiState.value.comments.toMutableList()
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentId }
        if (parentIndex == -1) {
            return false
        }
        
        val parentComment = currentComments[parentIndex]
        val replies = parentComment.replies.toMutableList()
        val replyIndex = replies.indexOfFirst { it.id == replyId }
        if (replyIndex == -1) {
            return false
        }
        
        val reply = replies[replyIndex]
        
        // An id that is already present counts as success, whichever user it belongs to.
        if (reply.userCustomId.isNotEmpty()) {
            return true
        }
        
        // The return inside catch leaves the function with false.
        val currentUserId = try {
            sharedPrefManager.userCustomId
        } catch (e: Exception) {
            e.message
            return false
        }
        
        if (currentUserId.isEmpty()) {
            return false
        }
        
        // Writes the stored id, makes the reply deletable and turns an empty tag into "You".
        val updatedReply = reply.copy(
            userCustomId = currentUserId,
            canDelete = true,
            userTag = if (reply.userTag.isEmpty()) "You" else reply.userTag
        )
        replies[replyIndex] = updatedReply
        
        // Update the comment with fixed reply
        currentComments[parentIndex] = parentComment.copy(replies = replies)
        
        // Update UI state
        _uiState.value = _uiState.value.copy(comments = currentComments)
        updatedReply.userTag
        
        return true
    }
    
    /**
     * Set the parent comment in state for direct reply mode
     */
    fun setParentCommentForDirectReplyMode(parentComment: WebinarCommentUiModel) {
        // Replaces all loaded comments with the single given parent and stops any loading spinner.
        // The replies list and the paging fields are left as they were.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            comments = listOf(parentComment),
            error = null
        )
        parentComment.id
    }
    
    /**
     * Update the entire comments list (for external updates)
     */
    fun updateCommentsList(updatedComments: List<WebinarCommentUiModel>) {
        // Stores the given list as it is, without clearing the loading or error fields, unlike
        // updateCommentsSmoothly.
        _uiState.value = _uiState.value.copy(comments = updatedComments)
        updatedComments.size
    }
    
    /**
     * Update only a specific comment in the list (for external updates)
     */
    fun updateCommentLike(commentId: String, isLiked: Boolean) {
        // Applies a like status that comes from elsewhere; the count moves only when the status
        // changes. Example: likeCount 7, stored false, isLiked true gives 8, and a repeated true
        // keeps 7. Unliking at count 0 is clamped to 0.
        val currentComments = _uiState.value.comments.toMutableList()
        val index = currentComments.indexOfFirst { it.id == commentId }
        
        if (index != -1) {
            val comment = currentComments[index]
            
            // Only adjust the count if the like status actually changed
            if (comment.isLiked != isLiked) {
                val newLikeCount = if (isLiked) {
                    // Like button clicked: increase count
                    comment.likeCount + 1
                } else {
                    // Unlike button clicked: decrease count
                    comment.likeCount - 1
                }
                
                currentComments[index] = comment.copy(
                    isLiked = isLiked,
                    likeCount = maxOf(newLikeCount, 0) // Ensure count never goes below 0
                )
                
                _uiState.value = _uiState.value.copy(comments = currentComments)
            } else {
                // Still update the state to ensure UI consistency
                currentComments[index] = comment.copy(isLiked = isLiked)
                // When the status already matches, the comment is written back with the same
                // values.
                _uiState.value = _uiState.value.copy(comments = currentComments)
                comment.likeCount
            }
        }
    }
    
    /**
     * Sync like status for a specific comment without affecting the like count
     * This is used for re-verification to ensure status is in sync
     */
    fun syncCommentLikeStatus(commentId: String, isLiked: Boolean) {
        // Unlike updateCommentLike, this never touches the count: likeCount 7 stays 7 whichever
        // way isLiked flips.
        val currentComments = _uiState.value.comments.toMutableList()
        val index = currentComments.indexOfFirst { it.id == commentId }
        
        if (index != -1) {
            val comment = currentComments[index]
            // A status that already matches, or an unknown id, leaves the state as it was.
            if (comment.isLiked != isLiked) {
                // Update the main comments list - only isLiked status
                currentComments[index] = comment.copy(isLiked = isLiked)
                
                _uiState.value = _uiState.value.copy(comments = currentComments)
                comment.likeCount
            }
        }
    }
    
    /**
     * Removes the comment only after the use case reports success. Each result in the flow is
     * handled, and Loading results do nothing.
     */
    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            // collect suspends this coroutine until the use case flow completes, and
            // viewModelScope cancels it together with the view model.
            deleteCommentUseCase.execute(DeleteCommentUseCase.Param(commentId)).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Only remove comment from UI after successful API call
                        _uiState.value = _uiState.value.copy(
                            comments = _uiState.value.comments.filter { it.id != commentId }
                        )
                        
                        // Show success toast
                        _deleteCommentEvent.emit("Comment deleted successfully")
                    }
                    is Resource.Error -> {
                        // On failure the comment stays in the list and only the message reports
                        // the error.
                        _deleteCommentEvent.emit("Failed to delete comment: ${result.error.message}")
                    }
                    is Resource.Loading -> {
                    }
                    else -> {}
                }
            }
        }
    }
    
    // Reply management functions
    fun deleteReply(replyId: String) {
        // After success, removes the reply from every comment that holds it inline and from the
        // flat replies list.
        viewModelScope.launch {
            deleteCommentUseCase.execute(DeleteCommentUseCase.Param(replyId)).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Only remove reply from UI after successful API call
                        val updatedComments = _uiState.value.comments.map { comment ->
                            if (comment.replies.any { it.id == replyId }) {
                                // replyCount becomes the number of inline replies left, so a
                                // parent showing 10 with 3 inline replies drops to 2. No
                                // reply-count event is sent here.
                                val filteredReplies = comment.replies.filter { it.id != replyId }
                                comment.copy(
                                    replies = filteredReplies,
                                    replyCount = filteredReplies.size
                                )
                            } else {
                                comment
                            }
                        }
                        // Both lists change in one copy, so observers see the reply disappear from
                        // both at the same time.
                        _uiState.value = _uiState.value.copy(
                            comments = updatedComments,
                            replies = _uiState.value.replies.filter { it.id != replyId }
                        )
                        
                        // Show success toast
                        _deleteReplyEvent.emit("Reply deleted successfully")
                    }
                    is Resource.Error -> {
                        _deleteReplyEvent.emit("Failed to delete reply: ${result.error.message}")
                    }
                    is Resource.Loading -> {
                    }
                    else -> {}
                }
            }
        }
    }
    
    /**
     * After success, replaces the text of the matching top-level comment only. Inline replies and
     * the replies list are not searched; replies go through updateReply.
     */
    fun updateComment(commentId: String, newText: String) {
        viewModelScope.launch {
            updateCommentUseCase.execute(UpdateCommentUseCase.Param(commentId, newText)).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Only update comment in UI after successful API call
                        _uiState.value = _uiState.value.copy(
                            comments = _uiState.value.comments.map {
                                if (it.id == commentId) it.copy(commentText = newText) else it
                            }
                        )
                        
                        _updateCommentEvent.emit(Pair(commentId, newText))
                    }
                    is Resource.Error -> {
                        // On failure the comment text in state is not changed.
                        _updateCommentEvent.emit(Pair(commentId, "Failed to update comment: ${result.error.message}"))
                    }
                    is Resource.Loading -> {
                    }
                    else -> {}
                }
            }
        }
    }
    
    fun updateReply(replyId: String, newText: String) {
        Thread.currentThread().name
        // After success, updates the reply text in both places it can appear: replyText of inline
        // replies and commentText in the flat replies list, where replies use the comment model.
        viewModelScope.launch {
            updateCommentUseCase.execute(UpdateCommentUseCase.Param(replyId, newText)).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Update reply in UI after successful API call
                        val updatedComments = _uiState.value.comments.map { comment ->
                            if (comment.replies.any { it.id == replyId }) {
                                comment.copy(replies = comment.replies.map {
                                    if (it.id == replyId) it.copy(replyText = newText) else it
                                })
                            } else {
                                comment
                            }
                        }
                        // One write covers both lists, so they change together.
                        _uiState.value = _uiState.value.copy(
                            comments = updatedComments,
                            replies = _uiState.value.replies.map {
                                if (it.id == replyId) it.copy(commentText = newText) else it
                            }
                        )
                        
                        _updateReplyEvent.emit(Pair(replyId, newText))
                    }
                    is Resource.Error -> {
                        _updateReplyEvent.emit(Pair(replyId, "Failed to update reply: ${result.error.message}"))
                    }
                    is Resource.Loading -> {
                    }
                    else -> {}
                }
            }
        }
    }
    
    /**
     * Dispatch the reply count of a parent comment so feed cards stay in sync
     */
    fun dispatchReplyCountSyncForFeedCard(parentCommentId: String, replyCount: Long) {
        // Sends a total given by the caller instead of adjusting one, with isReplyAdded null.
        // Nothing is sent unless entityCode from setProductData is non-empty, and local state is
        // not touched.
        if (entityCode.isEmpty()) {
            return
        }
        EventDispatcher.dispatch {
            // An empty entityType and a productId of 0 are both sent as null.
            Event.CommentReplyCountUpdate(
                entityCode = entityCode,
                entityType = entityType.takeIf { it.isNotEmpty() },
                entitySubType = entitySubType,
                legacyId = productId.takeIf { it != 0 },
                parentCommentId = parentCommentId,
                totalReplyCount = replyCount,
                isReplyAdded = null
            )
        }
    }
    
    /**
     * Update parent comment's reply count
     */
    fun updateParentCommentReplyCount(parentCommentId: String, increment: Int) {
        // Adds increment, which may be negative, to the parent's replyCount, sends the new total,
        // and then stores it clamped at zero. An unknown parent id does nothing, and no event is
        // sent.
        val currentComments = _uiState.value.comments.toMutableList()
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentId }
        
        if (parentIndex != -1) {
            val parentComment = currentComments[parentIndex]
            // Example: replyCount 4 with increment 1 gives 5, which is sent with isReplyAdded true
            // and stored as 5. replyCount 0 with increment -1 gives -1, which the event carries,
            // while the stored value is 0.
            val newReplyCount = parentComment.replyCount + increment
            
            // Dispatch event to update the reply count in other views
            if (entityCode.isNotEmpty()) {
                // isReplyAdded is true for an increment of +1, false for -1 and null for 0. The
                // event is dispatched before the state is written.
                EventDispatcher.dispatch {
                    Event.CommentReplyCountUpdate(
                        entityCode = entityCode,
                        entityType = entityType.takeIf { it.isNotEmpty() },
                        entitySubType = entitySubType,
                        legacyId = productId.takeIf { it != 0 },
                        parentCommentId = parentCommentId,
                        totalReplyCount = newReplyCount.toLong(),
                        isReplyAdded = if (increment != 0) increment > 0 else null
                    )
                }
            }
            
            val updatedParentComment = parentComment.copy(
                replyCount = maxOf(newReplyCount, 0) // Ensure reply count doesn't go below 0
            )
            
            currentComments[parentIndex] = updatedParentComment
            
            // Update UI state
            _uiState.value = _uiState.value.copy(comments = currentComments)
        }
    }
    
    /**
     * Replace the parent comment's replies with the given ones and update its reply count
     */
    fun updateParentCommentReplies(parentCommentId: String, newReplies: List<CommentItemDataModel>) {
        // Overwrites the parent's inline replies with the converted server items and sets
        // replyCount to their number. An unknown parent id changes nothing and sends no event.
        val currentComments = _uiState.value.comments.toMutableList()
        val parentIndex = currentComments.indexOfFirst { it.id == parentCommentId }
        
        // Each item uses its commentId as both id and commentCode, and an empty profile picture
        // becomes null. Any speciality with isPrimary 1 marks the user verified, and the first
        // such one supplies the specialty name. The tag is "You" only when the profile's customId
        // equals DCGlobalDataHolder.myCustomId. Every converted reply gets the current time as its
        // timestamp and cannot be deleted.
        if (parentIndex != -1) {
            val parentComment = currentComments[parentIndex]
            
            // Convert CommentItemDataModel to WebinarReplyUiModel
            val convertedReplies = newReplies.map { commentItem ->
                WebinarReplyUiModel(
                    id = commentItem.commentId.toString(),
                    commentCode = commentItem.commentId.toString(),
                    parentCommentId = parentCommentId, // Set parent ID for UI adapter
                    userAvatar = commentItem.userProfile.profilePic.ifEmpty { null },
                    userName = commentItem.userProfile.fullName,
                    userVerified = commentItem.userProfile.specialities.any { it.isPrimary == 1 },
                    userSpecialty = commentItem.userProfile.specialities.find { it.isPrimary == 1 }?.specialityName,
                    replyText = commentItem.comment,
                    userTag = if (commentItem.userProfile.customId == DCGlobalDataHolder.myCustomId) "You" else "",
                    likeCount = commentItem.totalCommentLike,
                    isLiked = commentItem.commentLikeStatus == 1,
                    canLike = true,
                    canDelete = false,
                    timestamp = System.currentTimeMillis()
                )
            }
            
            // Update the parent comment with new replies
            val updatedParentComment = parentComment.copy(
                replies = convertedReplies,
                replyCount = newReplies.size // Update reply count
            )
            
            // Here the state is stored before the event is sent, the reverse order of
            // updateParentCommentReplyCount.
            currentComments[parentIndex] = updatedParentComment
            
            // Update UI state
            _uiState.value = _uiState.value.copy(comments = currentComments)
            
            // Dispatch event to update comment list in main view
            if (entityCode.isNotEmpty()) {
                // This dispatch leaves entitySubType out, unlike the other reply-count events.
                com.qualetro.feature.core.event.impl.EventDispatcher.dispatch {
                    // The event carries the new list size as the total, with isReplyAdded null.
                    com.qualetro.feature.core.event.model.Event.CommentReplyCountUpdate(
                        entityCode = entityCode,
                        entityType = entityType.takeIf { it.isNotEmpty() },
                        legacyId = productId.takeIf { it != 0 },
                        parentCommentId = parentCommentId,
                        totalReplyCount = newReplies.size.toLong(),
                        isReplyAdded = null // Not applicable for reply count updates
                    )
                }
            }
            
            newReplies.size
        }
    }
    
}
