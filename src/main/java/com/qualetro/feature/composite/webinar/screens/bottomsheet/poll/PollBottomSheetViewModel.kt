package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.webinar.model.PollList
import com.qualetro.domain.composite.webinar.usecase.SubmitPollUseCase
import com.qualetro.feature.composite.webinar.adapters.model.DQPollHeaderUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQPollItemState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQPollState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQSubmitPollOptionUiModel
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.composite.webinar.mapper.DQSubmitPollUiMapper
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Turns the polls held by DQWebinarPollService into one flat adapter list and submits the user's
 * choice, then patches the returned percentages into that list.
 */
@HiltViewModel
class PollBottomSheetViewModel @Inject constructor(
    private val pollDelegateItemMapper: PollListDelegateItemMapper,
    private val submitPollUseCase: SubmitPollUseCase
) : ViewModel() {

    // Callback invoked after a poll response has been submitted successfully
    private var onPollResponseCallback: (() -> Unit)? = null

    // Webinar context for poll submission
    private var productId: Int = 0
    /**
     * Both stay 0 until setPollService runs, so a submission made before then sends 0 for each.
     */
    private var productType: Int = 0

    /**
     * Null until setPollService; while it is null, loads and result updates do nothing.
     */
    private var pollService: DQWebinarPollService? = null

    /**
     * Each poll's header is followed directly by its options, so a poll with N options takes N + 1
     * entries.
     */
    private val _pollStateUpdate = MutableStateFlow<List<DelegateAdapterItem>>(emptyList())
    val pollStateUpdate: StateFlow<List<DelegateAdapterItem>> = _pollStateUpdate.asStateFlow()

    /**
     * Starts as Loading and turns to Success once a load from the service has finished.
     */
    private val _pollData = MutableStateFlow<Resource<PollList>>(Resource.Loading)
    val pollData: StateFlow<Resource<PollList>> = _pollData.asStateFlow()

    /**
     * Two polls with 3 and 2 options give 7 items, with headers at indexes 0 and 4. The header
     * position is the poll's index, not its index in this list.
     */
    private fun convertDQPollsToAdapterItems(polls: List<DQPollUiModel>): List<DelegateAdapterItem> {
        val adapterItems = mutableListOf<DelegateAdapterItem>()

        polls.forEachIndexed { pollIndex, poll ->
            // Add poll header
            adapterItems.add(
                DQPollHeaderUiModel(
                    pollId = poll.pollId.toString(),
                    title = poll.title,
                    isLive = poll.state == DQPollState.LIVE,
                    canAlter = poll.canAlter,
                    index = pollIndex
                )
            )

            // Add poll options - each option gets its own state
            poll.options.forEach { option ->
                adapterItems.add(
                    DQPollOptionItemUiModel(
                        pollId = poll.pollId.toString(),
                        optionId = option.optionId.toString(),
                        value = option.value,
                        percentage = option.percentage,
                        isSelected = option.isSelected,
                        isLive = poll.state == DQPollState.LIVE,
                        state = when (poll.state) {
                            DQPollState.LIVE -> {
                                // A value above 0 means the user answered this live poll. Any
                                // other value shows every option as unanswered.
                                if (poll.userSelectedOption > 0) {
                                    if (option.optionId == poll.userSelectedOption) {
                                        // This option is selected by user
                                        DQPollItemState.Selected(option.percentage)
                                    }
                                    else {
                                        // User selected another option - show as result
                                        DQPollItemState.Result(option.percentage)
                                    }
                                } else {
                                    // Poll is live and not answered yet, show unanswered state
                                    DQPollItemState.Unanswered
                                }
                            }
                            // Ended polls never show Unanswered. If the user picked nothing, no
                            // option id matches and every option shows as Result.
                            DQPollState.END -> {
                                // Poll has ended, check if this option was selected by user
                                if (option.optionId == poll.userSelectedOption) {
                                    // User selected this option - show as selected
                                    DQPollItemState.Selected(option.percentage)
                                } else {
                                    // User didn't select this option - show as result
                                    DQPollItemState.Result(option.percentage)
                                }
                            }
                        }
                    )
                )
            }
        }

        return adapterItems
    }

    // Load polls from the service
    private fun loadPollsFromService() {

        viewModelScope.launch {


            // Without a service the coroutine ends without emitting, so both flows keep their old
            // values.
            pollService?.let { service ->
                // Get both live and ended polls from the service
                val livePolls = service.getLivePolls()
                val endedPolls = service.getEndedPolls()

                // Combine all polls and convert to adapter items
                val allPolls = livePolls + endedPolls
                val adapterItems = convertDQPollsToAdapterItems(allPolls)

                _pollStateUpdate.emit(adapterItems)
                // Success carries an empty PollList; the items themselves are delivered through
                // pollStateUpdate.
                _pollData.emit(Resource.Success(PollList(emptyList())))
            }
        }
    }

    // Update poll with API response results
    private fun updatePollServiceWithResults(pollId: String, selectedOptionId: String, options: List<DQSubmitPollOptionUiModel>) {
        pollService?.let { service ->
            val pollIdInt = pollId.toIntOrNull() ?: return
            val selectedOptionIdInt = selectedOptionId.toIntOrNull() ?: return
            service.updatePollWithResults(pollIdInt, selectedOptionIdInt, options)
        }
    }

    // Update polls with new results from API response
    private fun updatePollWithResults(pollId: String, selectedOptionId: String, options: List<DQSubmitPollOptionUiModel>) {
        // Only options of the given poll are rewritten; headers and other polls' options pass
        // through unchanged.
        val currentItems = _pollStateUpdate.value.toMutableList()
        val updatedItems = currentItems.mapIndexed { index, item ->
            when (item) {
                is DQPollOptionItemUiModel -> {
                    if (item.pollId == pollId) {
                        // Ids are compared as strings because the adapter models hold them as
                        // strings.
                        val matchingOption = options.find { it.optionId.toString() == item.optionId }
                        // An option missing from the response shows 0%.
                        val percentage = matchingOption?.percentage ?: 0

                        if (item.optionId == selectedOptionId) {
                            // This is the selected option with updated percentage
                            item.copy(
                                pollId = item.pollId,
                                optionId = item.optionId,
                                value = item.value,
                                percentage = percentage,
                                isSelected = true,
                                state = DQPollItemState.Selected(percentage)
                            )
                        } else {
                            // This option was not selected, show as result (locked)
                            item.copy(
                                pollId = item.pollId,
                                optionId = item.optionId,
                                value = item.value,
                                percentage = percentage,
                                isSelected = false,
                                state = DQPollItemState.Result(percentage)
                            )
                        }
                    } else {
                        item
                    }
                }
                else -> item
            }
        }
        
        // Assigned rather than emitted: an equal list does not reach collectors.
        _pollStateUpdate.value = updatedItems
        
        // Also update the poll service with results
        updatePollServiceWithResults(pollId, selectedOptionId, options)
    }

    /**
     * Tapping an option that is already Selected is ignored. Tapping another option in an answered
     * poll still submits. Non-numeric ids throw inside the try and are swallowed, so nothing is
     * sent.
     */
    fun pollItemSelected(pollId: String, pollItemId: String): Job = viewModelScope.launch {

        // Options of this specific poll
        val currentPollState = _pollStateUpdate.value
        val currentPollOptions = currentPollState.filterIsInstance<DQPollOptionItemUiModel>()
            .filter { it.pollId == pollId }
        
        // Check if user already selected this specific option in this poll
        val userAlreadySelectedThis = currentPollOptions.any { 
            // Only the Selected state counts; isSelected is not checked.
            it.optionId == pollItemId && it.state is DQPollItemState.Selected
        }
        
        // If user already selected this option, do nothing
        if (userAlreadySelectedThis) {
            return@launch
        }
        
        // Check if user selected any option in THIS specific poll
        val userSelectedInThisPoll = currentPollOptions.any { it.state is DQPollItemState.Selected }

        // Submit poll to API
        try {
            // Call the API to submit poll response
            submitPollUseCase.execute(
                SubmitPollUseCase.Param(
                    pollItemId.toInt(),
                    pollId.toInt(),
                    productId,
                    productType
                )
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // Parse API response for percentage data
                        response.data?.let { apiResponse ->
                            // Update poll results in UI
                            val submitPollUiModel = with(DQSubmitPollUiMapper) { apiResponse.toSubmitPollUiModel() }
                            // When the response can't be mapped, the list stays as it is, but the
                            // callback below still runs.
                            if (submitPollUiModel != null) {
                                // Updates the adapter list first, then the service copy, so a
                                // later refresh shows the same results.
                                updatePollWithResults(pollId, pollItemId, submitPollUiModel.options)
                            }
                        }

                        // Call the callback function to trigger any additional actions
                        onPollResponseCallback?.invoke()

                    }
                    is Resource.Loading -> {
                        // Loading state - no UI changes needed
                    }

                    is Resource.Error -> {

                        // Don't update UI with percentage on failure - just keep the selection state
                        // The poll options will remain with their current percentages
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Don't update UI with percentage on exception - just keep the selection state
            // The poll options will remain with their current percentages
        }
    }

    // Method to set the callback function for poll response
    fun setOnPollResponseCallback(callback: (() -> Unit)?) {
        // Passing null removes the callback.
        onPollResponseCallback = callback
    }

    // Method to set the webinar context for poll submission
    fun setPollService(service: DQWebinarPollService) {
        // The service and ids are stored before loading, because loadPollsFromService reads
        // pollService.
        pollService = service
        this.productId = service.productId
        this.productType = service.productType
        loadPollsFromService()
    }

    // Method to refresh polls from service
    fun refreshPollsFromService() {
        // Rebuilds the whole list from the service, replacing the current items.
        loadPollsFromService()
    }
}
