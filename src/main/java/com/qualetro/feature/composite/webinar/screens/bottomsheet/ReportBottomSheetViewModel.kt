/*
 * Backs a report bottom sheet by loading report reasons for an entity type, tracking which ones
 * the user ticks, and submitting their codes through ReportRepository. loadReportReasons fills
 * reportReasons and resets the selection. toggleReasonSelection keeps the isSelected flags in
 * reportReasons in step with selectedReasons and derives isSubmitEnabled from them. submitReport
 * reads selectedReasons, sends their codes and, on success, calls onReportSubmittedListener.
 * Loading and submitting both write the one shared uiState, so whichever call emits last decides
 * what the UI shows.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.repository.ReportRepository
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportBottomSheetViewModel @Inject constructor(
    private val reportRepository: ReportRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<ReportUiState>(ReportUiState.Idle)
    val uiState: StateFlow<ReportUiState> = _uiState.asStateFlow()

    private val _reportReasons = MutableStateFlow<List<ReportReasonUiModel>>(emptyList())
    val reportReasons: StateFlow<List<ReportReasonUiModel>> = _reportReasons.asStateFlow()

    private val _reportTitle = MutableStateFlow("")
    val reportTitle: StateFlow<String> = _reportTitle.asStateFlow()

    private val _selectedReasons = MutableStateFlow<List<ReportReasonUiModel>>(emptyList())
    val selectedReasons: StateFlow<List<ReportReasonUiModel>> = _selectedReasons.asStateFlow()

    private val _isSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabled: StateFlow<Boolean> = _isSubmitEnabled.asStateFlow()

    /**
     * Called only on a Success emission from submitReport, with the selection captured when
     * submission started; errors never reach it, and null means no callback.
     */
    var onReportSubmittedListener: ((selectedReasons: List<ReportReasonUiModel>, additionalFeedback: String?) -> Unit)? = null

    init {
        // Initially disabled until at least one reason is selected
        _isSubmitEnabled.value = false
        _selectedReasons.value = emptyList()
    }

    fun loadReportReasons(entityType: String) {
        viewModelScope.launch {
            try {
                _uiState.value = ReportUiState.Loading
                reportRepository.getReportReasons(entityType).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // If the data or this field is null, the title falls back to an empty
                            // string and the lists below stay untouched.
                            val reportReasonResponse = resource.data?.lc

                            // Extract title and reasons from response
                            // Use API title if available, otherwise empty string
                            _reportTitle.value = reportReasonResponse?.title ?: ""
                            // Ids are 1-based positions in response order, so three reasons get
                            // ids 1, 2 and 3. Selection matches on these ids, so a reload
                            // reassigns them by position, and description is always null here.
                            val reasonsList = reportReasonResponse?.reasons?.mapIndexed { index, item ->
                                ReportReasonModel(
                                    id = index + 1,
                                    title = item.label,
                                    description = null,
                                    code = item.code  // Store the key from API response
                                )
                            }
                            // Every reason starts unselected; the code from the response is
                            // carried through so submitReport can send it.
                            val mappedReasons = reasonsList?.map { model ->
                                ReportReasonUiModel(
                                    id = model.id,
                                    title = model.title,
                                    description = model.description,
                                    isSelected = false,
                                    code = model.code  // Preserve the code field
                                )
                            }
                            // A null reasons list keeps the previous list and selection. Any
                            // non-null list, even an empty one, replaces it and clears the
                            // selection, so ids from an earlier load cannot be submitted.
                            if (mappedReasons != null) {
                                _reportReasons.value = mappedReasons
                                _selectedReasons.value = emptyList()
                                _isSubmitEnabled.value = false
                            }
                            // After a load the state goes back to Idle rather than Success, which
                            // leaves Success to mean a finished submission.
                            _uiState.value = ReportUiState.Idle
                        }
                        is Resource.Error -> {
                            // Uses the repository's error message when present, otherwise a fixed
                            // fallback text.
                            _uiState.value = ReportUiState.Error(resource.error.message ?: "Failed to load report reasons")
                        }
                        is Resource.Loading -> {
                            _uiState.value = ReportUiState.Loading
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository call or during collection end as an Error
                // state instead of crashing the coroutine.
                _uiState.value = ReportUiState.Error(e.message ?: "Failed to load report reasons")
            }
        }
    }

    fun submitReport(
        entityCode: String,
        entityType: String,
        additionalFeedback: String?
    ) { 
        viewModelScope.launch {
            try {
                // Loading is set before validation, so an empty or code-less selection moves the
                // state from Loading straight to Error.
                _uiState.value = ReportUiState.Loading
                
                // A single snapshot of the selection; toggles made while the request runs change
                // neither the codes sent nor the list given to the listener.
                val selectedReasonsList = _selectedReasons.value
                if (selectedReasonsList.isEmpty()) {
                    _uiState.value = ReportUiState.Error("Please select at least one reason")
                    return@launch
                }
                
                // Extract codes from selected reasons
                val reasonCodes = selectedReasonsList.mapNotNull { it.code }
                // Reasons with a null code are dropped silently, so selecting codes "a" and null
                // sends ["a"]; this error only appears when every selected reason lacks a code.
                if (reasonCodes.isEmpty()) {
                    _uiState.value = ReportUiState.Error("Invalid reason codes")
                    return@launch
                }
                
                reportRepository.submitReport(
                    entityCode = entityCode,
                    entityType = entityType,
                    reasonCodes = reasonCodes,
                    additionalFeedback = additionalFeedback
                ).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // State becomes Success before the listener runs, so the listener sees
                            // the finished state.
                            _uiState.value = ReportUiState.Success
                            // Call listener with selected reasons and feedback
                            onReportSubmittedListener?.invoke(selectedReasonsList, additionalFeedback)
                        }
                        is Resource.Error -> {
                            _uiState.value = ReportUiState.Error(resource.error.message ?: "Failed to submit report")
                        }
                        is Resource.Loading -> {
                            _uiState.value = ReportUiState.Loading
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                _uiState.value = ReportUiState.Error(e.message ?: "Failed to submit report")
            }
        }
    }

    /**
     * Toggle report reason selection
     * Updates both reportReasons list (for UI checkbox state) and selectedReasons list
     * Then recalculates submit button enabled state
     */
    fun toggleReasonSelection(reason: ReportReasonUiModel) {
        // The selection state is read from reportReasons, not from the passed reason's own flag,
        // so a stale copy from the UI still toggles correctly. A reason whose id is not in the
        // list counts as unselected.
        val currentList = _reportReasons.value
        val currentSelectedList = _selectedReasons.value.toMutableList()

        // Find current selection state
        val isCurrentlySelected = currentList.find { it.id == reason.id }?.isSelected == true
        
        // Deselecting removes every selectedReasons entry with that id, so duplicates cannot
        // linger.
        if (isCurrentlySelected) {
            // Deselect
            currentSelectedList.removeAll { it.id == reason.id }
            
            val updatedList = currentList.map {
                if (it.id == reason.id) {
                    it.copy(isSelected = false)
                } else {
                    it
                }
            }
            _reportReasons.value = updatedList
        } else {
            // Select
            currentSelectedList.add(reason)
            
            // The passed object is appended to selectedReasons as given, while reportReasons
            // stores a copy with isSelected set to true.
            val updatedList = currentList.map {
                if (it.id == reason.id) {
                    it.copy(isSelected = true)
                } else {
                    it
                }
            }
            _reportReasons.value = updatedList
        }
        // Both flows are written on every toggle, so the checkboxes and the submitted selection
        // never drift apart.
        _selectedReasons.value = currentSelectedList
        
        // Enable submit if at least one reason is selected; the comment field is optional
        _isSubmitEnabled.value = currentSelectedList.isNotEmpty()
    }

    /**
     * Idle, Loading, Success and Error cover both loading and submitting; Error carries either a
     * server message or a fixed fallback text.
     */
    sealed class ReportUiState {
        object Idle : ReportUiState()
        object Loading : ReportUiState()
        object Success : ReportUiState()
        data class Error(val message: String) : ReportUiState()
    }
}
