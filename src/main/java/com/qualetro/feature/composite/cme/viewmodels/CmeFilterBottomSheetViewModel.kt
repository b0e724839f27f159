/*
 * Backs a filter bottom sheet whose tabs each hold a list of selectable options, in one of three
 * layouts: CME type plus speciality, speciality alone when opened from the upcoming tab, or
 * webinar speciality and speaker tabs built from filter data passed in. One of the two init
 * methods must run first. Each one records the caller's selected ids, loads options from the use
 * cases (and, for webinars, from the given item map), builds mainFilterListUiModel, and emits a
 * FilterTypeUpdated state through the replayed filterUiStates flow when a tab is selected. After
 * that, tab switches, option toggles and clearing replace mainFilterListUiModel with copied items,
 * while toggles and clearing also keep the selectedCmeFilterId and selectedSpecialityList id lists
 * in step. Search only filters the selected tab's options, and the getSelected* and
 * getAllSelectedFilters methods read the current tabs back out as FilterUiModel chip lists.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.ScreenRenderDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeScreenRenderUseCase
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.mapper.CmeTabDataUiMapper
import com.qualetro.feature.composite.cme.model.CmeFilterBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.CmeFilterTypeBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.model.FixedFilterItemUiModel
import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All state is held in the plain fields below, and every coroutine launched here runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class CmeFilterBottomSheetViewModel @Inject constructor(
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val localizationManager: LocalizationManager,
    private val getCmeScreenRenderUseCase: GetCmeScreenRenderUseCase,
    private val cmeTabDataUiMapper: CmeTabDataUiMapper
) : ViewModel() {

    /**
     * A replay of one means a collector that subscribes later still receives the most recent
     * state.
     */
    internal val _filterUiStates = MutableSharedFlow<CmeFilterBottomSheetViewState>(1)
    /**
     * Read-only view of the state stream for the UI to collect.
     */
    val filterUiStates: SharedFlow<CmeFilterBottomSheetViewState> = _filterUiStates.asSharedFlow()

    /**
     * CME type cards from the screen-render response; it stays empty until getFilterListJob sees a
     * Success with data, and clearFilter rereads it to rebuild unselected CME options.
     */
    private var filterData: List<CmeTabCardUIModel> = listOf()

    /**
     * Speciality options as last built by getSpecialityListJob, carrying the selection state from
     * selectedSpecialityList at build time; clearFilter copies it with every flag cleared.
     */
    private var specialityMainList: List<CmeFilterTypeBottomSheetItemUiModel> = mutableListOf()

    /**
     * CME type options built in initData only after filterData has loaded; getFilterSpecialities
     * reuses it for the CME tab it rebuilds.
     */
    private var cmeTypeMainList: List<CmeFilterTypeBottomSheetItemUiModel> = mutableListOf()

    /**
     * Lazily resolved on first use, so the localization lookup happens once per ViewModel.
     */
    private val filterTitleCme by lazy {
        localizationManager.getString("M12")
    }

    /**
     * Resolved lazily like filterTitleCme and used as the title of every speciality tab built
     * outside the webinar flow.
     */
    private val filterTitleSpeciality by lazy {
        localizationManager.getString("M13")
    }


    /**
     * Current tabs in display order; readers take the first selected tab. Most updates assign a
     * new list of copied items rather than changing items in place.
     */
    internal var mainFilterListUiModel: MutableList<CmeFilterBottomSheetItemUiModel> = mutableListOf()

    /**
     * Written only by getFilterSpecialities in its non-webinar case.
     */
    private var updatedFilterListUiModel: MutableList<CmeFilterBottomSheetItemUiModel> = mutableListOf()

    /**
     * Selected CME type ids, or selected speaker codes in the webinar flow;
     * updateFilterTypeSelection adds codes without duplicates and clearFilter empties it.
     */
    internal var selectedCmeFilterId: MutableList<String> = mutableListOf()
    /**
     * Selected speciality codes for both the CME-layout and webinar speciality tabs; read when
     * option lists are built so their selection is preset.
     */
    internal var selectedSpecialityList: MutableList<String> = mutableListOf()

    /**
     * Set by initDataForViewModel; true gives a single speciality tab and skips loading CME types.
     */
    private var isFromUpcomingTab: Boolean = false


    /**
     * Maps each CME card to a CME option from its identifier and title, selected when the
     * identifier is in the passed list; for example ids ["a"] with cards a and b gives a selected
     * and b unselected. An empty list, as clearFilter passes, yields all options unselected.
     */
    private fun getCmeTypeFilterList(
        cmeTypeFilters: List<CmeTabCardUIModel>,
        selectedCmeFilterId: List<String>
    ): List<CmeFilterTypeBottomSheetItemUiModel> {
        return cmeTypeFilters.map {
            CmeFilterTypeBottomSheetItemUiModel(
                it.identifier, it.title, selectedCmeFilterId.contains(it.identifier), CmeFilterType.CME
            )
        }
    }

    /**
     * Collects the screen-render flow in viewModelScope and returns its Job, which completes only
     * when that flow completes; initData joins it before reading filterData. Only a Success with
     * non-null data changes filterData, so any other result leaves its previous value, which
     * starts empty.
     */
    private fun getFilterListJob(): Job =
        getCmeScreenRenderUseCase.execute(GetCmeScreenRenderUseCase.Param()).onEach { result ->
            when (result) {
                is Resource.Error -> {}
                is Resource.ErrorInSuccess -> {}
                is Resource.Loading -> {}
                is Resource.MagistrateError -> {}
                is Resource.NoInternet -> {}
                is Resource.Success -> {
                    // Sorting by position first hands the mapper lists already ordered by
                    // position.
                    result.data?.let { model ->
                        val finalModel = getSortedScreenRenderDataModel(model)
                        filterData = cmeTabDataUiMapper.convert(finalModel).filters
                    }
                }
            }
        }.flowOnMain().launchIn(viewModelScope)

    /**
     * Returns the options of the first selected tab, or null when there are no tabs or none is
     * selected; callers emit a state only for a non-null result.
     */
    internal fun getFilterTypeListUiModel(): List<DelegateAdapterItem>? {
        val selectedFilters = mainFilterListUiModel.filter { it.isSelected }
        mainFilterListUiModel.forEach {
            it.filterTitle
            it.isSelected
        }
        selectedFilters.size
        return selectedFilters.firstOrNull()?.typesList
    }

    /**
     * Builds a new model from the header, type and section lists sorted ascending by position;
     * sortedBy is stable, so equal positions keep their order, and a null list stays null.
     */
    private fun getSortedScreenRenderDataModel(model: ScreenRenderDataModel): ScreenRenderDataModel {
        return ScreenRenderDataModel(
            header = model.header?.sortedBy { it.position },
            type = model.type?.sortedBy { it.position },
            section = model.section?.sortedBy { it.position },
        )
    }

    /**
     * Maps speciality models to SPECIALITY options keyed by code; selection comes from the
     * selectedSpecialityList field at call time, so that field must be set first, as
     * initDataForViewModel does.
     */
    private fun getSpecialityList(
        specialityList: List<SpecialityDataModel>
    ): List<CmeFilterTypeBottomSheetItemUiModel> {
        return specialityList.map {
            CmeFilterTypeBottomSheetItemUiModel(
                it.code,
                it.name,
                selectedSpecialityList.contains(it.code),
                CmeFilterType.SPECIALITY
            )
        }
    }

    /**
     * Takes only the first emission of the speciality flow; if the flow throws or ends without
     * emitting (first then throws NoSuchElementException), an empty list is returned, so the
     * webinar speciality tab gets no options.
     */
    internal suspend fun getSpecialityListFromCache(): List<SpecialityDataModel> {
        return try {
            getSpecialityListUseCase.execute(Unit).first()
        } catch (e: Exception) {
            e.message
            emptyList<SpecialityDataModel>()
        }
    }

    /**
     * Rebuilds specialityMainList on every emission; the returned Job ends only when the
     * speciality flow completes, so after initData's join the last emission's list is the one
     * kept.
     */
    private fun getSpecialityListJob(): Job = getSpecialityListUseCase.execute(Unit).onEach {
        specialityMainList = getSpecialityList(
            specialityList = it
        )
    }.launchIn(viewModelScope)

    /**
     * Same mapping as getSpecialityList but tagged WEBINAR_SPECIALITY, which routes later toggles
     * and reads to the webinar speciality tab.
     */
    private fun getWebinarSpecialityList(
        specialityList: List<SpecialityDataModel>
    ): List<CmeFilterTypeBottomSheetItemUiModel> {
        return specialityList.map {
            CmeFilterTypeBottomSheetItemUiModel(
                it.code,
                it.name,
                selectedSpecialityList.contains(it.code),
                CmeFilterType.WEBINAR_SPECIALITY
            )
        }
    }


    /**
     * Runs asynchronously; the joins make sure the option lists are loaded before any tab is built
     * from them.
     */
    private fun initData() {
        viewModelScope.launch {
            // Upcoming tab: only specialities are loaded and a single speciality tab is built.
            if (isFromUpcomingTab) {
                val specialityFlowJob = getSpecialityListJob()
                specialityFlowJob.join()
                setInitialDataForUpcomingTab()
            } else {
                // Both loads start before either join, so they run concurrently; the join order
                // does not matter since both must finish.
                val cmeFilterFlowJob = getFilterListJob()
                val specialityFlowJob = getSpecialityListJob()
                cmeFilterFlowJob.join()
                specialityFlowJob.join()

                // Built only here, after the joins, because filterData is empty until the render
                // flow has delivered a Success.
                cmeTypeMainList = getCmeTypeFilterList(filterData, selectedCmeFilterId)
                setInitialData()
            }
            // Both branches leave exactly one selected tab, so this first state carries the full
            // tab list plus that tab's options.
            getFilterTypeListUiModel()?.let {
                _filterUiStates.emit(
                    CmeFilterBottomSheetViewState.FilterTypeUpdated(
                        filterTypeList = mainFilterListUiModel,
                        filterList = it
                    )
                )
            }
        }
    }

    /**
     * Webinar counterpart of initData: speciality options come from one cached read and speaker
     * options from the given map, looked up by the same key as the tab.
     */
    private fun initWebinarData(
        webinarFilterData: List<FilterDataModel>?,
        webinarFilterItems: Map<String, List<WebinarFilterItemResponse>>?
    ) {
        webinarFilterItems?.forEach { (key, value) ->
            key
            value.size
        }
        viewModelScope.launch {
            // Read once before the tabs are built, so both branches of the mapping below can use
            // it without suspending.
            val specialityList = getSpecialityListFromCache()
            // Builds one filter tab per webinar filter key, the first one being selected
            mainFilterListUiModel = webinarFilterData.orEmpty().filter {
                // Only the webinar speciality and speaker keys pass; for example input keys
                // [speaker, other, speciality] become two tabs, with the speaker tab selected
                // because it lands at index 0. Null webinarFilterData yields no tabs.
                it.key == getFilterKeyFromType(CmeFilterType.WEBINAR_SPECIALITY) ||
                    it.key == getFilterKeyFromType(CmeFilterType.WEBINAR_SPEAKERS)
            }.mapIndexedNotNull { index, filter ->
                when (filter.key) {
                    // Unknown keys are dropped before indexing, so the first built tab is the
                    // selected one.
                    getFilterKeyFromType(CmeFilterType.WEBINAR_SPECIALITY) -> CmeFilterBottomSheetItemUiModel(
                        filterTitle = filter.label.orEmpty(),
                        isSelected = index == 0,
                        typesList = getWebinarSpecialityList(specialityList),
                        filterType = CmeFilterType.WEBINAR_SPECIALITY
                    )
                    // Speaker options come from webinarFilterItems under this tab's key; a missing
                    // map, a missing entry or a null code or name all fall back to empty, and
                    // selection is preset from selectedCmeFilterId.
                    getFilterKeyFromType(CmeFilterType.WEBINAR_SPEAKERS) -> CmeFilterBottomSheetItemUiModel(
                        filterTitle = filter.label.orEmpty(),
                        isSelected = index == 0,
                        typesList = webinarFilterItems?.get(filter.key).orEmpty().map { item ->
                            CmeFilterTypeBottomSheetItemUiModel(
                                item.code.orEmpty(),
                                item.name.orEmpty(),
                                selectedCmeFilterId.contains(item.code.orEmpty()),
                                CmeFilterType.WEBINAR_SPEAKERS
                            )
                        },
                        filterType = CmeFilterType.WEBINAR_SPEAKERS
                    )
                    else -> null
                }
            }.toMutableList()
            // Nothing is emitted when no tabs were built, since no tab is then selected.
            getFilterTypeListUiModel()?.let {
                _filterUiStates.emit(
                    CmeFilterBottomSheetViewState.FilterTypeUpdated(
                        filterTypeList = mainFilterListUiModel,
                        filterList = it
                    )
                )
            }
        }
    }

    /**
     * CME tab first and selected, speciality second; clearFilter relies on these positions to keep
     * tab selection.
     */
    private fun setInitialData() {
        mainFilterListUiModel = mutableListOf(
            CmeFilterBottomSheetItemUiModel(
                filterTitle = filterTitleCme,
                isSelected = true,
                typesList = cmeTypeMainList,
                filterType = CmeFilterType.CME
            ),
            CmeFilterBottomSheetItemUiModel(
                filterTitle = filterTitleSpeciality,
                isSelected = false,
                typesList = specialityMainList,
                filterType = CmeFilterType.SPECIALITY
            )
        )
    }

    /**
     * A single selected speciality tab, matching what clearFilter rebuilds for the upcoming case.
     */
    private fun setInitialDataForUpcomingTab() {
        mainFilterListUiModel = mutableListOf(
            CmeFilterBottomSheetItemUiModel(
                filterTitle = filterTitleSpeciality,
                isSelected = true,
                typesList = specialityMainList,
                filterType = CmeFilterType.SPECIALITY
            )
        )
    }

    /**
     * Resets every selection and returns the options of the selected tab for immediate display.
     * The layout is detected from the first tab's type: webinar tabs are copied with all options
     * unselected, while the CME layouts are rebuilt from the source lists.
     */
    fun clearFilter(): List<DelegateAdapterItem>? {
        selectedCmeFilterId.clear()
        selectedSpecialityList.clear()

        val firstFilterType = mainFilterListUiModel.firstOrNull()?.filterType
        val isWebinarFilter = firstFilterType == CmeFilterType.WEBINAR_SPECIALITY ||
                firstFilterType == CmeFilterType.WEBINAR_SPEAKERS

        if (isWebinarFilter) {
            // Items in a tab's list that are not options are kept unchanged; only option entries
            // are unselected.
            mainFilterListUiModel = mainFilterListUiModel.map { filterItem ->
                filterItem.copy(
                    typesList = filterItem.typesList.map { item ->
                        if (item is CmeFilterTypeBottomSheetItemUiModel) item.copy(isSelected = false) else item
                    }
                )
            }.toMutableList()
        } else if (isFromUpcomingTab) {
            val copySpecialityList =
                specialityMainList.map { item ->
                    item.copy(isSelected = false)
                }
            // Keeps the tab selected as it was, or selected when there was no tab before.
            mainFilterListUiModel = mutableListOf(
                CmeFilterBottomSheetItemUiModel(
                    filterTitle = filterTitleSpeciality,
                    isSelected = mainFilterListUiModel.toMutableList()
                        .firstOrNull()?.isSelected ?: true,
                    typesList = copySpecialityList,
                    filterType = CmeFilterType.SPECIALITY
                )
            )
        } else {
            // An empty id list makes every rebuilt CME option unselected.
            val copyCmeTypeMainList = getCmeTypeFilterList(
                filterData,
                emptyList()
            )
            val copySpecialityList =
                specialityMainList.map { item ->
                    item.copy(isSelected = false)
                }
            // Snapshot taken before the reassignment so each rebuilt tab keeps the selection of
            // the tab at the same position; with no previous tabs the CME tab defaults to selected
            // and the speciality tab to unselected.
            val currentFilterList = mainFilterListUiModel.toMutableList()
            mainFilterListUiModel = mutableListOf(
                CmeFilterBottomSheetItemUiModel(
                    filterTitle = filterTitleCme,
                    isSelected = currentFilterList.getOrNull(0)?.isSelected ?: true,
                    typesList = copyCmeTypeMainList,
                    filterType = CmeFilterType.CME
                ),
                CmeFilterBottomSheetItemUiModel(
                    filterTitle = filterTitleSpeciality,
                    isSelected = currentFilterList.getOrNull(1)?.isSelected ?: false,
                    typesList = copySpecialityList,
                    filterType = CmeFilterType.SPECIALITY
                )
            )
        }

        // Emitted from a launched coroutine, so it reaches collectors after this method has
        // returned.
        viewModelScope.launch {
            _filterUiStates.emit(
                CmeFilterBottomSheetViewState.ApplyButtonStateUpdated(
                    isEnabled = false
                )
            )
        }
        // Null when no tab is selected.
        return mainFilterListUiModel.toList().firstOrNull { it.isSelected }?.typesList
    }

    /**
     * Selects each tab whose type matches and deselects all others; if no tab has that type, every
     * tab ends up unselected and nothing is emitted.
     */
    fun filterSelected(filterType: CmeFilterType) {
        mainFilterListUiModel = mainFilterListUiModel.map {
            if (it.filterType == filterType) it.copy(isSelected = true) else it.copy(isSelected = false)
        }.toMutableList()
        viewModelScope.launch {
            getFilterTypeListUiModel()?.let {
                _filterUiStates.emit(
                    CmeFilterBottomSheetViewState.FilterTypeUpdated(
                        filterTypeList = mainFilterListUiModel,
                        filterList = it
                    )
                )
            }
        }
    }

    /**
     * Collects the selected options of every tab, in tab order and then option order, as chips
     * marked selected; for example one CME type and two specialities selected gives three chips,
     * with the CME one first in the standard layout.
     */
    fun getAllSelectedFilters(): FilterUiModel {
        val selectedFiltersList = mutableListOf<FilterItemUiModel>()
        val listAllFilterTypeId = mainFilterListUiModel.map {
            it.typesList.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>().filter { it.isSelected }
        }
        listAllFilterTypeId.forEach { listSpeciality ->
            selectedFiltersList.addAll(
                listSpeciality.map {
                    FilterItemUiModel(
                        id = it.code,
                        title = TextUiModel(
                            it.filterOption,
                            colorUiModel = ColorUiModel(
                                lightRes = ThemeR.color.color_primary_white,
                                darkRes = ThemeR.color.color_seaweed_green
                            ),
                            backgroundUiModel = BackgroundUiModel(
                                res = R.drawable.bg_filter_cme_unselected,
                                darkRes = R.drawable.bg_filter_cme_selected
                            ),
                            drawableUiModel = BackgroundUiModel(res = R.drawable.ic_cross_white_2_0)
                        ),
                        isSelected = true
                    )
                }
            )
        }
        // Empty id, the collected chips, and a fixed item with a localized label and the same
        // drawable pair the other getters use.
        return FilterUiModel(
            "",
            selectedFiltersList,
            FixedFilterItemUiModel(
                0,
                TextUiModel(
                    localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = R.drawable.red_circle_2_0,
                        darkRes = R.drawable.filter_icon
                    )
                )
            )
        )
    }

    /**
     * Null when there are no tabs or none is selected.
     */
    fun getCurrentSelectedFilterType(): CmeFilterType? {
        // If a specific type is highlighted/selected, return that.
        return mainFilterListUiModel.firstOrNull { it.isSelected }?.filterType
    }

    /**
     * Maps a type to the key used in the webinar filter data and item map; SPECIALITY and null
     * both fall to the else branch and return the toString of SPECIALITY.
     */
    fun getFilterKeyFromType(filterType: CmeFilterType?): String {
        return when (filterType) {
            CmeFilterType.WEBINAR_SPECIALITY -> "WBSPCFL"
            CmeFilterType.WEBINAR_SPEAKERS -> "WBSPKFL"
            CmeFilterType.CME -> "CME_TYPE"
            else -> CmeFilterType.SPECIALITY.toString() // Fallback for Speciality or other types
        }
    }

    /**
     * Filters the selected tab's options by a search query; with a null or empty query the full
     * list is returned.
     */
    fun getFilterSpecialities(query: CharSequence?): List<DelegateAdapterItem>? {
        if (mainFilterListUiModel.size >= 1) {
            val selectedFilterModel = mainFilterListUiModel.firstOrNull { it.isSelected } ?: return null
            val typesList = selectedFilterModel.typesList
            var filteredList: List<DelegateAdapterItem>
            filteredList = if (!query.isNullOrEmpty()) {
                // Only CmeFilterTypeBottomSheetItemUiModel entries survive a non-empty query. An
                // option is kept when its label contains the query text; for example, the query
                // "cardio" keeps an option labelled "cardiology".
                typesList.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>().filter {
                    // contains is case-sensitive here, so "Cardio" would not match "cardiology".
                    it.filterOption.contains(query)
                }
            } else {
                typesList
            }
            // For CME layouts the pair of tabs is rebuilt with speciality selected and holding the
            // filtered list, so the returned value is that filtered list; mainFilterListUiModel
            // itself is not changed.
            if (selectedFilterModel.filterType != CmeFilterType.WEBINAR_SPECIALITY && 
                selectedFilterModel.filterType != CmeFilterType.WEBINAR_SPEAKERS) {
                updatedFilterListUiModel = mutableListOf(
                    CmeFilterBottomSheetItemUiModel(
                        filterTitle = filterTitleCme,
                        isSelected = false,
                        typesList = cmeTypeMainList,
                        filterType = CmeFilterType.CME
                    ),
                    CmeFilterBottomSheetItemUiModel(
                        filterTitle = filterTitleSpeciality,
                        isSelected = true,
                        typesList = filteredList,
                        filterType = CmeFilterType.SPECIALITY
                    )
                )
                return updatedFilterListUiModel.toList().firstOrNull { it.isSelected }?.typesList
            } else {
                return filteredList
            }
        }
        // Reached only when there are no tabs.
        return null

    }

    /**
     * Unlike getAllSelectedFilters, this returns every option of the CME tab, each with its own
     * selection flag, styled as chips; with no CME tab the list is empty.
     */
    fun getSelectedCmeType(): FilterUiModel {
        val cmeFilterModel = mainFilterListUiModel.firstOrNull { it.filterType == CmeFilterType.CME }
        val cmeTypeList = cmeFilterModel?.typesList
            ?.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>()
            ?.map {
                FilterItemUiModel(
                    id = it.code,
                    title = TextUiModel(
                        it.filterOption,
                        colorUiModel = ColorUiModel(
                            lightRes = ThemeR.color.color_primary_white,
                            darkRes = ThemeR.color.color_seaweed_green
                        ),
                        backgroundUiModel = BackgroundUiModel(
                            res = R.drawable.bg_filter_cme_unselected,
                            darkRes = R.drawable.bg_filter_cme_selected
                        ),
                        drawableUiModel = BackgroundUiModel(res = R.drawable.ic_cross_white_2_0)
                    ),
                    isSelected = it.isSelected
                )
            }
            ?.toMutableList() ?: mutableListOf()
        return FilterUiModel(
            "",
            cmeTypeList,
            FixedFilterItemUiModel(
                0,
                TextUiModel(
                    localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = R.drawable.red_circle_2_0,
                        darkRes = R.drawable.filter_icon
                    )
                )
            )
        )
    }

    /**
     * Takes the first tab of either speciality type, so it serves both layouts; every option is
     * returned with its own flag, as plain text with no styling.
     */
    fun getSelectedSpeciality(): FilterUiModel {
        val specialityFilterModel = mainFilterListUiModel.firstOrNull {
            it.filterType == CmeFilterType.SPECIALITY || it.filterType == CmeFilterType.WEBINAR_SPECIALITY
        }
        val specialityList = specialityFilterModel?.typesList
            ?.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>()
            ?.map {
                FilterItemUiModel(
                    id = it.code,
                    title = TextUiModel(it.filterOption),
                    isSelected = it.isSelected
                )
            }
            ?.toMutableList() ?: mutableListOf()
        return FilterUiModel(
            "",
            specialityList,
            FixedFilterItemUiModel(
                0,
                TextUiModel(
                    localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = R.drawable.red_circle_2_0,
                        darkRes = R.drawable.filter_icon
                    )
                )
            )
        )
    }

    /**
     * Only selected speaker options are returned, so an empty list means no speaker is selected or
     * there is no speaker tab.
     */
    fun getSelectedWebinarSpeakers(): FilterUiModel {
        val speakersFilterModel = mainFilterListUiModel.firstOrNull { it.filterType == CmeFilterType.WEBINAR_SPEAKERS }
        val speakersList = speakersFilterModel?.typesList
            ?.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>()
            ?.filter { it.isSelected }
            ?.map {
                FilterItemUiModel(
                    id = it.code,
                    title = TextUiModel(it.filterOption),
                    isSelected = it.isSelected
                )
            }
            ?.toMutableList() ?: mutableListOf()
        return FilterUiModel(
            "",
            speakersList,
            FixedFilterItemUiModel(
                0,
                TextUiModel(
                    localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = R.drawable.red_circle_2_0,
                        darkRes = R.drawable.filter_icon
                    )
                )
            )
        )
    }

    /**
     * Same as getSelectedWebinarSpeakers for the webinar speciality tab; unlike
     * getSelectedSpeciality it keeps only selected options and ignores the SPECIALITY tab.
     */
    fun getSelectedWebinarSpecialities(): FilterUiModel {
        val specialityFilterModel = mainFilterListUiModel.firstOrNull { it.filterType == CmeFilterType.WEBINAR_SPECIALITY }
        val specialityList = specialityFilterModel?.typesList
            ?.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>()
            ?.filter { it.isSelected }
            ?.map {
                FilterItemUiModel(
                    id = it.code,
                    title = TextUiModel(it.filterOption),
                    isSelected = it.isSelected
                )
            }
            ?.toMutableList() ?: mutableListOf()
        return FilterUiModel(
            "",
            specialityList,
            FixedFilterItemUiModel(
                0,
                TextUiModel(
                    localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = R.drawable.red_circle_2_0,
                        darkRes = R.drawable.filter_icon
                    )
                )
            )
        )
    }

    /**
     * True when either id list is non-empty or any option in any tab is selected; a code preset by
     * an init method counts even if no built option matches it.
     */
    fun hasAnyFiltersSelected(): Boolean {
        return when {
            // Check static CME lists
            selectedCmeFilterId.isNotEmpty() || selectedSpecialityList.isNotEmpty() -> true
            
            // Check dynamic main filter list
            mainFilterListUiModel.any { it.typesList.filterIsInstance<CmeFilterTypeBottomSheetItemUiModel>().any { item -> item.isSelected } } -> true

            else -> false
        }
    }


    /**
     * Entry point for the CME layouts; the lists are copied into new mutable lists so later
     * toggles do not change the caller's lists, and isFromUpcomingTab is set before initData reads
     * it.
     */
    fun initDataForViewModel(
        selectedCmeFilterId: List<String> = emptyList(),
        selectedSpecialityList: List<String> = emptyList(),
        isFromUpcomingTab: Boolean = false
    ) {
        this.selectedCmeFilterId = selectedCmeFilterId.toMutableList()
        this.selectedSpecialityList = selectedSpecialityList.toMutableList()
        this.isFromUpcomingTab = isFromUpcomingTab
        initData()
    }

    /**
     * Entry point for the webinar layout: selectedCmeFilterId presets speaker selection and
     * selectedSpecialityList presets webinar speciality selection, while isFromUpcomingTab is left
     * as it was.
     */
    fun initDataForWebinarViewModel(
        webinarFilterData: List<FilterDataModel>?,
        webinarFilterItems: Map<String, List<WebinarFilterItemResponse>>?,
        selectedCmeFilterId: List<String> = emptyList(),
        selectedSpecialityList: List<String> = emptyList()        
    ) {
        this.selectedCmeFilterId = selectedCmeFilterId.toMutableList()
        this.selectedSpecialityList = selectedSpecialityList.toMutableList()
        selectedCmeFilterId.toString()
        selectedSpecialityList.toString()
        initWebinarData(webinarFilterData, webinarFilterItems)
    }


    /**
     * Sets the flag of every option with the given code in every tab of the given type and mirrors
     * the change in the matching id list; a null type does nothing.
     */
    fun updateFilterTypeSelection(
        filterType: CmeFilterType?,
        code: String,
        selected: Boolean
    ) {
        filterType?.let {
            val updatedList = mainFilterListUiModel.map { filterBottomSheetItemUiModel ->
                if (filterBottomSheetItemUiModel.filterType == filterType) {
                    val updatedTypesList = filterBottomSheetItemUiModel.typesList.map { delegate ->
                        if (delegate is CmeFilterTypeBottomSheetItemUiModel) {
                            // Each matching option flips, but the contains checks keep each code
                            // in an id list at most once.
                            if (delegate.code == code) {
                                // Update selection list for speciality
                                if(filterBottomSheetItemUiModel.filterType == CmeFilterType.SPECIALITY ||
                                    filterBottomSheetItemUiModel.filterType == CmeFilterType.WEBINAR_SPECIALITY
                                ){
                                    if (selected) {
                                        if (!selectedSpecialityList.contains(code)) {
                                            selectedSpecialityList.add(code)
                                        }
                                    } else {
                                        if (selectedSpecialityList.contains(code)) {
                                            selectedSpecialityList.remove(code)
                                        }
                                    }
                                } else if(filterBottomSheetItemUiModel.filterType == CmeFilterType.WEBINAR_SPEAKERS){
                                    // Update selection list for speakers
                                    if (selected) {
                                        // Speaker codes share selectedCmeFilterId with CME type
                                        // ids; the builders here never put speaker and CME tabs in
                                        // the same layout.
                                        if (!selectedCmeFilterId.contains(code)) {
                                            selectedCmeFilterId.add(code)
                                        }
                                    } else {
                                        if (selectedCmeFilterId.contains(code)) {
                                            selectedCmeFilterId.remove(code)
                                        }
                                    }
                                }
                                else {
                                    // Reached for the CME tab.
                                    if (selected) {
                                        if (!selectedCmeFilterId.contains(code)) {
                                            selectedCmeFilterId.add(code)
                                        }
                                    } else {
                                        if (selectedCmeFilterId.contains(code)) {
                                            selectedCmeFilterId.remove(code)
                                        }
                                    }
                                }
                                delegate.copy(isSelected = selected)
                            } else {
                                delegate
                            }
                        } else {
                            delegate
                        }
                    }.toMutableList()

                    filterBottomSheetItemUiModel.copy(typesList = updatedTypesList)
                } else {
                    filterBottomSheetItemUiModel
                }
            }.toMutableList()

            // Assigned before the launch so the coroutine and hasAnyFiltersSelected see the new
            // flags.
            mainFilterListUiModel = updatedList
            viewModelScope.launch {
                getFilterTypeListUiModel()?.let {
                    _filterUiStates.emit(
                        CmeFilterBottomSheetViewState.FilterSelectionUpdated(filterTypeList = it)
                    )
                    // The apply-button state follows 200 ms later and is computed after the wait,
                    // so it reflects any toggles made meanwhile; for example selecting the first
                    // option from a clear state emits the updated list, then enabled true.
                    delay(200)
                    _filterUiStates.emit(
                        CmeFilterBottomSheetViewState.ApplyButtonStateUpdated(
                            isEnabled = hasAnyFiltersSelected(),
                        )
                    )

                }
            }
        }
    }
}
