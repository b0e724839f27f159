/*
 * Loads the CME "all" tab and publishes it as view states on one shared flow. Every configured
 * section except NEW is fetched in parallel as a horizontal card list and stored by carousal
 * position; the NEW section is fetched separately as a vertical list that grows page by page. Once
 * all fetches finish, the result is emitted as one of three states: no data, cards only, or cards
 * plus a filter row and the vertical list. initData must be called first, and refreshData cancels
 * all work and clears state before loading again. Dispatcher events are either handled here or
 * passed to a handler use case, whose output rewrites the cached data and emits the same three-way
 * state.
 */
package com.qualetro.feature.composite.cme.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.feature.composite.cme.mapper.CMEOtherListUIMapper
import com.qualetro.feature.composite.cme.mapper.CmeAllTabListUiMapper
import com.qualetro.feature.composite.cme.mapper.CmeDashboardListUpdateMapper
import com.qualetro.feature.composite.cme.mapper.CmeItemDataModelUpdateMapper
import com.qualetro.feature.composite.cme.mapper.FilterUiMapper
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.model.OtherItemUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model keeps two parallel caches: raw data models (cmeListDataModel,
 * cmeOtherListDataModel) and the adapter items built from them. Event-driven updates rewrite the
 * raw models first and then rebuild the adapter items from them.
 */
@HiltViewModel
class CmeAllTabListFragmentViewModel @Inject constructor(
    private val getCmeListUseCase: GetCmeListUseCase,
    private val cmeDashboardListUiMapper: CmeAllTabListUiMapper,
    private val filterUiMapper: FilterUiMapper,
    internal val cmeDashboardOthersListUiMapper: CMEOtherListUIMapper,
    private val cmeDashboardListUpdateMapper: CmeDashboardListUpdateMapper,
    internal val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val cmeItemDataModelUpdateMapper: CmeItemDataModelUpdateMapper,
    private val localizationManager: LocalizationManager
) : BaseViewModel() {


    companion object {
        /**
         * A section with this identifier is shown as the paged vertical list, not as a horizontal
         * card.
         */
        const val NEW_SECTION_IDENTIFIER = "NEW"
    }

    /**
     * Written inside the NEW-list flow, which runs on the IO dispatcher, and read on the main
     * thread by paginateCmeOtherList, so it is volatile.
     */
    @Volatile
    private var isAlreadyInAsync: Boolean = false
    /**
     * Page number for the next NEW request. It starts at 0, goes up by one after each non-empty
     * page, and resetState sets it back to 0.
     */
    private var offset: Int = 0
    /**
     * With a replay of one, a collector that subscribes late still gets the most recent state
     * right away.
     */
    private val _cmeAllTabViewStatesFlow = MutableSharedFlow<CmeViewState>(1)
    val cmeAllTabViewStatesFlow = _cmeAllTabViewStatesFlow.asSharedFlow()
    private var sectionList: List<CmeTabCardUIModel>? = mutableListOf()
    var filterList: List<CmeTabCardUIModel>? = mutableListOf()
    /**
     * Holds the fetch job of each section, so getCmeAllTabData can wait for every one before
     * ordering the results.
     */
    private var getCmeListJobs: MutableList<Job> = mutableListOf()
    private var cmeOtherListJob: Job? = null
    private var cmeAllTabDataJob: Job? = null

    /**
     * True only when the section list has a NEW entry. It controls both the first vertical fetch
     * and pagination.
     */
    private var isVerticalScrollNeeded = false

    private var dashboardTabsUiModel: MutableList<DelegateAdapterItem> = mutableListOf()

    private var otherListUiModel: MutableList<DelegateAdapterItem> = mutableListOf()
    private var filterUiModel: FilterUiModel? = null
    private var cmeListDataModel: MutableList<CmeListDataModel>? = mutableListOf()
    private var cmeOtherListDataModel: CmeListDataModel? = null


    /**
     * Maps carousal position to section data. Sorting by key gives the display order, and a second
     * section with the same position overwrites the first.
     */
    private var allListDataHashmapWithPosition = hashMapOf<Int, CmeListDataModel>()

    init {

        // onEach handles one ViewState at a time, in arrival order, so an update never starts
        // before the previous one has finished.
        eventDispatcherHandlerUseCase.collect().buffer(1)
            .onEach {
                updateCmeAllList(it)
            }.flowOnMain().launchIn(viewModelScope)

        // Refresh events reload everything and PostProgress is ignored. Any other event goes to
        // the handler use case, and its results come back through the collector above.
        EventDispatcher.collectEventsFlow().onEach {
            when (it) {
                is Event.RefreshCMEDashboard -> {
                    refreshData()
                }

                is Event.PostProgress -> {

                }

                else -> {
                    eventDispatcherHandlerUseCase.execute(
                        EventDispatcherHandlerUseCase.Param(
                            it
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Only called in ascending position order, so the card order follows the carousal positions.
     */
    private fun getAllTabData(cmeListDataModel: CmeListDataModel) {
        val model = cmeDashboardListUiMapper.convert(cmeListDataModel)
        dashboardTabsUiModel.add(model)
    }

    /**
     * All section fetches and the NEW fetch start together. The code then waits for the section
     * jobs, orders their data, waits for the NEW job, and finally picks which state to emit.
     */
    private fun getCmeAllTabData() {

        cmeAllTabDataJob = viewModelScope.launch {
            // Example: sections [A at position 2, NEW, B at position 1] set this to true, fetch A
            // and B, and then add B's card before A's.
            isVerticalScrollNeeded = sectionList?.any {
                it.identifier == NEW_SECTION_IDENTIFIER
            } ?: false

            sectionList?.filter { it.identifier != NEW_SECTION_IDENTIFIER }?.forEach {
                getCmeListJob(it)
            }

            if (isVerticalScrollNeeded) {
                getOtherCmeList()
            }
            // joinAll returns only after each section flow has completed, so every result is in
            // the map before the sort.
            getCmeListJobs.joinAll()
            // Sections are shown in the order of their carousal position
            allListDataHashmapWithPosition.toSortedMap().values.toList().forEach { item ->
                cmeListDataModel?.add(item)
                // Stored entries always have at least one item, because empty responses are never
                // put in the map.
                if (item.list.isNotEmpty()) {
                    getAllTabData(item)
                } else if (item.section.isNullOrEmpty()) {

                }
            }
            cmeOtherListJob?.join()
            // If both lists are empty, the no-data state is emitted. If only cards exist, cards
            // alone are emitted. If vertical items exist, the filter card is appended and the full
            // dashboard state is emitted.
            if (dashboardTabsUiModel.isEmpty() && otherListUiModel.isEmpty()) {
                _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
            } else if (otherListUiModel.size == 0) {
                _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeAllTabData(dashboardTabsUiModel))
            } else {
                // The filter card is added to the card list only when there is a vertical list for
                // it to filter.
                setupFilterUiModelWithBackground()
                _cmeAllTabViewStatesFlow.emit(
                    CmeViewState.UpdateCMEDashboardData(
                        dashboardTabsUiModel.toMutableList(),
                        filterUiModel,
                        otherListUiModel.toMutableList()
                    )
                )
            }
        }
    }

    /**
     * Requests page 0 with one more item than the section's page size; for example, a page size of
     * 4 asks for 5 items. The stored model keeps the original page size. isSingleItem is true only
     * when exactly one item comes back.
     */
    private fun getCmeListJob(section: CmeTabCardUIModel) {

        section.copy().let { triple ->
            val job =
                getCmeListUseCase.execute(
                    CmeListRequestParam(
                        pageNumber = 0,
                        pageSize = triple.pageSize + 1,
                        section = triple.identifier
                    )
                ).onEach { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // A null or empty response gives no display data, so the section gets
                            // no map entry and no card.
                            val size = resource.data?.size ?: 0
                            val displayData: CmeListDataModel? =
                                if (size > 0) {
                                    CmeListDataModel(
                                        title = section.title,
                                        isSingleItem = size == 1,
                                        list = resource.data ?: emptyList(),
                                        pageSize = section.pageSize,
                                        section = section.identifier
                                    )
                                } else {
                                    null
                                }
                            displayData?.let {
                                // A section without a carousal position cannot be ordered, so its
                                // data is logged and dropped.
                                section.carousalPosition?.toInt()?.let { position ->
                                    withContext(Dispatchers.Main) {
                                        // The flow body runs on IO, so map writes are moved to the
                                        // main thread, where getCmeAllTabData reads the map.
                                        allListDataHashmapWithPosition[position] = displayData
                                    }
                                }
                                    ?: run {
                                        Log.w(
                                            "CmeAllTabViewModel",
                                            "No carousalPosition for section ${section.identifier}, data will be lost!"
                                        )
                                        null
                                    }
                            }

                        }

                        is Resource.Error -> {
                            section.identifier
                            resource.error?.message ?: ""
                        }

                        is Resource.Loading -> {

                        }

                        is Resource.ErrorInSuccess -> {}
                        is Resource.MagistrateError -> {}
                        is Resource.NoInternet -> {}
                    }
                }.flowOnIO().launchIn(viewModelScope)
            // Added synchronously before getCmeAllTabData calls joinAll, so the join always
            // includes this job.
            getCmeListJobs.add(job)
        }


    }

    /**
     * Fetches page offset of the NEW section, five items at a time. Three onEach stages each
     * handle a subset of results: Loading sets the busy flag, Success appends the page, and the
     * failure kinds clear the flag. needLoading is true only for pagination and shows a loading
     * row.
     */
    private fun getOtherCmeList(needLoading: Boolean = false) {
        // Guards against overlapping page requests. The flag is set on Loading and cleared when the
        // request ends.
        if (isAlreadyInAsync) {
            return
        }

        cmeOtherListJob =
            getCmeListUseCase.execute(
                CmeListRequestParam(
                    pageNumber = offset,
                    pageSize = 5,
                    section = NEW_SECTION_IDENTIFIER
                )
            ).onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // The busy flag is set only when Loading arrives, not when the request is
                        // made.
                        isAlreadyInAsync = true
                        if (needLoading) {
                            if (otherListUiModel.isNotEmpty()) {
                                val updated = otherListUiModel.toMutableList()
                                // The loading row is added to a copy, so otherListUiModel never
                                // holds the placeholder.
                                updated.add(LoadingDelegateModel())
                                _cmeAllTabViewStatesFlow.emit(CmeViewState.OtherListData(updated))
                            }
                        }
                    }

                    else -> {}
                }
            }.onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        isAlreadyInAsync = false
                        resource.data?.let {
                            if (it.isNotEmpty()) {
                                // Pages are accumulated. For example, page 0 with 5 items and then
                                // page 1 with 3 items gives a cached model of 8 items, 8 appended
                                // adapter items, and an offset of 2.
                                CmeListDataModel(list = it).also { modelData ->
                                    cmeOtherListDataModel = cmeOtherListDataModel?.let { previousData ->
                                        previousData.copy(
                                            list = previousData.list.plus(modelData.list)
                                        )
                                    } ?: modelData
                                    // Only the new page is converted and appended, so earlier
                                    // adapter items are kept as they are.
                                    cmeDashboardOthersListUiMapper.convert(modelData).let { model ->
                                        withContext(Dispatchers.Main) {
                                            otherListUiModel.addAll(model)
                                        }
                                        // An empty page leaves the offset unchanged, so the next
                                        // pagination asks for the same page again.
                                        offset += 1
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }.onEach { resource ->
                when (resource) {
                    is Resource.MagistrateError -> {
                        // Each non-success result clears the busy flag, so pagination can be tried
                        // again after a failure.
                        isAlreadyInAsync = false
                    }

                    is Resource.Error -> {
                        resource.error
                        isAlreadyInAsync = false
                    }

                    is Resource.ErrorInSuccess -> {
                        isAlreadyInAsync = false
                    }
                    is Resource.Loading -> {}
                    is Resource.NoInternet -> {
                        isAlreadyInAsync = false
                    }
                    is Resource.Success -> {}
                }

            }.flowOnIO().launchIn(viewModelScope)
    }

    private fun getOtherTextData(): DelegateAdapterItem =
        OtherItemUiModel(
            0,
            TextUiModel(
                title = localizationManager.getString("M139")
            )
        )

    /**
     * Cancels every running job and clears all cached data and paging state. sectionList,
     * filterList and isVerticalScrollNeeded are kept, because the next load reuses or recomputes
     * them.
     */
    private fun resetState() {
        isAlreadyInAsync = false
        offset = 0

        getCmeListJobs.forEach {
            it.cancel()
        }
        getCmeListJobs = mutableListOf()
        cmeAllTabDataJob?.cancel()

        cmeOtherListJob?.cancel()

        filterUiModel = null

        dashboardTabsUiModel = mutableListOf()

        otherListUiModel = mutableListOf()

        cmeListDataModel = mutableListOf()
        cmeOtherListDataModel = null
        allListDataHashmapWithPosition = hashMapOf()
    }

    /**
     * Builds the filter card from filterList, marks it for detail use with a background, and
     * appends it after the section cards.
     */
    private fun setupFilterUiModelWithBackground() {
        filterUiModel = filterUiMapper.convert(filterList)
        filterUiModel?.isFromCmeDetail = true
        filterUiModel?.let {
            it.isToSetBackground = true
            dashboardTabsUiModel.add(it)
        }
    }

    /**
     * Returns a copy of the filter model in which the item with the given id is selected. Selected
     * items are moved to the front, and the rest keep their original order. Example: [a, b, c]
     * with id "c" gives [c, a, b]. Items that were already selected stay selected. The stored
     * filterUiModel is not changed. Returns null when there is no filter model or no filter list.
     */
    fun getClickedFilterModel(id: String): FilterUiModel? {
        filterUiModel?.let {
            it.filterList?.let { filterList ->
                val updatedList = mutableListOf<FilterItemUiModel>()
                for (filterItem in filterList) {
                    val item: FilterItemUiModel = if (filterItem.id == id) {
                        filterItem.copy(isSelected = true)
                    } else {
                        filterItem
                    }
                    updatedList.add(item)
                }
                return@getClickedFilterModel it.copy(
                    filterList = updatedList.sortedWith(
                        compareByDescending<FilterItemUiModel?> {
                            it?.isSelected
                        }.thenBy {
                            updatedList.indexOf(it)
                        }
                    )
                )
            }
        }
        return null
    }

    /**
     * Must be called before any load, since an empty section list produces only the no-data state.
     */
    fun initData(
        sectionList: List<CmeTabCardUIModel>,
        filterList: List<CmeTabCardUIModel>,
    ) {
        this.sectionList = sectionList
        this.filterList = filterList
        getCmeAllTabData()
    }

    /**
     * Does nothing while a page request is in flight or before the first vertical page has loaded.
     * After the new request finishes, the full list is emitted without the loading row.
     */
    fun paginateCmeOtherList() {
        if (isAlreadyInAsync || otherListUiModel.isEmpty()) {
            return
        }
        // The previous NEW job is cancelled before the next one starts, so only one page request
        // runs at a time.
        cmeOtherListJob?.cancel()
        if (isVerticalScrollNeeded) {
            getOtherCmeList(true)
        }
        viewModelScope.launch {
            // Waits for the page request that was just started, so the emitted list already holds
            // the new page.
            cmeOtherListJob?.join()
            if (otherListUiModel.isNotEmpty()) {
                _cmeAllTabViewStatesFlow.emit(CmeViewState.OtherListData(otherListUiModel.toMutableList()))
            }
        }
    }

    /**
     * The reset runs first, so the new load does not join or add to jobs and lists from the
     * earlier load.
     */
    fun refreshData() {
        resetState()
        getCmeAllTabData()
    }

    /**
     * The update mappers run on the Default dispatcher. Section cards are rebuilt from the updated
     * models, skipping any section whose list is now empty. The vertical list is then rebuilt, and
     * the same three-way emission as the first load follows.
     */
    suspend fun updateCmeAllList(it: ViewState) {
        withContext(Dispatchers.Default) {
            cmeDashboardListUpdateMapper.convert(
                CmeDashboardListUpdateMapper.Param(
                    it,
                    cmeListDataModel
                )
            )
        }.let { updatedData ->
            cmeListDataModel = updatedData?.toMutableList()
            // A section whose update empties its list stays in cmeListDataModel but gets no card.
            val tabs = cmeListDataModel?.filter { item ->
                item.list.isNotEmpty()
            }?.map {
                cmeDashboardListUiMapper.convert(it)
            }
            dashboardTabsUiModel = tabs?.toMutableList() ?: mutableListOf()
        }
        // The vertical list is rebuilt the same way. If no vertical data has loaded yet, the model
        // stays null and otherListUiModel is left unchanged.
        withContext(Dispatchers.Default) {
            cmeItemDataModelUpdateMapper.convert(
                CmeItemDataModelUpdateMapper.Param(
                    it,
                    cmeOtherListDataModel?.list
                )
            )
        }.let { items ->
            cmeOtherListDataModel = cmeOtherListDataModel?.copy(list = items ?: emptyList())
            cmeOtherListDataModel?.let { data ->
                otherListUiModel =
                    cmeDashboardOthersListUiMapper.convert(data).toMutableList()
            }
        }

        // dashboardTabsUiModel was rebuilt above, so the filter card is appended only once per
        // update.
        if (dashboardTabsUiModel.isEmpty() && otherListUiModel.isEmpty()) {
            _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
        } else if (otherListUiModel.size == 0) {
            _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeAllTabData(dashboardTabsUiModel))
        } else {
            setupFilterUiModelWithBackground()
            _cmeAllTabViewStatesFlow.emit(
                CmeViewState.UpdateCMEDashboardData(
                    dashboardTabsUiModel.toMutableList(),
                    filterUiModel,
                    otherListUiModel.toMutableList(),
                )
            )
        }

    }
}
