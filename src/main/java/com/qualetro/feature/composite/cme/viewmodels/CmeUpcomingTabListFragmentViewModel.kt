package com.qualetro.feature.composite.cme.viewmodels

import android.annotation.SuppressLint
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
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.coroutines.flow.onLoading
import com.qualetro.util.core.coroutines.flow.onSuccess
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for the Upcoming tab.
 *
 * ### Data model
 *
 * ```
 * allListDataHashmapWithPosition: HashMap<Int, CmeListDataModel>
 *   key   = carousalPosition of the section; sections are rendered in ascending key order
 *   value = CmeListDataModel (title, isSquareCard, list of CME cards, pageSize, section identifier)
 * ```
 *
 * ### Flow
 * ```
 * initData(sectionList, filterList)
 *   -> getCmeAllTabData()
 *       -> getSectionApi() per section: CmeListRequestParam(0, pageSize + 1, identifier)
 *             -> HashMap[carousalPosition -> CmeListDataModel]
 *       -> getVerticalScrollCmeList() for the "For you" list
 *       -> joinAll() -> all HashMap entries collected
 *       -> getAllTabData() per non-empty section -> dashboardTabsUiModel
 *       -> emit CmeNoTabData / CmeAllTabData / UpdateCMEDashboardData
 *
 * paginateCmeOtherList()
 *       -> getVerticalScrollCmeList(pagination = true)
 *             -> CmeListRequestParam(offset, 5, section = "UPCOMING")
 *             -> onSuccess: cmeOtherListDataModel.list = existing + new items,
 *                otherListUiModel.addAll(new UI items), offset++
 *       -> emit OtherListData(otherListUiModel)
 * ```
 *
 * @see CmeTabCardUIModel
 * @see CmeAllTabListUiMapper
 * @see CmeDashboardListUpdateMapper
 */
@HiltViewModel
class CmeUpcomingTabListFragmentViewModel @Inject constructor(
    private val getCmeListUseCase: GetCmeListUseCase,
    private val cmeDashboardListUiMapper: CmeAllTabListUiMapper,
    private val filterUiMapper: FilterUiMapper,
    private val cmeDashboardOthersListUiMapper: CMEOtherListUIMapper,
    private val cmeDashboardListUpdateMapper: CmeDashboardListUpdateMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val cmeItemDataModelUpdateMapper: CmeItemDataModelUpdateMapper,
    private val localizationManager: LocalizationManager
) : BaseViewModel() {

    // region Inner Classes
    companion object {
        const val NEW_SECTION_IDENTIFIER = "UPCOMING"
    }
    // endregion

    // region Properties
    private val _cmeAllTabViewStatesFlow = MutableSharedFlow<CmeViewState>(replay = 1)
    /**
     * replay = 1 hands the latest state to a collector that subscribes late, such as a recreated
     * view.
     */
    val cmeAllTabViewStatesFlow: SharedFlow<CmeViewState> = _cmeAllTabViewStatesFlow.asSharedFlow()

    private var sectionList: List<CmeTabCardUIModel>? = ArrayList()
    var filterList: List<CmeTabCardUIModel>? = ArrayList()

    /**
     * Tracks all `getCmeListUseCase` coroutine Jobs launched by `getSectionApi()`.
     *
     * Each section API call is an independent coroutine. The list is used to:
     * 1. `joinAll()` so that ALL section data is collected
     *    before calling `getAllTabData()`.
     * 2. Cancel all in-flight API calls when `resetState()` is called.
     */
    private var getCmeListJobs: MutableList<Job> = ArrayList()
    private var dashboardTabsUiModel: MutableList<DelegateAdapterItem> = ArrayList()
    private var otherListUiModel: MutableList<DelegateAdapterItem> = ArrayList()
    private var filterUiModel: FilterUiModel? = null
    private var cmeListDataModel: MutableList<CmeListDataModel>? = ArrayList()          // mutable data model list (Phase-1)
    private var cmeOtherListDataModel: CmeListDataModel? = null        // "For you" data model (Phase-2)
    private var offset = 0                                            // pagination offset
    /**
     * Keyed by carousalPosition (0, 1, 2...) — the position each section occupies.
     */
    private var allListDataHashmapWithPosition: java.util.HashMap<Int, CmeListDataModel> = HashMap()
    private var cmeOtherListJob: Job? = null
    private var cmeAllTabDataJob: Job? = null
    // Set while a "For you" request is loading; further requests are ignored until it succeeds or fails.
    // @Volatile because it is written from the flow callbacks and read from paginateCmeOtherList().
    @Volatile
    private var isAlreadyInAsync = false
    // endregion

    // region Init Data
    /**
     * Entry point that starts the data pipeline.
     *
     * @param sectionList Section metadata (titles, carousalPositions, identifiers).
     * @param filterList Filter definitions.
     */
    fun initData(sectionList: List<CmeTabCardUIModel>, filterList: List<CmeTabCardUIModel>) {
        this.sectionList = sectionList
        this.filterList = filterList
        // No cached state is cleared here, so a second call would add the sections again on top of
        // the existing ones; refreshData resets first.
        getCmeAllTabData()
    }
    // endregion

    // region Get Cme All Tab Data
    /**
     * Maps a single [CmeListDataModel] to its UI model
     * and appends it to [dashboardTabsUiModel].
     */
    private fun getAllTabData(model: CmeListDataModel) {
        val uiModel = cmeDashboardListUiMapper.convert(model)
        dashboardTabsUiModel.add(uiModel)
    }

    /**
     * Main pipeline: fires all section API calls, waits for completion via `joinAll()`,
     * then assembles the terminal state.
     */
    private fun getCmeAllTabData() {
        cmeAllTabDataJob = viewModelScope.launch {

            // Launch all section API calls concurrently
            sectionList?.forEachIndexed { index, model ->
                getSectionApi(model)
            }

            // The "For you" request runs alongside the section requests, but its job is kept apart
            // from getCmeListJobs and is only joined after the sections have been ordered.
            getVerticalScrollCmeList()

            // Wait for every backend response to finish parsing and storing
            getCmeListJobs.joinAll()

            // Sections ordered by their carousalPosition
            val data: List<CmeListDataModel> =
                allListDataHashmapWithPosition.toSortedMap().values.toList()
            // The map is sorted by carousalPosition before use, so positions arriving as 2, 0, 1
            // are shown as 0, 1, 2 whatever order the responses came in.
            data.forEach { model ->
                cmeListDataModel?.add(model)
                // Every entry goes into cmeListDataModel so that updateCmeAllList re-maps the same
                // set, but only sections with cards get a dashboard UI model.
                if (model.list.isNotEmpty()) {
                    getAllTabData(model)
                } else {
                    val identifier = model.section
                }
            }

            // Join Phase-2 job if it's running, then check final state
            cmeOtherListJob?.join()

            // Check actual UI model sizes for state determination
            val hasDashboardTabs = dashboardTabsUiModel.isNotEmpty()
            val hasOtherList = otherListUiModel.isNotEmpty()

            // No sections and no "For you" items gives the empty state; sections alone give
            // CmeAllTabData; any "For you" items give the combined state with the label.
            if (!hasDashboardTabs && !hasOtherList) {
                _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
            } else if (otherListUiModel.size == 0) {
                _cmeAllTabViewStatesFlow.emit(CmeViewState.CmeAllTabData(dashboardTabsUiModel))
            } else {
                // Add the "For you" label to dashboard data model list before emitting
                dashboardTabsUiModel.add(getOtherTextData())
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

    /** Creates the "For you" separator header for Phase-2 offset data. */
    private fun getOtherTextData(): DelegateAdapterItem {
        return OtherItemUiModel(0, TextUiModel(title = "For you"))
    }
    // endregion

    // region Section API Calls
    // SECTION-WISE API CALLS.
    // The Upcoming tab makes ONE API call per section,
    // each with the section's own backend identifier.
    /**
     * Fetches CME cards for one section from the backend and stores the result in
     * [allListDataHashmapWithPosition] keyed by the section's carousalPosition.
     */
    private fun getSectionApi(section: CmeTabCardUIModel) {
        // The callbacks below read only from this copy of the section.
        val sectionModel = section.copy()
        val identifier = sectionModel.identifier
        val offset = sectionModel.pageSize
        // Requests one more card than the section's page size; for example, pageSize 4 asks for 5.
        val request = CmeListRequestParam(
            pageNumber = 0,
            pageSize = offset.plus(1),
            section = identifier
        )
        val job = getCmeListUseCase.execute(request)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        val data = result.data
                        val listSize = data?.size ?: 0
                        if (listSize > 0) {
                            // A section with no carousalPosition has nowhere to go in the map, so
                            // its cards are dropped and only a warning is logged.
                            val model = sectionModel.carousalPosition?.let {
                                val list = data ?: emptyList()
                                val newCmeCardsDataModel = CmeListDataModel(
                                    title = sectionModel.title,
                                    isSingleItem = listSize == 1,
                                    list = list,
                                    pageSize = sectionModel.pageSize,
                                    section = sectionModel.identifier
                                )
                                // Two sections that share a carousalPosition overwrite each other,
                                // and the response that arrives last is kept.
                                withContext(Dispatchers.Main) {
                                    allListDataHashmapWithPosition.put(
                                        it.toInt(),
                                        newCmeCardsDataModel
                                    )
                                }
                                newCmeCardsDataModel
                            }
                            if (model == null) {
                                Log.w("CmeUpcomingViewModel", "No carousalPosition for section ${sectionModel.identifier}, data will be lost!")
                            }
                        } else {
                            val sectionName = sectionModel.identifier
                        }
                    }

                    is Resource.Error -> {
                        val identifier = sectionModel.identifier
                        val messageText = result.error?.message
                    }

                    is Resource.Loading -> {
                        val identifier = sectionModel.identifier
                    }

                    is Resource.ErrorInSuccess -> {}
                    is Resource.MagistrateError -> {}
                    is Resource.NoInternet -> {}
                }
            }.flowOnIO().launchIn(viewModelScope)
        // The job ends when the use-case flow completes, which is what joinAll in getCmeAllTabData
        // waits for.
        getCmeListJobs.add(job)
    }
    // endregion

    // region Vertical Cme List
    /**
     * Phase-2 pagination for Upcoming "For you".
     * Keeps ownership of loading/success/error transitions in one place via onLoading/onSuccess/onError.
     */
    private fun getVerticalScrollCmeList(pagination: Boolean = false) {
            // This guard also applies to the initial load, so while a page is loading
            // cmeOtherListJob is left pointing at the running request.
            if(isAlreadyInAsync) return
            val identifier = NEW_SECTION_IDENTIFIER
            val request = CmeListRequestParam(
                pageNumber = offset,
                pageSize = 5,
                section = identifier
            )
            cmeOtherListJob = getCmeListUseCase.execute(request)
                .onEach{
                    if (it is Resource.Loading) {
                        // The flag is set only when a Loading result arrives; it is cleared when
                        // the request ends.
                        isAlreadyInAsync = true
                        if (pagination) {
                            // The loading row goes only into a copy, so otherListUiModel itself
                            // never holds a LoadingDelegateModel.
                            if (otherListUiModel.isNotEmpty()) {
                                val loadingList = otherListUiModel.toMutableList().apply{
                                        add(LoadingDelegateModel())
                                }
                                _cmeAllTabViewStatesFlow.emit(
                                    CmeViewState.OtherListData(
                                        loadingList
                                    )
                                )
                            }
                        }
                    }
                }.onEach {
                    if (it is Resource.Success) {
                        val data = it.data
                        isAlreadyInAsync = false
                        val itemCount = data?.size ?: 0
                        data?.let {
                            if(data.isNotEmpty()){
                                val cmeDataModel = CmeListDataModel(
                                    list = data
                                )
                                // Pages accumulate: the first page becomes the model, and later
                                // pages are appended to its list.
                                cmeOtherListDataModel = if (cmeOtherListDataModel == null) {
                                    cmeDataModel
                                } else {
                                    cmeOtherListDataModel?.let { existing ->
                                        existing.copy(list = existing.list.plus(cmeDataModel.list))
                                    }
                                }

                                val list = cmeDashboardOthersListUiMapper.convert(from = cmeDataModel)
                                withContext(Dispatchers.Main) {
                                    otherListUiModel.addAll(list)
                                }
                                // An empty page leaves offset unchanged, so the next pagination
                                // asks for the same page again.
                                offset++
                            }
                        }
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        val error = it.error
                        isAlreadyInAsync = false
                    }
                    if (it is Resource.NoInternet || it is Resource.ErrorInSuccess<*> || it is Resource.MagistrateError) {
                        isAlreadyInAsync = false
                    }
                }.flowOnIO().launchIn(viewModelScope)
    }
    // endregion

    // region Reset State
    /**
     * Fully resets paging state, cancels in-flight calls, and clears in-memory UI data caches.
     */
    private fun resetState() {
        // Clearing the flag first lets the getVerticalScrollCmeList call that follows in
        // refreshData get past its guard.
        isAlreadyInAsync = false
        offset = 0
        getCmeListJobs.forEach { it.cancel() }
        // Fresh collections are assigned instead of clearing the old ones, so lists already handed
        // to the UI are not emptied under it.
        getCmeListJobs = ArrayList()
        cmeAllTabDataJob?.cancel()
        cmeOtherListJob?.cancel()
        filterUiModel = null
        dashboardTabsUiModel = ArrayList()
        otherListUiModel = ArrayList()
        cmeListDataModel = ArrayList()
        cmeOtherListDataModel = null
        allListDataHashmapWithPosition = HashMap()
    }
    // endregion

    // region Get Clicked Filter Model
    /**
     * Marks the selected filter item as active and moves selected items to the front.
     *
     * @param id Filter id selected by the user.
     * @return Updated [FilterUiModel], or null when current filter state is unavailable.
     */
    fun getClickedFilterModel(id: String): FilterUiModel? {
        // The local copy lets the null check smart-cast the mutable property.
        val filterUiModel = filterUiModel
        val filterList = filterUiModel?.filterList
        if (filterUiModel != null && filterList != null) {
            val updatedList = filterList.map { item -> if (item.id == id) item.copy(isSelected = true) else item }
            val result = updatedList
                .sortedWith(compareByDescending<FilterItemUiModel> { it.isSelected }.thenBy { updatedList.indexOf(it) })
            return filterUiModel.copy(filterList = result)
        }
        return null
    }
    // endregion

    // region Paginate Cme Other List (Phase-2 end-of-scroll)
    /**
     * Requests the next page of the "For you" list using onLoading/onSuccess/onError flow handling.
     */
    fun paginateCmeOtherList() {
        val isOtherListEmpty = otherListUiModel.isEmpty()
        // Pagination needs an idle request and a non-empty list, so the first "For you" page
        // always comes from the initial load.
        if (!isAlreadyInAsync && !isOtherListEmpty) {
            // The previous request is cancelled before a new one replaces cmeOtherListJob.
            cmeOtherListJob?.cancel()
            getVerticalScrollCmeList(pagination = true)
            viewModelScope.launch {
                // This waits for the request just started and then emits otherListUiModel itself,
                // replacing any loading row shown meanwhile.
                cmeOtherListJob?.join()
                // getVerticalScrollCmeList() handles Loading/Success/Error internally.
                // The updated list is emitted after the job finishes.
                if (otherListUiModel.isNotEmpty()) {
                    _cmeAllTabViewStatesFlow.emit(
                        CmeViewState.OtherListData(
                            otherListUiModel.toMutableList()
                        )
                    )
                }
            }
        }
    }
    // endregion

    // region Refresh Data
    /**
     * Reloads all tab data.
     *
     * Flow:
     *   1. [resetState] -> wipes all caches & cancels in-flight jobs
     *   2. [getCmeAllTabData] -> refetches from backend
     */
    fun refreshData() {
        resetState()
        // resetState must run first because getCmeAllTabData appends to dashboardTabsUiModel and
        // cmeListDataModel rather than replacing them, so without it a refresh would list every
        // section twice.
        getCmeAllTabData()
    }
    // endregion

    // region EventBus Update
    /**
     * Applies a CME state change to the cached data models and re-emits the lists.
     *
     * **Data Flow:**
     * 1. Update Dashboard Tabs (Phase 1 Data)
     * 2. Update Other Tabs/Lists (Phase 2 Data)
     * 3. Emit updated state to UI
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun updateCmeAllList(state: ViewState) {
        // If the mapper returns null, cmeListDataModel becomes null and the dashboard is
        // re-emitted with no section cards.
        cmeListDataModel = withContext(Dispatchers.Default) {
            cmeDashboardListUpdateMapper
            .convert(CmeDashboardListUpdateMapper.Param(state = state, model = cmeListDataModel))
        }?.toMutableList()
        val mappedModels = cmeListDataModel?.map {
            cmeDashboardListUiMapper.convert(it)
        } ?: emptyList()
        // 1. Update Dashboard Cards UI model, keeping the "For you" label if it was shown
        val updatedTabsUiModel = mappedModels.toMutableList()
        // The label survives only if it was shown before this update.
        if(dashboardTabsUiModel.contains(getOtherTextData())){
            updatedTabsUiModel.add(getOtherTextData())
        }
        dashboardTabsUiModel = updatedTabsUiModel
        // 2. Update "For you" (Others) Tab Data Model
        val newItemsModel = withContext(Dispatchers.Default) {
            cmeItemDataModelUpdateMapper.convert(
                CmeItemDataModelUpdateMapper.Param(
                    state = state,
                    model = cmeOtherListDataModel?.list
                )
            )
        }
        // A null result from the mapper empties the "For you" list; if there was no model yet, it
        // stays null and the list is left as it was.
        cmeOtherListDataModel = cmeOtherListDataModel?.copy(list = newItemsModel ?: emptyList())

        // The "For you" UI list is rebuilt from the updated model rather than patched item by
        // item.
        cmeOtherListDataModel?.let { model ->
            otherListUiModel = cmeDashboardOthersListUiMapper.convert(model).toMutableList()
        }

        // 3. Emit the updated lists to the Fragment
        val updatedState = CmeViewState.UpdateListData(
            list = dashboardTabsUiModel.toMutableList(),
            otherList = otherListUiModel.toMutableList()
        )
        _cmeAllTabViewStatesFlow.emit(updatedState)
    }
    // endregion
}
