package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLinkedProductUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds webinar detail screen state. Item-list changes go through _uiState, each tagged with a
 * WebinarDetailChange naming what changed.
 */
@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val localizationManager: LocalizationManager
) : ViewModel() {

    internal var webinarData: WebinarDetailDataModel? = null
    /**
     * These lateinit flows must be assigned before any update method runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var _uiState: MutableStateFlow<WebinarDetailUiState>
    private lateinit var _moduleStepUiState: MutableStateFlow<ModuleStepUiState>
    private lateinit var _pollNudgeViewState: MutableStateFlow<PollNudgeViewState>
    private lateinit var accumulatedSuggestionsData: StateFlow<Map<String, WebinarContentDataModel>>
    private lateinit var _suggestionsPaginationState: MutableStateFlow<Map<String, SectionPaginationState>>
    private var specialityData: List<SpecialityDataModel> = emptyList()

    internal fun updateLinkedProductFromUserRewards() {
        val tracker = webinarData ?: return
        val certificate = tracker.userReward?.certificate
        if (!certificate.isNullOrEmpty()) {
            val currentProducts = tracker.linkedProducts ?: emptyList()
            val certificateProduct = WebinarLinkedProductDataModel(certificate, "CERTIFICATE")

            // distinctBy keeps the first entry per entityCode. An existing product with the same
            // code wins over the certificate entry.
            val combinedProducts = (currentProducts + certificateProduct).distinctBy { it.entityCode }
            webinarData = tracker.copy(linkedProducts = combinedProducts)
        }
    }

    private fun updateNextData(nextStepData: CmeParentModuleNextStepDataModel?) {

        _moduleStepUiState.update { it.copy(nextStepData = nextStepData) }

    }

    private fun updatePollNudgePayload(pollId: String, pollTitle: String?, pollMessage: String?) {

        val nudgePayload =
            PollNudgePayload(pollId, pollTitle ?: "", localizationManager.getLocaleString(WebinarLocalEnums.THINK_OF_WEBINAR))

        // Returning the same state when the payload is equal avoids building an identical copy.
        _pollNudgeViewState.update { state ->
            if (state.currentPoll == nudgePayload) state
            else state.copy(currentPoll = nudgePayload)
        }
    }

    internal fun updateSuggestionsPaginationState(sectionKey: String, newState: SectionPaginationState?) {
        // Build a new map and assign it rather than mutating in place. StateFlow only emits when
        // the new value is not equal to the current one, so an in-place change would not be seen.
        // A null state removes the key.
        val updatedMap = _suggestionsPaginationState.value.toMutableMap()
        if (newState != null) {
            updatedMap[sectionKey] = newState
        } else {
            updatedMap.remove(sectionKey)
        }
        _suggestionsPaginationState.value = updatedMap
        Objects.toString(newState)
    }

    internal fun updateUiStateWithWebinarData(
        webinarItems: List<DelegateAdapterItem>,
        webinarStatus: WebinarStatus,
        nextStepData: CmeParentModuleNextStepDataModel?,
        currentStepData: StepInfo?,
        shouldFireChapterEntry: Boolean = false
    ) {
        // A successful load clears any earlier error and loading flag in the same update.
        _uiState.update {
            it.copy(
                webinarStatus = webinarStatus,
                isLoading = false,
                error = null,
                errorMessage = null,
                webinarItems = webinarItems,
                isDataLoaded = true,
                shouldFireChapterEntry = shouldFireChapterEntry
            )
        }
        _moduleStepUiState.update {
            it.copy(nextStepData = nextStepData, currentStepData = currentStepData)
        }
        val currentStepEntityType = currentStepData?.entityType
        val currentStepEntityCode = currentStepData?.entityCode
        val nextStep = nextStepData?.nextStep
        val nextDataCurrentStep = nextStepData?.currentStep
        Objects.toString(nextStep)
        Objects.toString(nextDataCurrentStep)
    }

    private fun updateWebinarItems(
        change: WebinarDetailChange,
        transform: (List<DelegateAdapterItem>) -> List<DelegateAdapterItem>
    ) {
        _uiState.update { currentState ->
            val updatedItems = transform(currentState.webinarItems)
            currentState.copy(webinarItems = updatedItems, change = change)
        }
    }

    private fun updateWebinarItemsWithPollState(
        items: List<DelegateAdapterItem>,
        hasLivePolls: Boolean
    ): List<DelegateAdapterItem> {
        // Copies the list so positions stay aligned with items. Only WebinarUiModel entries are
        // replaced.
        val updated = ArrayList(items)
        items.forEachIndexed { index, item ->
            if (item is WebinarUiModel) {
                // Only POLL products get the new flag. A null product list stays null.
                val updatedProducts = item.linkedProducts?.map { product ->
                    if (product.entityType == "POLL") {
                        product.copy(hasLivePolls = hasLivePolls)
                    } else {
                        product
                    }
                }
                updated[index] = item.copy(linkedProducts = updatedProducts)
            }
        }
        return updated
    }

    fun addCertificateActionChipToUi(certificateCode: String) {
        if (certificateCode.isBlank()) return

        val currentData = webinarData
        // If webinarData is null it stays null, but the UI chip below is still added.
        webinarData = currentData?.copy(
            linkedProducts = (currentData.linkedProducts
                ?: emptyList()) + WebinarLinkedProductDataModel(certificateCode, "CERTIFICATE")
        )?.let { updatedCme ->
            updatedCme.copy(
                linkedProducts = updatedCme.linkedProducts?.distinctBy { it.entityCode }
            )
        }

        val updatedChange = WebinarDetailChange.ListUpdated("certificate_chip")

        _uiState.update { currentState ->
            val updatedItems = currentState.webinarItems.map { item ->
                if (item is WebinarUiModel) {
                    val existingProducts = item.linkedProducts ?: emptyList()
                    // Deduplicates on type and code together, so repeated calls add the chip at
                    // most once per item.
                    if (existingProducts.any { it.entityType == "CERTIFICATE" && it.entityCode == certificateCode }) {
                        item
                    } else {
                        val newProduct = WebinarLinkedProductUiModel(
                            entityCode = certificateCode,
                            entityType = "CERTIFICATE",
                            title = TextUiModel(getLocalKey(WebinarLocalEnums.CERTIFICATE)),
                            hasLivePolls = false
                        )
                        item.copy(linkedProducts = existingProducts + newProduct)
                    }
                } else item
            }

            currentState.copy(
                webinarItems = updatedItems,
                change = updatedChange
            )

        }

    }

    fun addPollActionChipToUi(pollId: String) {
        if (pollId.isBlank()) return

        val updatedChange = WebinarDetailChange.ListUpdated("poll_chip_add")

        _uiState.update { currentState ->
            val updatedItems = currentState.webinarItems.map { item ->
                if (item is WebinarUiModel) {
                    val existingProducts = item.linkedProducts ?: emptyList()
                    if (existingProducts.any { it.entityType == "POLL" && it.entityCode == pollId }) {
                        item
                    } else {
                        // A new poll chip starts with hasLivePolls false.
                        // updateWebinarItemsWithPollState sets the real value.
                        val newProduct =
                            WebinarLinkedProductUiModel(pollId, "POLL", null, hasLivePolls = false)
                        item.copy(linkedProducts = existingProducts + newProduct)
                    }
                } else item
            }
            currentState.copy(
                webinarItems = updatedItems,
                change = updatedChange
            )
        }

    }

    fun applyAllSuggestions(allContent: Map<String, WebinarContentDataModel>) {
        // Sections with no content are dropped. The stable sort keeps map order for equal order
        // values, and the results are appended after the existing items.
        val sortedSections = allContent.values
            .filter { it.contentItems.isNotEmpty() }
            .sortedBy { it.order }

        val allUiModels = sortedSections.flatMap { section ->
            WebinarContentUiMapper.mapToUiModels(localizationManager, section, specialityData)
        }

        val updatedChange = WebinarDetailChange.ListUpdated("suggestions_all")

        _uiState.update { currentState ->
            currentState.copy(
                webinarItems = currentState.webinarItems + allUiModels,
                change = updatedChange
            )
        }
    }

    fun applyPaginatedContent(sectionKey: String) {
        // Nothing happens when no accumulated data exists for this key.
        val accumulatedData = accumulatedSuggestionsData.value[sectionKey] ?: return
        val updatedUiModels = WebinarContentUiMapper.mapToUiModels(localizationManager, accumulatedData, specialityData)

        val updatedChange = WebinarDetailChange.ListUpdated("suggestions_page")

        _uiState.update { currentState ->
            val mutableItems = currentState.webinarItems.toMutableList()

            // Find the indexes of the items to be replaced
            val indexesToRemove = mutableItems.mapIndexedNotNull { index, item ->
                if ((item is WebinarListItemUiModel && item.sectionKey == sectionKey) || (item is WebinarHorizontalListUiModel && item.sectionKey == sectionKey)) {
                    index
                } else {
                    null
                }
            }

            // Remove the old items in reverse order to not mess up indices
            for (index in indexesToRemove.reversed()) {
                mutableItems.removeAt(index)
            }

            // Find the starting index to insert the new data
            val indexToInsert = indexesToRemove.firstOrNull() ?: run {
                // If not found, insert before a trailing list item
                val lastItem = mutableItems.lastOrNull()
                // With no old section, a trailing list item stays last. For [A, L] the page goes
                // in at 1, giving [A, page, L].
                if (lastItem is WebinarListItemUiModel) {
                    mutableItems.size - 1
                } else {
                    mutableItems.size
                }
            }

            mutableItems.addAll(indexToInsert, updatedUiModels)
            currentState.copy(webinarItems = mutableItems.toList(), change = updatedChange)
        }
    }

}
