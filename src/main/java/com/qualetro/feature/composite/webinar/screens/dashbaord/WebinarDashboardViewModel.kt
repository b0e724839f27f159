/*
 * Loads a webinar dashboard's section data once, turns its headers into ordered tabs and then
 * fetches the item list for each filter key. fetchSectionData is the entry point. On success it
 * stores the model, publishes it through sectionDataState, rebuilds tabListV2 and starts
 * fetchFilterItems. The filter fetch fills webinarFilterItems and sets filterDataReady once every
 * keyed filter has answered. The selected tab index is mirrored into SavedStateHandle so it can be
 * restored when the ViewModel is recreated.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.domain.composite.grandround.model.webinar.HeaderDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionDataModel
import com.qualetro.domain.composite.grandround.usecases.GetWebinarFilterItemsUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarDashboardUseCaseV2
import com.qualetro.feature.composite.grandround.model.ui.TabIconType
import com.qualetro.feature.composite.grandround.model.ui.TabUiModelV2
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarDashboardViewModel @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val webinarDashboardUseCase: WebinarDashboardUseCaseV2,
    private val getWebinarFilterItemsUseCase: GetWebinarFilterItemsUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Empty until the first successful section fetch, then replaced as a whole list by
     * updateTabsFromHeaders.
     */
    private val _tabListV2 = MutableStateFlow<List<TabUiModelV2>>(emptyList())
    val tabListV2: StateFlow<List<TabUiModelV2>> = _tabListV2.asStateFlow()

    private val _sectionDataState = MutableStateFlow<WebinarSectionState>(WebinarSectionState.Idle)
    val sectionDataState: StateFlow<WebinarSectionState> = _sectionDataState.asStateFlow()

    private val _filterDataReady = MutableStateFlow(false)
    val filterDataReady: StateFlow<Boolean> = _filterDataReady.asStateFlow()

    // Track filter loading status
    private var totalFiltersToLoad = 0
    /**
     * Success and error responses both increase this count, and it is compared against
     * totalFiltersToLoad to decide readiness.
     */
    private var completedFilters = 0
    private val currentTabIndexKey = "current_tab_index"
    /**
     * Restored from saved state, or 0 when nothing was saved.
     */
    private val _currentTabIndex = MutableStateFlow(savedStateHandle.get<Int>(currentTabIndexKey) ?: 0)
    val currentTabIndex: StateFlow<Int> = _currentTabIndex.asStateFlow()

    private var webinarSectionData: WebinarSectionDataModel? = null
    /**
     * Readable snapshot that is swapped for a fresh immutable copy of the working map each time an
     * item list arrives.
     */
    var webinarFilterItems: Map<String, List<WebinarFilterItemResponse>> = emptyMap()
        private set
    /**
     * Only a Success response sets this flag.
     */
    private var isDataFetched = false

    private fun fetchFilterItems(filters: List<FilterDataModel>) {
        viewModelScope.launch {
            val filterItemsMap = mutableMapOf<String, List<WebinarFilterItemResponse>>()
            // Filters with a null key are skipped and not counted: three filters with one null key
            // give a total of 2. If no filter has a key, nothing is collected and filterDataReady
            // stays false.
            totalFiltersToLoad = filters.count { it.key != null }
            completedFilters = 0
            _filterDataReady.value = false

            // collect suspends until each flow completes, so the filters are fetched one after
            // another inside this single coroutine.
            filters.forEach { filter ->
                filter.key?.let { key ->
                    getWebinarFilterItemsUseCase.execute(section = key).collect { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                // A success with a null list still counts as completed but adds no
                                // entry, so readiness can be reached with fewer entries than keys.
                                resource.data?.lc?.let { items ->
                                    filterItemsMap[key] = items
                                    webinarFilterItems = filterItemsMap.toMap()
                                }
                                completedFilters++

                                if (completedFilters >= totalFiltersToLoad) {
                                    _filterDataReady.value = true
                                }
                            }
                            is Resource.Error -> {
                                completedFilters++ // Count errors too
                                if (completedFilters >= totalFiltersToLoad) {
                                    // For example, with two keys where the first succeeds and the
                                    // second fails, the count reaches 2 and readiness becomes
                                    // true.
                                    _filterDataReady.value = webinarFilterItems.isNotEmpty() // Set ready if at least one succeeded
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the tabs dynamically from API headers response.
     * Each header becomes a tab with its label and position.
     */
    private fun updateTabsFromHeaders(headers: List<HeaderDataModel>) {
        // sortedBy places headers with a null position first, and those headers then get position
        // 0 below.
        val sortedHeaders = headers.sortedBy { it.position }

        // A missing key or label becomes an empty string. Icons are still looked up with the raw,
        // possibly null key.
        val newTabs = sortedHeaders.map { header ->
            TabUiModelV2(
                key = header.key ?: "",
                label = header.label ?: "",
                position = header.position ?: 0,
                iconRes = TabIconType.getIconResByKey(header.key),
                iconResSelected = TabIconType.getSelectedIconResByKey(header.key)
            )
        }

        _tabListV2.value = newTabs
    }

    fun fetchSectionData() {
        // Don't fetch again if already fetched successfully
        if (isDataFetched && webinarSectionData != null) {
            return
        }

        viewModelScope.launch {
            val params = WebinarDashboardUseCaseV2.Param()
            webinarDashboardUseCase.execute(params).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _sectionDataState.value = WebinarSectionState.Loading
                    }
                    is Resource.Success -> {
                        // The data may be null. The flag is still set, but the guard above then
                        // allows a refetch.
                        webinarSectionData = resource.data
                        isDataFetched = true
                        _sectionDataState.value = WebinarSectionState.Success(resource.data)

                        // Update tabs from headers API response
                        resource.data?.headers?.let { headers ->
                            updateTabsFromHeaders(headers)
                            Log.d("WebinarDashboard", "Updated tabs with ${headers.size} headers from API")
                        }

                        // Fetch filter items after filter keys are received
                        resource.data?.filters?.let { filters ->
                            fetchFilterItems(filters)
                        }
                    }
                    is Resource.Error -> {
                        // The message is fixed, so details carried by the error resource are not
                        // passed on.
                        _sectionDataState.value = WebinarSectionState.Error("Unknown error")
                    }
                    else -> {
                        // Any other Resource subtype is reported as an error.
                        _sectionDataState.value = WebinarSectionState.Error("Unknown state")
                    }
                }
            }
        }
    }

    // Helper function to get the filters of the loaded section data
    fun getWebinarFilterData(): List<FilterDataModel>? {
        return webinarSectionData?.filters
    }

    // Helper function to check if data is ready (section data + filter items)
    fun isFilterDataReady(): Boolean {
        // Unlike filterDataReady, this is true as soon as any one item list is stored, without
        // waiting for the other filters.
        return webinarSectionData != null &&
               webinarSectionData?.filters?.isNotEmpty() == true &&
               webinarFilterItems.isNotEmpty()
    }

    fun updateCurrentTabIndex(index: Int) {
        _currentTabIndex.value = index
        savedStateHandle[currentTabIndexKey] = index
    }

    fun currentTabIndexValue(): Int = _currentTabIndex.value
}
