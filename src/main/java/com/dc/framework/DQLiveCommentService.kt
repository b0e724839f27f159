package com.dc.framework

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentSpeciality
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentUserProfile
import com.qualetro.domain.composite.webinar.usecase.GetLiveCommentsUseCase
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.util.DQCommentPostParams
import com.qualetro.feature.composite.webinar.adapters.util.DQSocket
import com.qualetro.feature.composite.webinar.adapters.util.DQSocketDelegate
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one socket, one comment list and one set of delegates are shared by every screen
 * that injects this service.
 */
@Singleton
class DQLiveCommentService @Inject constructor(
    private val getLiveCommentsUseCase: GetLiveCommentsUseCase,
    private val sharedPrefManager: SharedPrefManager
) : DQSocketDelegate {

    private val TAG = "DQLiveCommentService"
    
    // Keep track of our socket connection
    private var socket: DQSocket? = null
    private var productType: Int = 0
    private var productId: Int = 0
    private var roomName: String = ""

    // Local comment list. Socket comments and fetched pages change it from different threads.
    var comments: MutableList<DQLiveCommentItemResponse> = CopyOnWriteArrayList()
    
    // Primary delegate
    private var delegate: DQSocketServiceDelegate? = null
    
    // Support for multiple delegates
    private val delegates = CopyOnWriteArrayList<DQSocketServiceDelegate>()

    // Coroutine scope for API calls
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Own comments sent but not yet confirmed by the socket, keyed by the uniqueKey built in
     * postSocketComment; they are not in comments until confirmed.
     */
    private val pendingComments = ConcurrentHashMap<String, DQLiveCommentItemResponse>()

    // Pagination variables
    internal var currentOffset = 1
    internal var isLoadMoreInProgress = false
    /**
     * Set to false only when a page comes back empty; after that loadMoreComments returns early.
     */
    internal var hasMoreComments = true



    /**
     * Built from stored preferences so a local pending comment carries the current user's profile.
     */
    private fun createCurrentUserProfile(): DQLiveCommentUserProfile {
        return DQLiveCommentUserProfile(
            customId = sharedPrefManager.userCustomId,
            chatId = DCGlobalDataHolder.myChatId,
            permission = sharedPrefManager.userPermission,
            fullName = sharedPrefManager.userName,
            registeredName = sharedPrefManager.userName,
            profilePic = sharedPrefManager.userProfileImage,
            connectionStatus = sharedPrefManager.connectionUserCount,
            chatAllow = if (sharedPrefManager.userChatId.length > 0) 1 else 0,
            specialities = listOf(getSpeciality()),
            uuid = sharedPrefManager.udid,
            associations = emptyList()
        )
    }

    private fun getSpeciality(): DQLiveCommentSpeciality {
        val specialityName = DCSharedPrefUtils.getInstance().getFromPreferences("primary_speciality")
        return DQLiveCommentSpeciality(
            specialityId = 0,
            specialityName = specialityName,
            logo = "",
            banner = "",
            isSelected = 1,
            isPrimary = 1
        )
    }

    /**
     * Initialize the socket service with the given product parameters
     */
    fun initSocketService(productType: Int, productId: Int) {
        this.productType = productType
        this.productId = productId

        // Fetch initial comments from API
        // Reset to offset 1 for initial load
        currentOffset = 1
        // The fetch runs in the background, so the socket below may connect and deliver comments
        // before this first page replaces the list.
        getPreviousComments()

        // Initialize socket connection
        initializeSocket()
    }

    /**
     * Initialize socket connection if it doesn't exist
     */
    private fun initializeSocket() {
        // An existing socket keeps the productType and productId it was built with;
        // disconnectSocket nulls it so the next call builds one for the new product.
        if (socket == null) {
            socket = DQSocket(productType, productId,this)
        }
        socket?.initializeSocket()
    }

    /**
     * Fetch the first page of comments from the API
     */
    fun getPreviousComments() {

        // Collection runs on Dispatchers.IO, so delegates get refresh calls off the main thread.
        serviceScope.launch {
            try {
                val params = GetLiveCommentsUseCase.Param(
                    entityType = productType,
                    entityCode = productId,
                    offset = 1 // Always start with offset 1 for fresh load
                )

                getLiveCommentsUseCase.execute(params).collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            val response = resource.data
                            
                            val commentsList = response?.data?.comment
                            // A null list leaves the current comments as they are, while an empty
                            // list clears them.
                            if (commentsList != null) {
                                // Replace existing comments for fresh load
                                comments.clear()
                                comments.addAll(commentsList)
                                currentOffset = 1
                                
                                // Notify delegate to refresh UI
                                notifyRefreshCommentView(false)
                            }
                        }

                        is Resource.Error -> {
                        }

                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Load more comments (pagination)
     */
    fun loadMoreComments(offset: Int = currentOffset + 1) {
        // Prevent multiple simultaneous requests
        if (isLoadMoreInProgress || !hasMoreComments) {
            return
        }

        // Set before launching so a second call made before the request starts is rejected.
        isLoadMoreInProgress = true
        serviceScope.launch {
            val params = GetLiveCommentsUseCase.Param(
                entityType = productType,
                entityCode = productId,
                offset = offset
            )

            getLiveCommentsUseCase.execute(params).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        val response = resource.data
                        
                        val commentsList = response?.data?.comment ?: emptyList()
                        
                        // Check if we have new data
                        if (commentsList.isEmpty()) {
                            // No more comments available
                            hasMoreComments = false
                            return@collect
                        }

                        // Prevent duplicates by filtering them out, also within the new page
                        // A set is used for performance.
                        val existingIds = comments.asSequence().map { it.commentId }.toHashSet()
                        // HashSet.add returns false for an id already seen, so both known ids and
                        // repeats within the page are dropped: existing {1, 2} and page [2, 3, 3,
                        // 4] give [3, 4].
                        val filteredNewComments = commentsList.filter { existingIds.add(it.commentId) }

                        if (filteredNewComments.isNotEmpty()) {
                            // Add only the new, non-duplicate comments
                            comments.addAll(filteredNewComments)
                            // A page holding only duplicates leaves currentOffset unchanged, so
                            // the default next call asks for the same offset again.
                            currentOffset = offset // Update current offset
                        }

                        // Always notify delegate to refresh UI
                        notifyRefreshCommentView(false)
                    }

                    is Resource.Error -> {
                    }

                    is Resource.ErrorInSuccess -> {
                    }

                    is Resource.NoInternet -> {
                    }

                    else -> {
                    }
                }
                // Cleared after every emitted resource, whatever its type.
                isLoadMoreInProgress = false
            }
        }
    }

    /**
     * Add a delegate to receive service callbacks
     */
    fun addDelegate(delegate: DQSocketServiceDelegate) {
        // Repeated registration of the same delegate is ignored, so it is not called twice per
        // event.
        if (!delegates.contains(delegate)) {
            delegates.add(delegate)
        }
    }

    /**
     * Remove a delegate from receiving service callbacks
     */
    fun removeDelegate(delegate: DQSocketServiceDelegate) {
        delegates.remove(delegate)
    }

    // DQSocketDelegate implementation
    /**
     * Handle a new comment from the socket.
     * A pending local comment with the same uniqueCode is replaced by the socket comment.
     */
    override fun onNewSocketComment(comment: DQLiveCommentItemResponse) {
        
        // An empty uniqueCode never matches a pending comment, so comments without one take the
        // else branch.
        if (comment.uniqueCode.length > 0 && pendingComments.containsKey(comment.uniqueCode)) {
             pendingComments[comment.uniqueCode]?.let {
                // The pending copy is removed first so the confirmed socket copy is not shown
                // twice.
                comments.remove(it)
                pendingComments.remove(comment.uniqueCode)
            }
            comments.add(0, comment)
            notifyRefreshCommentView(true)

            notifyLastComment(comment)

        } else {
               // Comments from other users go to the top, newest first.
               comments.add(0, comment)

            // Notify delegate to refresh UI
            notifyRefreshCommentView(true)

            // Notify about the specific new comment
            notifyLastComment(comment)

          }

    }

    // DQSocketDelegate implementation
    override fun onSocketDisconnected() {
    }

    override fun onSocketConnected() {
    }

    override fun onSocketError(error: String?) {
         when {
            error?.contains("User Auth blank") == true -> {
            }
            error?.contains("Auth key is missing") == true -> {
            }
            else -> {
            }
        }
    }

    /**
     * Only the registered delegates list is notified; the single legacy delegate is not.
     */
    override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {
        // Notify delegates about webinar status update
        delegates.forEach { delegate ->
            try {
                delegate.onWebinarStatusUpdate(data)
            } catch (e: Exception) {
              }
        }
    }



    override fun onLikeCountUpdate(productId: Int, value: Int) {
     }

    /**
     * Promotes a pending comment once the socket acknowledges it. If onNewSocketComment already
     * consumed the key, nothing happens.
     */
    override fun onNewSocketCommentAdded(uniqueKey: String) {
        pendingComments[uniqueKey]?.let {
            comments.add(0, it) // Add to the beginning of the list

            pendingComments.remove(uniqueKey)

            notifyLastComment(it)

            // Notify all delegates
            delegates.forEach { delegate ->
                try {
                    delegate.refreshCommentView(true)
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * Notify all delegates about the last comment
     */
    private fun notifyLastComment(comment: DQLiveCommentItemResponse) {
        // Notify all delegates
        delegates.forEach { delegate ->
            try {
                // Each delegate is isolated so one throwing does not stop the rest from being
                // notified.
                delegate.lastComment(comment)
            } catch (e: Exception) {
              }
        }

    }

    override fun onWatchCountUpdate(
        productType: Int,
        productId: Int,
        countString: String,
        liveCount: Int
    ) {
        // Notify all delegates
        delegates.forEach { delegate ->
            try {
                delegate.watchCountUpdate(productType, productId, countString, liveCount)
            } catch (_: Exception) {
              }
        }
    }




    /**
     * Post a new comment to the socket
     * 1. Generate uniqueCode
     * 2. Keep the local comment as pending until the socket confirms it
     * 3. Send to socket with uniqueCode
     */
    fun postSocketComment(newComment: String) {
        val message = newComment.trim()
        val authKey = DCGlobalDataHolder.myAuthKey

        // Without an auth key nothing is sent and no pending entry is created.
        if (authKey.isNullOrEmpty()) {
            return
        }

        val productType = this.productType
        val productId = this.productId
        val currentTime = System.currentTimeMillis()
        // Example: authKey "abc", time 123456, productId 42 give "abc123456-42"; the socket echoes
        // this key back to match the pending comment.
        val uniqueKey =  authKey + currentTime + "-" + productId

        val locale =
            DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang) ?: "en"
        // Example: productId 42 and locale "en" give "webinar-42-en".
        val room = "webinar-" + productId + "-" + locale


        val profile = createCurrentUserProfile()
        val localComment = DQLiveCommentItemResponse(
            message,
            0,
            0,
            productType,
            productId,
            currentTime,
            currentTime,
            "",
            "",
            emptyList(),
            0,
            0,
            0,
            0,
            0,
            uniqueKey,
            profile,
            false
       )

        // Stored before posting so a confirmation that arrives quickly can find it.
        pendingComments[uniqueKey] = localComment

        // Send to socket
        val postParams = DQCommentPostParams(
            roomName = room,
            comment = message,
            userAuth = authKey,
            productType = productType,
            productTypeId = productId,
            uniqueKey = uniqueKey

        )
        // With no socket the comment stays pending until the pending map is cleared.
        socket?.postComment(postParams)
    }

    /**
     * Clean up resources and disconnect socket
     */
    fun disconnectSocket() {
        // Disconnect first so no socket callback touches the lists while they are cleared.
        socket?.disconnect()
        socket = null
        comments.clear()
        pendingComments.clear()
        delegates.clear()
        delegate = null

    }

    /**
     * Clean up resources when service is done
     */
    fun cleanup() {
        disconnectSocket()
        // Any coroutine launched later on serviceScope is cancelled at once, so fetches and
        // pagination stop working after this call.
        serviceScope.coroutineContext.cancel()
    }

    fun getDelegate(): DQSocketServiceDelegate? {
        return delegate
    }

    fun setDelegate(delegate: DQSocketServiceDelegate?) {
        this.delegate = delegate
    }

    /**
     * Get current comments as a copy
     */
    fun getCurrentComments(): List<DQLiveCommentItemResponse> {
        // Returns a snapshot; later changes to comments do not show in it.
        return comments.toList()
    }

    /**
     * Clear all comments and notify UI to refresh
     */
    fun clearComments() {
        comments.clear()
        pendingComments.clear()
        // Only the legacy delegate is told here, not the registered list.
        delegate?.refreshCommentView(false)

    }

    /**
     * Notify the legacy delegate and all registered delegates to refresh the comment view,
     * ignoring errors thrown by any of them
     */
    internal fun notifyRefreshCommentView(scrollToTop: Boolean) {
        // Notify legacy single delegate
        delegate?.let {
            // Exceptions from UI callbacks are swallowed so they cannot break socket or fetch
            // handling.
            try {
                it.refreshCommentView(scrollToTop)
            } catch (e: Exception) {
              }
        }

        // Notify all delegates
        delegates.forEach { delegate ->
            try {
                delegate.refreshCommentView(scrollToTop)
            } catch (e: Exception) {
              }
        }
    }
}
