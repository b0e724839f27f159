package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.domain.composite.webinar.usecase.GetPollsUseCase
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQPollSocketOption
import com.qualetro.feature.composite.webinar.adapters.model.DQPollSocketResponse
import com.qualetro.feature.composite.webinar.adapters.model.DQPollState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQSubmitPollOptionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.mapper.DQPollUiMapper
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 🎯 **Webinar Poll Service** – Singleton service that manages all poll-related operations
 * for the webinar feature.
 *
 * This service serves as the central hub for:
 * - Socket connection management (delegates to [DQPollSocket])
 * - Poll data caching and storage
 * - Real-time poll state updates
 * - Poll lifecycle management (start, update, end)
 * - Communication between socket, UI layer, and use case
 *
 * ## 🏗️ Architecture
 *
 * The service follows a singleton pattern and keeps all polls (active and ended) in a single
 * map keyed by poll ID. Live and ended polls are filtered views of that storage.
 *
 * ## 🔄 Flow
 *
 * 1. Service initializes socket with webinar context via [initSocketService]
 * 2. Loads poll history via REST API using [GetPollsUseCase]
 * 3. Socket receives real-time updates and delegates to service methods
 * 4. Service updates internal storage and notifies UI via callbacks
 *
 * @property getPollsUseCase Use case for fetching poll history from the API
 * @see DQPollSocket Socket implementation that delegates events to this service
 * @see DQPollStateCallback Callback interface for UI to observe poll state changes
 * @see DQPollDataUpdateCallback Callback interface for UI to observe data changes
 */
@Singleton
class DQWebinarPollService @Inject constructor(
    private val getPollsUseCase: GetPollsUseCase
) : DQPollSocketDelegate {

    // ==================== Properties ====================

    /**
     * Log tag for debugging and filtering logs
     */
    private val TAG = "DQWebinarPollService"

    /**
     * Socket instance for real-time poll communication
     * Delegated to [DQPollSocket] which handles the socket connection
     */
    private var socket: DQPollSocket? = null

    /**
     * CoroutineScope for handling service operations
     * Uses SupervisorJob to prevent child failures from cancelling the scope
     * Dispatched on IO dispatcher for network operations
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Product ID of the current webinar
     * Set during socket initialization and used for all poll operations
     */
    var productId: Int = 0
        private set

    /**
     * Product type identifier for the webinar
     * Set during socket initialization
     */
    var productType: Int = 0
        private set

    /**
     * Callback interface for observing poll state changes.
     * UI layer can set this to receive notifications when polls become active/inactive
     */
    private var pollStateCallback: DQPollStateCallback? = null

    /**
     * Callback interface for observing poll data updates.
     * UI layer can set this to receive notifications when poll data changes (new polls, responses, etc.)
     */
    private var pollDataUpdateCallback: DQPollDataUpdateCallback? = null

    /**
     * Callback interface for observing when a new poll starts.
     * UI layer can set this to receive notifications when a new poll goes live
     */
    private var pollStartCallback: DQPollStartCallback? = null

    /**
     * Callback interface for observing when a poll ends.
     * UI layer can set this to receive notifications when a poll ends with final results
     */
    private var pollEndCallback: DQPollEndCallback? = null

    /**
     * Callback interface for observing webinar status updates.
     * UI layer can set this to receive webinar status update notifications
     */
    private var webinarStatusUpdateCallback: DQWebinarStatusUpdateCallback? = null

    // ==================== Public Callback Setters ====================

    /**
     * Registers a callback to observe poll state changes.
     * Notifies it right away when polls are already stored.
     *
     * @param callback Callback to receive poll state notifications, or null to remove
     */
    fun setPollStateCallback(callback: DQPollStateCallback?) {
        pollStateCallback = callback
        
        // An immediate notification is sent only when polls are already stored. With an empty map,
        // the new callback waits for the first event or history result.
        if (callback != null && polls.isNotEmpty()) {
            // Notification is dispatched asynchronously
            notifyPollStateChanged()
        }
    }

    /**
     * Registers a callback to observe poll data updates.
     *
     * @param callback Callback to receive poll data update notifications, or null to remove
     */
    fun setPollDataUpdateCallback(callback: DQPollDataUpdateCallback?) {
        pollDataUpdateCallback = callback
    }

    /**
     * Registers a callback to observe webinar status updates.
     *
     * @param callback Callback to receive webinar status update notifications, or null to remove
     */
    fun setWebinarStatusUpdateCallback(callback: DQWebinarStatusUpdateCallback?) {
        webinarStatusUpdateCallback = callback
    }

    /**
     * Registers a callback to observe when a new poll starts.
     *
     * @param callback Callback to receive poll start notifications, or null to remove
     */
    fun setPollStartCallback(callback: DQPollStartCallback?) {
        pollStartCallback = callback
    }

    /**
     * Registers a callback to observe when a poll ends.
     *
     * @param callback Callback to receive poll end notifications, or null to remove
     */
    fun setPollEndCallback(callback: DQPollEndCallback?) {
        pollEndCallback = callback
    }

    /**
     * Stores all polls (active and ended) in a map keyed by poll ID.
     * Kept in order by [reorderPollStorage]: LIVE polls first, then END polls, with newer polls first within each category.
     */
    private val polls: MutableMap<Int, DQPollUiModel> = mutableMapOf()
    
    /**
     * Comparator for sorting polls: LIVE polls first, then END polls, with newer polls first within each category
     */
    private val pollSortComparator = compareByDescending<DQPollUiModel> { it.state == DQPollState.LIVE }
        .thenByDescending { it.pollId }

    // ==================== Lifecycle Methods ====================

    /**
     * Initializes the poll service with webinar context and connects to the socket.
     *
     * This method:
     * 1. Stores product ID and type for API calls
     * 2. Initializes socket connection via [DQPollSocket]
     * 3. Loads poll history via REST API
     *
     * @param productType Product type identifier for the webinar
     * @param productId Unique identifier for the webinar product
     */
    fun initSocketService(productType: Int, productId: Int) {
        this.productType = productType
        this.productId = productId
        // The ids must be stored before this call, because both the socket constructor and the
        // history request read productType and productId.
        initializeSocket()
    }

    /**
     * Initializes the socket connection.
     * Creates a [DQPollSocket] instance and initializes the connection.
     * Also triggers loading of poll history via REST API.
     */
    private fun initializeSocket() {
        if (socket == null) {
            // An existing socket keeps the product ids it was created with. Only a newly created
            // one picks up the values just stored.
            socket = DQPollSocket(productType, productId, this)
        }
        socket?.initializeSocket()
        // History is fetched again on every init call, even when the socket already existed.
        getPollHistory()
    }

    /**
     * Disconnects socket and cleans up resources.
     *
     * Clears:
     * - Socket reference
     * - All poll data
     * - All callbacks
     */
    fun disconnectSocket() {
        // The callbacks are cleared so later socket events or history results no longer reach the
        // old UI. Already-queued Main dispatches find null and do nothing.
        socket?.disconnect()
        socket = null
        // Poll data is not kept across disconnects. The next initSocketService reloads it from
        // history.
        synchronized(this) { polls.clear() }
        pollStateCallback = null
        pollDataUpdateCallback = null
        pollStartCallback = null
        pollEndCallback = null
        webinarStatusUpdateCallback = null
    }

    // ==================== Poll History Loading ====================

    /**
     * Loads poll history from REST API.
     *
     * Fetches all polls (both active and ended) via [GetPollsUseCase] and:
     * 1. Replaces the stored polls with the API models converted by [DQPollUiMapper]
     * 2. Reorders the [polls] map
     * 3. Notifies UI callbacks of state changes
     *
     * This ensures the UI has access to historical poll data even if socket events were missed.
     */
    private fun getPollHistory() {
        serviceScope.launch {
            try {
                getPollsUseCase.execute(
                    GetPollsUseCase.Param(
                        productId,
                        productType
                    )
                ).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.data?.polls?.let { polls ->
                                synchronized(this@DQWebinarPollService) {
                                    this@DQWebinarPollService.polls.clear()
                                    polls.forEach { poll ->
                                        val uiModel = with(DQPollUiMapper) { poll.toPollUiModel() }
                                        // Entries are keyed by the mapped pollId, so if the API list
                                        // holds the same id twice, the later one wins.
                                        this@DQWebinarPollService.polls[uiModel.pollId] = uiModel
                                    }
                                    reorderPollStorage()
                                }
                                notifyPollStateChanged()
                            } ?: run {
                                // A success with no poll list still sends a notification, so the
                                // UI learns there are no live polls. Loading and Error leave the
                                // storage untouched and notify nothing.
                                notifyPollStateChanged()
                            }
                        }

                        is Resource.Loading -> {
                        }

                        is Resource.Error -> {
                        }

                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while loading the history are ignored
            }
        }
    }

    // ==================== DQPollSocketDelegate Implementation ====================

    /**
     * Called when socket connection is successfully established.
     * Currently no action is taken, but can be used for connection state tracking.
     */
    override fun onSocketConnected() {
        // Connection established - no action needed
    }

    /**
     * Called when socket connection is disconnected.
     * Currently no action is taken, but can be used for connection state tracking.
     */
    override fun onSocketDisconnected() {
        // Connection lost - no action needed
    }

    /**
     * Called when a socket error occurs.
     * Currently no action is taken, but can be used for error handling or logging.
     *
     * @param error Error message string
     */
    override fun onSocketError(error: String?) {
        // Socket error - no action needed
    }

    /**
     * Called when a new poll starts via socket.
     *
     * Processing flow:
     * 1. Converts socket model to UI model via [convertLivePollToUiModel]
     * 2. Stores the poll in [polls] and reorders the storage
     * 3. Notifies UI callbacks of the new poll
     *
     * @param pollData Live poll data from socket event
     */
    @Synchronized
    override fun onPollStart(pollData: DQWebinarLivePollModel?) {
        // A null payload is ignored and no callback fires.
        pollData?.let { socketPollResponse ->
            
            val uiModel = convertLivePollToUiModel(socketPollResponse)
            uiModel?.let { poll ->
                polls[poll.pollId] = poll
                reorderPollStorage()
                
                // The callbacks are queued in this order on Main: state, then start, then data.
                notifyPollStateChanged()
                // The start callback receives the raw socket model, not the mapped UI model.
                notifyPollStartCallback(socketPollResponse) // Pass the original DQWebinarLivePollModel object
                notifyPollDataUpdated()
            }
        }
    }

    /**
     * Called when a poll receives a response (vote update).
     *
     * Processing flow:
     * 1. Validates response status
     * 2. Updates poll option percentages via [updatePollFromSocketResponse]
     * 3. Notifies UI of updates
     *
     * @param pollResponse Poll response data from socket event
     */
    override fun onPollResponse(pollResponse: DQPollSocketResponse?) {
        pollResponse?.let { socketResponse ->
            if (socketResponse.status && socketResponse.data != null) {
                val pollId = socketResponse.data.pollId
                val socketOptions = socketResponse.data.options

                updatePollFromSocketResponse(pollId, socketOptions)
                // This notification fires even when the percentages did not change or the poll is
                // unknown. Only notifyPollDataUpdated depends on an actual change.
                notifyPollStateChanged()
            }
        }
    }

    /**
     * Called when a poll ends via socket.
     *
     * Processing flow:
     * 1. Finds the poll by ID in [polls]
     * 2. Updates poll with final results and marks it as ended
     * 3. Stores the poll and reorders the storage
     * 4. Notifies UI callbacks with final poll data
     *
     * @param pollData Poll end data from socket event with final results
     */
    @Synchronized
    override fun onPollEnd(pollData: PollEndData?) {
        pollData?.let { socketPollData ->
            val pollLiveData = polls[socketPollData.pollId]
            // If the poll was never stored, for example because the end event arrives before the
            // history load, the conversion returns null. The event is then dropped and no callback
            // fires.
            val newPollUiModel = convertPollEndToUiModel(socketPollData, pollLiveData)
            newPollUiModel?.let { poll ->
                // Update the poll state to END in polls storage
                polls[poll.pollId] = poll
                reorderPollStorage()
                
                notifyPollStateChanged()
                notifyPollEndCallback(socketPollData) // Pass the original PollEndData object
                notifyPollDataUpdated()
            }
        }
    }

    /**
     * Called when webinar status updates via socket.
     * Forwards the status update to registered callbacks.
     *
     * @param data Webinar status update data from socket event
     */
    override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {
        // A null status payload is dropped without a notification.
        data?.let { statusData ->
            notifyWebinarStatusUpdateCallback(statusData)
        }
    }

    // ==================== Public Poll Accessors ====================

    /**
     * Retrieves a specific poll by its ID.
     *
     * @param pollId Unique identifier of the poll
     * @return Poll UI model if found, null otherwise
     */
    @Synchronized
    fun getPollById(pollId: Int): DQPollUiModel? {
        return polls[pollId]
    }

    /**
     * Returns all active (live) polls sorted with newer first.
     * This is a filtered view of the sorted polls snapshot.
     *
     * @return List of active poll UI models, sorted newer first
     */
    fun getLivePolls(): List<DQPollUiModel> {
        // sortedWith returns a new list, so callers cannot change the storage through the result.
        // Filtering after the sort keeps the newer-first order.
        return sortedPollsSnapshot().filter { it.state == DQPollState.LIVE }
    }

    /**
     * Returns all ended (completed) polls sorted with newer first.
     * Used for displaying poll history or results.
     *
     * @return List of ended poll UI models, sorted newer first
     */
    fun getEndedPolls(): List<DQPollUiModel> {
        return sortedPollsSnapshot().filter { it.state == DQPollState.END }
    }

    /**
     * Returns all polls (both active and ended) sorted with newer first.
     * Provides complete poll history for the webinar.
     *
     * @return List of all poll UI models, sorted newer first
     */
    fun getAllPolls(): List<DQPollUiModel> {
        return sortedPollsSnapshot()
    }

    /**
     * Submits a poll response and updates local state.
     *
     * Updates the poll's user selected option and percentages based on the submission result.
     * This method is called after successful poll submission via API.
     *
     * @param pollId Unique identifier of the poll being responded to
     * @param selectedOptionId ID of the option selected by the user
     * @param options List of option UI models with updated percentages
     */
    @Synchronized
    fun updatePollWithResults(pollId: Int, selectedOptionId: Int, options: List<DQSubmitPollOptionUiModel>) {
        polls[pollId]?.let { poll ->
            val updatedOptions = poll.options.map { option ->
                options.find { it.optionId == option.optionId }?.let { socketOption ->
                    option.copy(
                        percentage = socketOption.percentage,
                        isSelected = option.optionId == selectedOptionId
                    )
                } ?: option
            }
            val updatedPoll = poll.copy(
                userSelectedOption = selectedOptionId,
                options = updatedOptions
            )
            // No callback is notified here. triggerPollStateNotification can push the new state.
            polls[pollId] = updatedPoll
            reorderPollStorage()
        }
    }

    /**
     * Public method to manually trigger poll state change notification.
     * This is useful when the callback is set after polls have been loaded.
     */
    fun triggerPollStateNotification() {
        notifyPollStateChanged()
    }

    /**
     * Cleans up the poll service.
     * Cancels all coroutines, disconnects socket, and clears all resources.
     */
    fun cleanup() {
        // Once cancelled, this scope starts no new coroutines, so history loads and every callback
        // dispatch stop for the rest of this instance's life.
        serviceScope.cancel() // Cancel all coroutines
        synchronized(this) { polls.clear() }
        disconnectSocket() // Clean up socket
        socket = null
        serviceScope.coroutineContext.cancel() // Cancel main scope
    }

    // ==================== Private Helper Methods ====================

    /**
     * Converts socket live poll model to UI model.
     *
     * Maps socket data structure to UI model structure, including:
     * - Poll state mapping (LIVE/END)
     * - Option mapping with percentages and the user's selection
     * - Default values for missing fields
     *
     * @param livePoll Live poll data from socket
     * @return DQPollUiModel if conversion successful, null otherwise
     */
    private fun convertLivePollToUiModel(livePoll: DQWebinarLivePollModel): DQPollUiModel? {
        return try {
            // A live poll without a pollId cannot be keyed and yields null, so onPollStart ignores
            // it.
            livePoll.pollId?.let { pollId ->
                val userSelectedOption = livePoll.userSelectedOption ?: 0

                DQPollUiModel(
                    pollId = pollId,
                    title = livePoll.title ?: "Poll",
                    state = when (livePoll.state?.lowercase()) {
                        "live" -> DQPollState.LIVE
                        "end" -> DQPollState.END
                        else -> DQPollState.LIVE
                    },
                    canAlter = livePoll.canAlter == 1,
                    userSelectedOption = userSelectedOption,
                    options = livePoll.options?.map { option ->
                        DQPollOptionUiModel(
                            optionId = option.optionId ?: 0,
                            value = option.value ?: "",
                            percentage = option.percentage ?: 0,
                            isSelected = option.optionId == userSelectedOption
                        )
                    } ?: emptyList()
                )
            }
        } catch (e: Exception) {
            // Any failure while mapping drops the poll instead of propagating to the socket.
            null
        }
    }

    /**
     * Converts poll end socket data to UI model.
     *
     * Updates the existing poll with final results from the socket event.
     * Maps option percentages and updates poll state to END.
     *
     * @param pollData Poll end data from socket
     * @param pollLiveData Existing poll data from [polls] (for option value reference)
     * @return Updated DQPollUiModel with final results, null if either argument is null
     */
    private fun convertPollEndToUiModel(pollData: PollEndData?, pollLiveData: DQPollUiModel?): DQPollUiModel? {
        if (pollData == null || pollLiveData == null) return null
        
        // Create a map for efficient option lookup instead of repeated find() calls
        val optionsMap = pollLiveData.options.associateBy { it.optionId }
        
        val socketOptions = pollData.options
        // The option list comes from the end event, so stored options missing from the event
        // disappear. Labels are matched from the stored poll by id and fall back to "" when none
        // matches. Title, canAlter and userSelectedOption are kept from the stored poll.
        return pollLiveData.copy(
            state = DQPollState.END,
            options = socketOptions.map { option ->
                DQPollOptionUiModel(
                    optionId = option.optionId,
                    value = optionsMap[option.optionId]?.value ?: "",
                    percentage = option.percentage,
                    isSelected = (option.optionId == pollLiveData.userSelectedOption)
                )
            }
        )
    }

    /**
     * Checks if there are any percentage changes between old and new options.
     *
     * Compares option percentages to determine if the UI needs to be updated.
     * Used to avoid unnecessary UI updates when no data has changed.
     *
     * @param oldOptions Previous list of poll options
     * @param newOptions New list of poll options
     * @return true if percentages have changed, false otherwise
     */
    private fun hasPercentageChanges(
        oldOptions: List<DQPollOptionUiModel>,
        newOptions: List<DQPollOptionUiModel>
    ): Boolean {
        // Here newOptions always comes from mapping oldOptions, so the size and id checks never
        // trigger in that caller and only percentages decide.
        if (oldOptions.size != newOptions.size) {
            return true
        }

        // The comparison is positional, so a reordered list counts as a change even with identical
        // values. For example, old percentages [40, 60] and new [40, 65] return true at index 1.
        oldOptions.forEachIndexed { index, oldOption ->
            val newOption = newOptions[index]
            if (oldOption.optionId != newOption.optionId) {
                return true
            }
            if (oldOption.percentage != newOption.percentage) {
                return true
            }
        }

        return false
    }

    // ==================== Real-time Poll Data Updates ====================

    /**
     * Updates poll data from socket response.
     *
     * Processes real-time poll response updates from socket and:
     * 1. Finds the poll in [polls]
     * 2. Updates option percentages from socket response
     * 3. Only updates if percentages have actually changed
     * 4. Notifies UI callbacks of data changes
     *
     * ## 📊 Flow of Data
     *
     * ```
     * Socket Response (DQPollSocketResponse)
     *     ↓
     * [updatePollFromSocketResponse]
     *     ↓
     * Find poll by ID in polls
     *     ↓
     * Update option percentages
     *     ↓
     * [hasPercentageChanges] check
     *     ↓
     * Update entry if changed
     *     ↓
     * notifyPollDataUpdated()
     * ```
     *
     * @param pollId Unique identifier of the poll to update
     * @param socketOptions List of socket option models with updated percentages
     */
    @Synchronized
    private fun updatePollFromSocketResponse(pollId: Int, socketOptions: List<DQPollSocketOption>) {
        polls[pollId]?.let { currentPoll ->

            // Create updated options with new percentages
            val updatedOptions = currentPoll.options.map { option ->
                val socketOption = socketOptions.find { it.optionId == option.optionId }
                // Stored options missing from the socket payload keep their old percentage. Socket
                // options with unknown ids are ignored. When ids repeat in the payload, find uses
                // the first match.
                if (socketOption != null) {
                    option.copy(percentage = socketOption.percentage)
                } else {
                    option
                }
            }
            // Check if there are any changes in percentages
            val hasChanges = hasPercentageChanges(currentPoll.options, updatedOptions)
            if (hasChanges) {
                val updatedPoll = currentPoll.copy(options = updatedOptions)
                polls[pollId] = updatedPoll
                reorderPollStorage()
                notifyPollDataUpdated()
            }
        }
    }

    // ==================== Notification Methods ====================

    /**
     * Rebuilds the polls storage in the current sort order
     * (LIVE first, newer first).
     */
    @Synchronized
    private fun reorderPollStorage() {
        // The early return skips the clear and re-insert when there is nothing to order.
        if (polls.isEmpty()) {
            return
        }
        
        val sortedValues = polls.values.sortedWith(pollSortComparator)
        polls.clear()
        // mutableMapOf keeps insertion order, so clearing and re-inserting the sorted values makes
        // the map itself iterate in comparator order. For example, stored polls 3 (END), 5 (LIVE)
        // and 4 (LIVE) come back in the order 5, 4, 3.
        sortedValues.forEach { polls[it.pollId] = it }
    }
    
    /**
     * Returns a snapshot of all polls sorted according to the comparator,
     * without modifying the storage.
     * 
     * @return Sorted list of all poll UI models (LIVE polls first, then END polls, newer first)
     */
    @Synchronized
    private fun sortedPollsSnapshot(): List<DQPollUiModel> {
        return polls.values.sortedWith(pollSortComparator)
    }

    /**
     * Notifies UI callback with current poll state.
     *
     * Called when poll state changes (new polls, polls end, percentage updates).
     * Tells the UI whether any live polls are available.
     */
    private fun notifyPollStateChanged() {
        // hasLivePolls is computed before the launch, so the callback receives the state at the
        // time of the call, not at the time the Main dispatch runs.
        val hasLivePolls = getLivePolls().isNotEmpty()
        
        if (pollStateCallback != null) {
            // Use coroutine to make this non-blocking
            serviceScope.launch(Dispatchers.Main) {
                try {
                    // The safe call is repeated inside the coroutine because disconnectSocket may
                    // null the callback between the outer check and the dispatched run.
                    pollStateCallback?.onPollStateChanged(
                        hasLivePolls = hasLivePolls
                    )
                } catch (e: Exception) {
                    // Callback failures are ignored
                }
            }
        }
    }

    /**
     * Notifies UI callback when poll data is updated.
     *
     * Called when poll data changes but poll state doesn't necessarily change.
     * For example, when poll option percentages are updated from socket events.
     */
    private fun notifyPollDataUpdated() {
        if (pollDataUpdateCallback != null) {
            serviceScope.launch(Dispatchers.Main) {
                try {
                    pollDataUpdateCallback?.onPollDataUpdated()
                } catch (e: Exception) {
                    // Callback failures are ignored
                }
            }
        }
    }

    /**
     * Notifies UI callback when webinar status is updated.
     * Uses coroutine to make the call non-blocking.
     *
     * @param data Webinar status update data from socket event
     */
    private fun notifyWebinarStatusUpdateCallback(data: DQWebinarStatusData) {
        if (webinarStatusUpdateCallback != null) {
            serviceScope.launch(Dispatchers.Main) {
                webinarStatusUpdateCallback?.onWebinarStatusUpdate(data)
            }
        }
    }

    /**
     * Notifies UI callback when a new poll starts.
     * Uses coroutine to make the call non-blocking.
     *
     * @param model Live poll data from socket event
     */
    private fun notifyPollStartCallback(model: DQWebinarLivePollModel) {
        if (pollStartCallback != null) {
            serviceScope.launch(Dispatchers.Main) {
                try {
                    pollStartCallback?.onNewPollStarted(model)
                } catch (e: Exception) {
                    // Callback failures are ignored
                }
            }
        }
    }

    /**
     * Notifies UI callback when a poll ends.
     * Uses coroutine to make the call non-blocking.
     *
     * @param pollData Poll end data from socket event with final results
     */
    private fun notifyPollEndCallback(pollData: PollEndData) {
        if (pollEndCallback != null) {
            serviceScope.launch(Dispatchers.Main) {
                try {
                    pollEndCallback?.onPollEnded(pollData)
                } catch (e: Exception) {
                    // Callback failures are ignored
                }
            }
        }
    }
}
