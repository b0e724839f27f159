/*
 * Loads the completed-CME tab: first total earned points, then the CME list for the same date
 * range. Results are emitted as view states on a shared flow. callApi drives the first load, a
 * refresh and a date change, which reset the page state first. scrollTo appends later pages.
 * isAlreadyInAsync and the list identity keep loads from overlapping. The selected dateUi is
 * filled in with the server's start and end dates and sent to other screens as a date-range event.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.network.model.request.CmeTotalEarnedPointsRequestParam
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeTotalPointsEarnedUseCase
import com.qualetro.domain.extensions.documentProvidedTime
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.mapper.CmeCompletedListUiMapper
import com.qualetro.feature.composite.cme.mapper.TotalEarnedPointsUiMapper
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.CmeCreditPointUiModel
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.CmeWantToSeeMoreByDateUiModel
import com.qualetro.feature.composite.cme.model.DocumentRequiredUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.EmptyDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

private const val NO_INTERNET_MESSAGE = "No Internet"
private const val ERROR_MESSAGE = "Error while fetching data"

@HiltViewModel
class CmeCompletedTabListFragmentViewModel @Inject constructor(
    private val getCmeListUseCase: GetCmeListUseCase,
    private val getCmeTotalPointsEarnedUseCase: GetCmeTotalPointsEarnedUseCase,
    private val uiMapper: CmeCompletedListUiMapper,
    private val totalEarnedPointsUiMapper: TotalEarnedPointsUiMapper,
    private val sharedPrefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {
    /**
     * Gives the page size for list requests. It is set by initData.
     */
    private var model: CmeTabCardUIModel? = null
    /**
     * Page number sent with each list request. It grows by one after each page with data, and is
     * reset to 0 by refreshData and updateDateRange.
     */
    var offset: Int = 0
    /**
     * Pages gathered so far. Refresh and date changes put a new list here, which lets
     * fetchListAsync drop pages from an older request.
     */
    private var list: MutableList<CmeItemDataModel> = arrayListOf()
    private var isDateFilterApplied: Boolean = false
    /**
     * True while a load is running. scrollTo returns early while it is true.
     */
    private var isAlreadyInAsync: Boolean? = false
    /**
     * Points from the latest callApi, null if that fetch failed. It sets the default list range.
     */
    var totalEarnedPoints: TotalPointEarnedDataModel? = null
    /**
     * Changed only on a successful points fetch, so it keeps the last good value. scrollTo uses it
     * for later pages.
     */
    private var totalPointEarnedDataModel: TotalPointEarnedDataModel? = null
    /**
     * Selected range, or null for the default. getTotalEarnedPointsDelegate writes the server's
     * start and end dates and display text into it.
     */
    var dateUi: CmeCreditDateUiModel? = null
    val selectedDateRange: String?
        get() = dateUi?.value
    /**
     * Default MutableSharedFlow with no replay: states emitted while nothing collects are lost.
     */
    private val _cmeCompletedTabViewStatesFlow = MutableSharedFlow<CmeViewState>()
    val cmeCompletedTabViewStatesFlow: SharedFlow<CmeViewState> =
        _cmeCompletedTabViewStatesFlow.asSharedFlow()
    /**
     * Fetches points, then the list, and emits cards. A points failure emits an error but
     * continues with null points. A list failure emits its own error and continues with an empty
     * list. Anything else thrown ends in a generic Error state.
     */
    private fun callApi() {
        isAlreadyInAsync = true
        viewModelScope.launch {
            try {
                // Fetch total points first
                val totalPoints: TotalPointEarnedDataModel? = try {
                    getTotalEarnedPointAsync()
                } catch (e: Exception) {
                    if (e.message == "No Internet") {
                        _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                    } else {
                        _cmeCompletedTabViewStatesFlow.emit(
                            CmeViewState.Error(e)
                        )
                    }
                    null
                }
                totalEarnedPoints = totalPoints

                // Then fetch the CME list for the same date range
                var errorCode: String? = null
                var listFailed = false
                val cmeList: List<CmeItemDataModel> = try {
                    fetchListAsync(totalEarnedPoints)
                } catch (e: Exception) {
                    // Handle CME list API error
                    listFailed = true
                    if (e.message == "No Internet") {
                        _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                    } else if (e is CmeErrorException) {
                        _cmeCompletedTabViewStatesFlow.emit(e.cmeViewStateError)
                        errorCode = e.cmeViewStateError.errorMsgCode
                    } else {
                        _cmeCompletedTabViewStatesFlow.emit(
                            CmeViewState.Error(e)
                        )
                    }
                    arrayListOf()
                }

                // Total points card (CmeTotalPointsData) when points were earned
                val earnedPoints = totalEarnedPoints
                // Example: points earned and a non-empty list emit the points card here and again
                // below, both with the document card. Points earned with an empty list emit it
                // once, without the document card.
                if (earnedPoints != null && hasEarnedPoints(earnedPoints)) {
                    emitTotalPointsResult(earnedPoints, cmeList)
                }

                // Total points card again when the list has items
                if (cmeList.isNotEmpty()) {
                    // Use cached total points from ViewModel variable
                    totalEarnedPoints?.let {
                        emitTotalPointsResult(it, cmeList)
                    }
                }

                // A failed list is still shown when its code is "E0210016". The list is then
                // empty, so the tab shows no data unless a date filter is applied.
                if (!listFailed || errorCode == "E0210016") {
                    emitCmeListResult(cmeList, errorCode)
                }
            } catch (e: Exception) {
                // Handle any other error
                _cmeCompletedTabViewStatesFlow.emit(
                    CmeViewState.Error(e)
                )
            }
        }
    }

    /**
     * Empty lists become empty states; a filter shows the no-filter-data state first. A non-empty
     * list is mapped to items plus a closing date-filter card. scrollTo passes the whole list, so
     * each emission holds every page.
     */
    private suspend fun emitCmeListResult(cmeList: List<CmeItemDataModel>, errorCode: String? = "") {
        if (cmeList.isEmpty()) {
            if (isDateFilterApplied) {
                _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoFilterData(true))
            } else if(errorCode=="E0210016"){
                _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
            } else {
                // No CME for the selected date range
                _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoFilterData(true))
            }
        } else {
            val updatedList: ArrayList<DelegateAdapterItem> = arrayListOf()
            updatedList.addAll(
                getCmeCompleteListDelegate(
                    CmeListDataModel(
                        list = cmeList
                    )
                )
            )
            val wantToSeeUi = getCmeWantToSeeMoreByDateUiModel()
            updatedList.add(wantToSeeUi)
            _cmeCompletedTabViewStatesFlow.emit(
                CmeViewState.CmeCompletedTabData(updatedList)
            )
        }
    }

    /**
     * Points card, plus the document card only when the list has items.
     */
    private suspend fun emitTotalPointsResult(totalPoints: TotalPointEarnedDataModel, cmeList: List<CmeItemDataModel>) {
        val updatedList: ArrayList<DelegateAdapterItem> = arrayListOf()
        updatedList.add(
            getTotalEarnedPointsDelegate(
                totalPoints
            )
        )

        if (cmeList.isNotEmpty()) {
            updatedList.add(
                getDocumentRequiredUiModel()
            )
        }

        _cmeCompletedTabViewStatesFlow.emit(
            CmeViewState.CmeTotalPointsData(updatedList)
        )
    }

    /**
     * Builds the request in one of three ways: a preset range (radio button), a custom from/to, or
     * by default a CUSTOM range from the points' dates. Null points give a null range. Errors are
     * raised as exceptions for callApi and scrollTo to handle.
     */
    private suspend fun fetchListAsync(totalEarnedPoints: TotalPointEarnedDataModel? = null): List<CmeItemDataModel> {
        var cmeList: List<CmeItemDataModel> = arrayListOf()
        val param = if (dateUi?.isRadioButtonSelected == true) {
            CmeListRequestParam(
                pageNumber = offset,
                pageSize = model?.pageSize,
                section = "COMPLETED",
                dateRangeType = dateUi?.dateRangeType,
                duration = dateUi?.key,
            )
        } else if (dateUi?.isCustomDateRange == true) {
            CmeListRequestParam(
                pageNumber = offset,
                pageSize = model?.pageSize,
                section = "COMPLETED",
                dateRangeType = dateUi?.dateRangeType,
                from = dateUi?.startDateKey,
                to = dateUi?.endDateKey,

                )
        } else {
            // By default the completed tab uses the date range of the total earned points
            CmeListRequestParam(
                pageNumber = offset,
                pageSize = model?.pageSize,
                section = "COMPLETED",
                from = totalEarnedPoints?.starDate,
                to = totalEarnedPoints?.endDate,
                dateRangeType = "CUSTOM",
            )
        }

        val pageList = list
        getCmeListUseCase.execute(param).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // If a refresh replaced the list during this request, the old result is
                    // ignored.
                    if (list !== pageList) return@collect
                    val data = resource.data
                    // A page with data is appended and moves the offset. Null data on the first
                    // page returns the current list; on a later page it returns an empty list,
                    // which makes scrollTo stop.
                    if (data != null) {
                        list.addAll(data)
                        cmeList = list
                        isAlreadyInAsync = false
                        offset += 1
                    } else {
                        if (offset == 0) {
                            cmeList = list
                            isAlreadyInAsync = false
                        }
                    }

                }

                is Resource.Error -> {
                    // Throw exception with the full CmeViewState for proper handling
                    isAlreadyInAsync = false
                    // Wraps the server error, code and data in a view state so callers can emit it
                    // as is and read errorMsgCode.
                    val errorViewState = CmeViewState.Error(
                        resource.error,
                        resource.errorCode,
                        resource.errorMsgCode.orEmpty(),
                        resource.errorData
                    )
                    throw CmeErrorException(errorViewState, "Error while fetching data")
                }

                is Resource.NoInternet -> {
                    // Emits NoInternet and then throws. Callers match the "No Internet" message.
                    isAlreadyInAsync = false
                    _cmeCompletedTabViewStatesFlow.emit(
                        CmeViewState.NoInternet(true)
                    )
                    throw Exception("No Internet")
                }

                else -> {

                }
            }
        }
        return cmeList
    }

    private fun getCmeCompleteListDelegate(cmeListDataModel: CmeListDataModel): List<DelegateAdapterItem> {
        return uiMapper.convert(
            cmeListDataModel
        )
    }

    /**
     * When no range is selected, the footer gets a placeholder custom-range item with id and key
     * -1.
     */
    private fun getCmeWantToSeeMoreByDateUiModel(): DelegateAdapterItem {
        val calendarItem = dateUi
            ?: CmeCreditDateUiModel(
                id = -1,
                key = -1,
                value = "Select Date Range",
                dateRangeType = "CUSTOM",
                duration = null,
                isCustomDateRange = true,
            )
        return CmeWantToSeeMoreByDateUiModel(
            subTitleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(
                CMELocaleEnum.THATS_ALL
            )
                .toTextUiModel(),
            titleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(
                CMELocaleEnum.WANT_TO_SEE_CMES_FROM_OTHER_YEARS
            )
                .toTextUiModel(),
            filterByDateLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(
                CMELocaleEnum.FILTER_BY_DATE
            )
                .toTextUiModel(),
            dateUiModel = calendarItem
        )
    }

    /**
     * Verification card. A verified user gets an empty item. A document older than 48 hours counts
     * as not provided. A document or MRN means under review. Otherwise the card asks for an
     * upload, or a re-upload when expired. Example: unverified, expired document, no MRN gives the
     * failed card with a re-upload button.
     */
    private fun getDocumentRequiredUiModel(): DelegateAdapterItem {
        val isVerifiedUser = sharedPrefManager.isVerifiedUser()
        var isDocumentProvided = sharedPrefManager.isDocumentProvided()
        val mrnExist = sharedPrefManager.userMRN.length > 0
        var isExpired =
            if(isVerifiedUser) false
            else DateUtil.is48HoursPassed(sharedPrefManager.documentProvidedTime())
        if (isExpired) {
            isDocumentProvided = false
        }

        return if (isVerifiedUser) {
            EmptyDelegateModel()
        } else if ((isDocumentProvided || mrnExist) && !isVerifiedUser) {
            DocumentRequiredUiModel(
                titleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
                    .toTextUiModel(),
                isToShowButton = false,
            )
        } else if (!isDocumentProvided && !isVerifiedUser) {
            if (!isExpired) {
                DocumentRequiredUiModel(
                    titleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.VERIFICATION_PENDING)
                        .toTextUiModel(),
                    subTitleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENTS_UNLOCK_CERTIFICATE_CREDITS)
                        .toTextUiModel(),
                    isToShowButton = true,
                    buttonLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                        .toTextUiModel(),
                )
            } else {
                DocumentRequiredUiModel(
                    titleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                        .toTextUiModel(),
                    subTitleLabel = this@CmeCompletedTabListFragmentViewModel.getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_TITLE)
                        .toTextUiModel(),
                    isToShowButton = true,
                    buttonLabel = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT).toTextUiModel()
                )
            }
        } else {
            EmptyDelegateModel()
        }
    }

    private fun getLocalKey(key: CMELocaleEnum) = localizationManager.getLocaleString(key)

    /**
     * Custom ranges send from and to; presets send their duration instead. A server error returns
     * null, and no internet emits a state and throws.
     */
    private suspend fun getTotalEarnedPointAsync(): TotalPointEarnedDataModel? {
        val param = CmeTotalEarnedPointsRequestParam()
        if (dateUi?.isCustomDateRange == true) {
            param.dateRangeType = dateUi?.dateRangeType
            param.to = dateUi?.endDateKey
            param.from = dateUi?.startDateKey
            param.duration = null
        } else {
            param.dateRangeType = dateUi?.dateRangeType
            param.to = null
            param.from = null
            param.duration = dateUi?.duration
        }
        var totalEarnedPoints1: TotalPointEarnedDataModel? = null
        getCmeTotalPointsEarnedUseCase.execute(param).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    totalEarnedPoints1 = resource.data
                    totalPointEarnedDataModel = totalEarnedPoints1
                }

                is Resource.Error -> {
                    // Errors leave the total points empty
                }

                is Resource.NoInternet -> {
                    _cmeCompletedTabViewStatesFlow.emit(
                        CmeViewState.NoInternet(true)
                    )
                    throw Exception("No Internet")
                }

                else -> {}
            }
        }
        return totalEarnedPoints1
    }

    /**
     * True if either CME points or webinar points were earned, false otherwise.
     */
    private fun hasEarnedPoints(totalPoints: TotalPointEarnedDataModel?): Boolean {
        if (totalPoints == null) return false
        val cmePoints = totalPoints.cmePointsEarned ?: 0.0
        if (cmePoints > 0.0) return true
        val webinarPoints = totalPoints.webinarPointsEarned ?: 0.0
        return webinarPoints > 0.0
    }

    /**
     * Merges total points and CME list results and emits the appropriate view state:
     * no internet, error, the completed tab data, or an empty state depending on the date filter.
     */
    private suspend fun mergeAndEmitResults(
        totalPoints: TotalPointEarnedDataModel?,
        cmeList: List<CmeItemDataModel>,
        hasError: Boolean = false,
        hasNoInternet: Boolean = false
    ) {
        val updatedList: ArrayList<DelegateAdapterItem> = arrayListOf()

        // Add total points card if available
        if (totalPoints != null) {
            updatedList.add(getTotalEarnedPointsDelegate(totalPoints))
            updatedList.add(getDocumentRequiredUiModel())
        }

        // Handle error cases first
        if (hasNoInternet) {
            _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
            return
        }

        if (hasError) {
            _cmeCompletedTabViewStatesFlow.emit(
                CmeViewState.Error(Exception("Error occurred"))
            )
            return
        }

        // Add CME list if available
        if (cmeList.isNotEmpty()) {
            updatedList.addAll(
                getCmeCompleteListDelegate(
                    CmeListDataModel(
                        list = cmeList
                    )
                )
            )

            // Add "want to see more" card
            val wantToSeeUi = getCmeWantToSeeMoreByDateUiModel()
            updatedList.add(wantToSeeUi)

            if (updatedList.isEmpty()) {
                _cmeCompletedTabViewStatesFlow.emit(
                    CmeViewState.CmeNoTabData(true)
                )
            } else {
                _cmeCompletedTabViewStatesFlow.emit(
                    CmeViewState.CmeCompletedTabData(updatedList)
                )
            }
            return
        }

        if(isDateFilterApplied){
            // Shown when a date filter is applied
            _cmeCompletedTabViewStatesFlow.emit(
                CmeViewState.CmeNoFilterData(true)
            )
        } else {
            _cmeCompletedTabViewStatesFlow.emit(
                CmeViewState.CmeNoTabData(true)
            )
        }
    }

    /**
     * Fills the selected range with the server's dates and formatted text, then builds the credits
     * card. The range event is dispatched only when the range differs, by equals, from the last
     * one sent. Without a selected range the mapper builds the card.
     */
    fun getTotalEarnedPointsDelegate(totalPointEarnedDataModel: TotalPointEarnedDataModel): DelegateAdapterItem {
        val dateUi = this.dateUi
        if (dateUi != null) {
            dateUi.startDateKey = totalPointEarnedDataModel.starDate
            dateUi.endDateKey = totalPointEarnedDataModel.endDate
            val startDate1 = DateUtil.formatDateStringToString(totalPointEarnedDataModel.starDate)
            val endDate1 = DateUtil.formatDateStringToString(totalPointEarnedDataModel.endDate)
            dateUi.value = "$startDate1 - $endDate1"
            
            if(lastDispatchedDateUi != dateUi){
                EventDispatcher.dispatch {
                    Event.CmeDateRangeUpdated(
                        id = dateUi.id,
                        key = dateUi.key,
                        startDateKey = totalPointEarnedDataModel.starDate,
                        endDateKey = totalPointEarnedDataModel.endDate,
                        value = "$startDate1 - $endDate1",
                        dateRangeType = dateUi.dateRangeType,
                        duration = dateUi.duration,
                        isRadioButtonSelected = dateUi.isRadioButtonSelected,
                        isCustomDateRange = dateUi.isCustomDateRange,
                    )
                }
                lastDispatchedDateUi = dateUi
            }
            
            val point =
                DateUtil.formatRewardPoints(totalPointEarnedDataModel.totalPointsEarned)
            // Totals up to 1.0 use the singular text. The point string replaces the "|#X#|" token
            // in either text.
            val cmeWeb = if ((totalPointEarnedDataModel.totalPointsEarned) <= 1.0) {
                getLocalKey(CMELocaleEnum.CREDIT_WITH_COUNT)
                    .replace("|#X#|", point)
            } else {
                getLocalKey(CMELocaleEnum.CREDITS_WITH_COUNT)
                    .replace("|#X#|", point)
            }

            return CmeCreditPointUiModel(
                title = cmeWeb.toTextUiModel(),
                dateUiModel = dateUi,
                webinarPoints = totalPointEarnedDataModel.webinarPointsEarned,
                cmeCreditPoints = totalPointEarnedDataModel.cmePointsEarned,
                rootProductType = GRProductType.CME.id,
            )
        } else {
            val item = totalEarnedPointsUiMapper.convert(
                totalPointEarnedDataModel
            )
            
            // Dispatch initial date range event if not already dispatched
            if (item is CmeCreditPointUiModel && lastDispatchedDateUi != item.dateUiModel) {
                EventDispatcher.dispatch {
                    Event.CmeDateRangeUpdated(
                        id = item.dateUiModel.id,
                        key = item.dateUiModel.key,
                        startDateKey = item.dateUiModel.startDateKey,
                        endDateKey = item.dateUiModel.endDateKey,
                        value = item.dateUiModel.value,
                        dateRangeType = item.dateUiModel.dateRangeType,
                        duration = item.dateUiModel.duration,
                        isRadioButtonSelected = item.dateUiModel.isRadioButtonSelected,
                        isCustomDateRange = item.dateUiModel.isCustomDateRange,
                    )
                }
                lastDispatchedDateUi = item.dateUiModel
            }
            
            return item
        }
    }

    /**
     * Last range sent as an event. updateDateRange clears it so the next card sends the event
     * again.
     */
    private var lastDispatchedDateUi: CmeCreditDateUiModel? = null
    /**
     * First load. It keeps the existing offset and list, unlike refreshData.
     */
    fun initData(model: CmeTabCardUIModel) {
        this.model = model
        isDateFilterApplied = false
        callApi()
    }

    /**
     * Clears paging and the filter flag, then reloads from the first page.
     */
    fun refreshData() {
        isDateFilterApplied = false
        isAlreadyInAsync = false
        offset = 0
        list = arrayListOf()
        callApi()
    }

    /**
     * Loads the next page unless a load is running. An empty page emits nothing; otherwise the
     * whole list is emitted. Errors clear the busy flag so a later scroll can retry.
     */
    fun scrollTo() {
        if (isAlreadyInAsync == true) return
        isAlreadyInAsync = true
        viewModelScope.launch {
            try {
                val items = fetchListAsync(totalPointEarnedDataModel)
                if (items.isEmpty()) return@launch
                emitCmeListResult(list)
            } catch (e: Exception) {
                isAlreadyInAsync = false
                if (e is CmeErrorException) {
                    _cmeCompletedTabViewStatesFlow.emit(e.cmeViewStateError)
                } else if (e.message == "No Internet") {
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                }
            }
        }
    }

    /**
     * Applies a new range and reloads from page 0. isDateFilterApplied changes which empty state
     * is shown.
     */
    fun updateDateRange(dateRadioUi: CmeCreditDateUiModel?) {
        isDateFilterApplied = true
        dateUi = dateRadioUi
        lastDispatchedDateUi = null // Reset so event can be dispatched again
        isAlreadyInAsync = false
        offset = 0
        list = arrayListOf()
        callApi()

    }
}
