/*
 * Backs a completed-webinars tab: it loads a total-earned-points summary and a paged list of
 * completed webinars, merges them into adapter rows, and emits either those rows or an empty,
 * error or no-internet state on one shared flow. Each reload goes through callApi, which fetches
 * points before the list because an unfiltered list request borrows the summary's start and end
 * dates. initData, refreshData, scrollTo and updateDateRange share the paging fields, and the last
 * two reset them before reloading. The date filter shapes both requests and is then rewritten with
 * the range the server returned.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.network.model.request.WebinarCompletedListRequestParam
import com.qualetro.data.composite.cme.network.model.request.WebinarTotalEarnedPointsRequestParam
import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarCertificateUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarCompletedListUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarGetTotalPointsEarnedUseCase
import com.qualetro.domain.extensions.documentProvidedTime
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.domain.utils.toIntStringOrDefault
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.mapper.TotalEarnedPointsUiMapper
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.CmeCreditPointUiModel
import com.qualetro.feature.composite.cme.model.CmeWantToSeeMoreByDateUiModel
import com.qualetro.feature.composite.cme.model.DocumentRequiredUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.mapper.WebinarCompletedListUiMapper
import com.qualetro.feature.composite.webinar.utils.WebinarDateUtils
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.EmptyDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

private const val NO_INTERNET_MESSAGE = "No Internet"
private const val ERROR_MESSAGE = "Error while fetching data"

/**
 * Parses a yyyy-MM-dd string as midnight UTC and divides the milliseconds by 1000, so a parsed
 * instant of 86,400,000 ms yields 86,400. A null receiver gives null, and unparsable text throws
 * ParseException from SimpleDateFormat.
 */
@Throws(ParseException::class)
fun String?.toEpochSecondsLegacy(): Long? {
    if (this == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return format.parse(this)?.time?.div(1000)
}

/**
 * Appends 00:00:00 and parses strictly in the device's default time zone, returning whole epoch
 * seconds. Null or blank input gives null. Text that is not a valid yyyy-MM-dd throws
 * ParseException, because lenient parsing is off.
 */
fun String?.toStartOfDayEpochSecondsUTC(): Long? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
        isLenient = false
    }
    val date = format.parse("$this 00:00:00")
    return date!!.time / 1000
}

/**
 * Parses the same way as the start-of-day variant but at 23:59:59, so the pair spans one local
 * day. On a day without a clock change, a start and end for the same day differ by 86,399 seconds.
 */
fun String?.toEndOfDayEpochSecondsUTC(): Long? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
        isLenient = false
    }
    val date = format.parse("$this 23:59:59")
    return date!!.time / 1000
}


/**
 * Hilt-injected; every load runs in viewModelScope and reports through
 * _cmeCompletedTabViewStatesFlow rather than returning values to the caller.
 */
@HiltViewModel
class WebinarCompletedListViewModel
    @Inject
    constructor(
        private val webinarCompletedListUseCase: WebinarCompletedListUseCase,
        private val webinarGetTotalPointsEarnedUseCase: WebinarGetTotalPointsEarnedUseCase,
        private val uiMapper: WebinarCompletedListUiMapper,
        private val totalEarnedPointsUiMapper: TotalEarnedPointsUiMapper,
        private val sharedPrefManager: SharedPrefManager,
        private val localizationManager: LocalizationManager,
        private val getWebinarCertificateUseCase: GetWebinarCertificateUseCase,
    ) : BaseViewModel() {
        // Null until initData runs; callApi skips the list request while it is null, and section
        // exposes it as an empty string instead.
        private var sectionValue: String? = null
        val section: String get() = sectionValue ?: ""

        // One-based page number sent with each list request. It rises by one after every
        // successful page, so scrollTo, which returns while it is 1, can only page once the first
        // page has arrived (offset 2). refreshData and updateDateRange put it back to 1.
        var offset: Int = 1
        // Set by scrollTo to block overlapping page loads. fetchListAsync clears it on a page,
        // error or no-internet result, and refreshData and updateDateRange clear it too.
        private var isAlreadyInAsync: Boolean? = false
        // Holds all pages loaded so far for the current filter. It is replaced with a new list
        // rather than cleared, so an in-flight fetchListAsync can detect the swap by identity.
        private var list: MutableList<DQWBCompletedItem> = mutableListOf()
        // Latest successful points summary. scrollTo reuses it for both the list request's default
        // date range and the header row.
        private var totalPointEarnedDataModel: TotalPointEarnedDataModel? = null
        // Current date filter from updateDateRange. It decides how both requests get their range
        // and is mutated in getTotalEarnedPointsDelegate.
        private var dateUi: CmeCreditDateUiModel? = null
        // Chooses between the no-filter-data and no-tab-data empty states in mergeAndEmitResults.
        private var isDateFilterApplied = false
        // The date model last sent in a CmeDateRangeUpdated event, so that the event goes out once
        // per filter rather than on every emission.
        private var lastDispatchedDateUi: CmeCreditDateUiModel? = null
        // True from refreshData or updateDateRange until the callApi coroutine finishes; scrollTo
        // returns while it is set.
        private var isRefreshInProgress: Boolean = false

        // Requests page offset, appends it to list and returns the whole accumulated list, not
        // just the new page. With no filter, the range comes from the points summary's dates. A
        // selected preset replaces it with convertToCustomDate output, and a custom range sends
        // its type and day bounds. Failures are reported by throwing an Exception whose message
        // callApi matches.
        private suspend fun fetchListAsync(totalEarnedPoints: TotalPointEarnedDataModel? = null, section: String): List<DQWBCompletedItem> {
            var listOfCompletedData: List<DQWBCompletedItem> = mutableListOf()

            var requestParam: WebinarCompletedListRequestParam =
                WebinarCompletedListRequestParam(
                    offset,
                    section,
                    null,
                    null,
                    totalEarnedPoints?.starDate?.let { it.toStartOfDayEpochSecondsUTC() },
                    totalEarnedPoints?.endDate?.let { it.toEndOfDayEpochSecondsUTC() },
                )
            // A preset choice takes priority over a custom range when both flags are set; a
            // missing duration is converted as 0.
            if (dateUi?.isRadioButtonSelected == true) {
                val (startEpochSec, endEpochSec) =
                    WebinarDateUtils.convertToCustomDate(
                        type = dateUi?.dateRangeType,
                        duration = dateUi?.duration ?: 0,
                    )
                requestParam =
                    WebinarCompletedListRequestParam(
                        offset = offset,
                        section = section,
                        from = startEpochSec,
                        to = endEpochSec,
                    )
            } else if (dateUi?.isCustomDateRange == true) {
                requestParam =
                    WebinarCompletedListRequestParam(
                        offset,
                        section,
                        dateUi?.dateRangeType,
                        null,
                        dateUi?.startDateKey?.let { it.toStartOfDayEpochSecondsUTC() },
                        dateUi?.endDateKey?.let { it.toEndOfDayEpochSecondsUTC() },
                    )
            }
            // Keeps the list this request belongs to. If refreshData or updateDateRange swaps in a
            // new list while the request runs, its success is dropped instead of being appended to
            // the new filter's list.
            val pageList = list
            webinarCompletedListUseCase.getCompletedList(requestParam).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        if (list !== pageList) return@collect
                        // A success without lc returns an empty list. Unless offset is 0, it also
                        // leaves isAlreadyInAsync set, so scrollTo stays blocked until refreshData
                        // or updateDateRange clears it.
                        response.data?.lc?.let { listData ->
                            list.addAll(listData)
                            isAlreadyInAsync = false
                            offset += 1
                            listOfCompletedData = list
                        } ?: let {
                            if (offset == 0) {
                                listOfCompletedData = list
                                isAlreadyInAsync = false
                            }
                        }
                    }

                    is Resource.Error -> {
                        isAlreadyInAsync = false
                        // callApi checks this exact message text to tell a general error from a
                        // lost connection.
                        throw Exception("Error while fetching data")
                    }

                    is Resource.NoInternet -> {
                        isAlreadyInAsync = false
                        // Emits the no-internet state at once, then throws with the exact message
                        // callApi compares against.
                        _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                        throw Exception("No Internet")
                    }

                    else -> Unit
                }
            }
            return listOfCompletedData
        }

        private fun getWebinarCompleteListDelegate(webinarListDataItem: List<DQWBCompletedItem>): List<DelegateAdapterItem> =
            uiMapper.convert(webinarListDataItem)

        // Footer row placed after the list. When no filter is set, it shows a placeholder custom
        // range with id and key -1 and the localized select-date-range text.
        private fun getCmeWantToSeeMoreByDateUiModel(): DelegateAdapterItem =
            CmeWantToSeeMoreByDateUiModel(
                titleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.THATS_ALL)),
                subTitleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.SEE_WEBINAR_FROM_ANOTHER_YEAR)),
                filterByDateLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.FILTER_BY_DATE)),
                dateUiModel = dateUi ?: CmeCreditDateUiModel(
                    id = -1,
                    key = -1,
                    value = localizationManager.getLocaleString(WebinarLocalEnums.SELECT_DATE_RANGE),
                    dateRangeType = "CUSTOM",
                    duration = null,
                    isCustomDateRange = true,
                ),
                rootEntity = GRProductType.WEBINAR.id,
            )

        // Chooses the verification banner shown under the points header, checking cases in order.
        // A verified user gets an empty row. An unverified user for whom DateUtil reports 48 hours
        // passed since documentProvidedTime gets the failed banner with a reupload button. A user
        // with no document and an empty userMRN gets the pending banner with an upload button.
        // Anyone else gets the under-verification banner without a button.
        private fun getDocumentRequiredUiModel(): DelegateAdapterItem {
            val isVerifiedUser = sharedPrefManager.isVerifiedUser()
            val isDocumentProvided = sharedPrefManager.isDocumentProvided()
            // A non-empty userMRN counts as an identifier provided, which suppresses the pending
            // banner even without a document.
            val isWebinarIdProvided = (sharedPrefManager.userMRN.length > 0)
            val is48HPass = !isVerifiedUser && DateUtil.is48HoursPassed(sharedPrefManager.documentProvidedTime())

            return when {
                isVerifiedUser -> EmptyDelegateModel()

                is48HPass ->
                    DocumentRequiredUiModel(
                        titleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.DOCUMENT_VERIFICATION_FAILED)),
                        subTitleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.UPLOAD_VALID_DOCUMENT)),
                        buttonLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.REUPLOAD_DOCUMENT)),
                        isToShowButton = true,
                        isFromWebinar = true,
                        rootEntity = GRProductType.WEBINAR.id,
                    )

                (!isDocumentProvided && !isWebinarIdProvided) || isVerifiedUser ->
                    if (!isDocumentProvided && !isVerifiedUser) {
                        DocumentRequiredUiModel(
                            titleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.DOCUMENT_PENDING)),
                            subTitleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.UPLOAD_DOCUMENT_TO_UNLOCK_CERTIFICATE)),
                            buttonLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.UPLOAD_DOCUMENT)),
                            isToShowButton = true,
                            isFromWebinar = true,
                            rootEntity = GRProductType.WEBINAR.id,
                        )
                    } else {
                        EmptyDelegateModel()
                    }

                else ->
                    DocumentRequiredUiModel(
                        titleLabel = TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.DOCUMENT_UNDER_VERIFICATION)),
                        isToShowButton = false,
                        isFromWebinar = true,
                        rootEntity = GRProductType.WEBINAR.id,
                    )
            }
        }

        // Builds the points request for entity type WEBINAR, adding the date filter when one is
        // set. It returns the summary from the last success and also caches it in
        // totalPointEarnedDataModel. An error result leaves it null without throwing; a lost
        // connection emits the no-internet state and throws.
        private suspend fun getTotalEarnedPointAsync(): TotalPointEarnedDataModel? {
            var totalEarnedPoints: TotalPointEarnedDataModel? = null
            val totalEarnedPointsRequest =
                WebinarTotalEarnedPointsRequestParam().apply {
                    entityType = "WEBINAR"
                    dateUi?.let {
                        // A custom range sends its own day bounds and no duration. Otherwise
                        // convertToCustomDate turns the preset type and duration into from and to
                        // values, using 0 for a missing duration, while the request still carries
                        // the original duration.
                        if (dateUi?.isCustomDateRange == true) {
                            dateRangeType = it.dateRangeType
                            to = it.endDateKey?.let { end -> end.toEndOfDayEpochSecondsUTC() }
                            from = it.startDateKey?.let { start -> start.toStartOfDayEpochSecondsUTC() }
                            duration = null
                        } else {
                            val data =
                                WebinarDateUtils.convertToCustomDate(
                                    type = it.dateRangeType,
                                    duration = it.duration ?: 0
                                )
                            dateRangeType = it.dateRangeType
                            to = data.second
                            from = data.first
                            duration = it.duration
                        }
                    }
                }
            webinarGetTotalPointsEarnedUseCase.execute(totalEarnedPointsRequest).collect { response ->

                when (response) {
                    is Resource.Success -> {
                        // Tags the summary with the webinar product id before caching it.
                        totalEarnedPoints = response.data?.copy(rootProductType = GRProductType.WEBINAR.id)
                        totalPointEarnedDataModel = totalEarnedPoints
                    }
                    is Resource.Error -> Unit
                    is Resource.NoInternet -> {
                        _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                        throw Exception("No Internet")
                    }
                    else -> Unit
                }
            }
            return totalEarnedPoints
        }

        // Builds the points header. With a filter set, it overwrites the filter's start and end
        // keys and display text with the dates the server returned, so the same model later feeds
        // the request and the footer. With no filter, it uses the mapper's output. In both cases a
        // CmeDateRangeUpdated event is dispatched only when the date model differs from
        // lastDispatchedDateUi.
        private fun getTotalEarnedPointsDelegate(totalPointEarnedDataModel: TotalPointEarnedDataModel): DelegateAdapterItem {
            dateUi?.let { dateUi ->
                dateUi.startDateKey = totalPointEarnedDataModel.starDate
                dateUi.endDateKey = totalPointEarnedDataModel.endDate
                val startDate =
                    DateUtil.formatDateStringToString(
                        totalPointEarnedDataModel.starDate,
                    )
                val endDate = DateUtil.formatDateStringToString(totalPointEarnedDataModel.endDate)
                // The display text is the two formatted dates joined by " - ", and the same text
                // is sent in the event.
                dateUi.value = "$startDate - $endDate"
                // After the first dispatch, lastDispatchedDateUi holds this same object, so later
                // emits for the same filter skip the event until updateDateRange clears it.
                if (lastDispatchedDateUi != dateUi) {
                    EventDispatcher.dispatch {
                        Event.CmeDateRangeUpdated(
                            dateUi.id,
                            dateUi.key,
                            totalPointEarnedDataModel.starDate,
                            totalPointEarnedDataModel.endDate,
                            "$startDate - $endDate",
                            dateUi.dateRangeType,
                            dateUi.duration,
                            dateUi.isCustomDateRange,
                            dateUi.isRadioButtonSelected,
                        )
                    }
                    lastDispatchedDateUi = dateUi
                }
                // Total credits are shown as the integer string from toIntStringOrDefault followed
                // by " Credits".
                return CmeCreditPointUiModel(
                    title =
                        TextUiModel(
                            title =
                                MiscHelpers.concatStrings(
                                    totalPointEarnedDataModel.totalPointsEarned.toIntStringOrDefault(),
                                    " Credits",
                                ),
                        ),
                    dateUiModel = dateUi,
                    webinarPoints = totalPointEarnedDataModel.webinarPointsEarned,
                    cmeCreditPoints = totalPointEarnedDataModel.cmePointsEarned,
                    rootProductType = GRProductType.WEBINAR.id,
                )
            } ?: run {
                // Only a CmeCreditPointUiModel from the mapper carries a date model to announce;
                // other item types are returned without an event.
                return totalEarnedPointsUiMapper.convert(totalPointEarnedDataModel).also {
                    if (it is CmeCreditPointUiModel && lastDispatchedDateUi != it.dateUiModel) {
                        EventDispatcher.dispatch {
                            val dateUi = it.dateUiModel
                            Event.CmeDateRangeUpdated(
                                dateUi.id,
                                dateUi.key,
                                dateUi.startDateKey,
                                dateUi.endDateKey,
                                dateUi.value,
                                dateUi.dateRangeType,
                                dateUi.duration,
                                dateUi.isCustomDateRange,
                                dateUi.isRadioButtonSelected,
                            )
                        }
                        lastDispatchedDateUi = it.dateUiModel
                    }
                }
            }
        }

        // Assembles and emits one state. The points header and verification banner are added only
        // when points exist. A lost connection wins over an error, and either one emits just that
        // state, dropping the built rows. Otherwise, items produce the header rows, the mapped
        // items and the date footer. No items produce an empty state chosen by whether a date
        // filter was applied.
        private suspend fun mergeAndEmitResults(
            totalPoints: TotalPointEarnedDataModel?,
            webinarItems: List<DQWBCompletedItem>,
            hasError: Boolean = false,
            hasNoInternet: Boolean = false,
        ) {
            // Local rows for this emission; it shadows the paged list field.
            val list = mutableListOf<DelegateAdapterItem>()

            if (totalPoints != null) {
                list.add(getTotalEarnedPointsDelegate(totalPoints))
                list.add(getDocumentRequiredUiModel())
            }
            if (hasNoInternet) {
                _cmeCompletedTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
            } else if (hasError) {
                _cmeCompletedTabViewStatesFlow.emit(CmeViewState.Error(Exception("Error occurred")))
            } else if (webinarItems.isNotEmpty()) {
                list.addAll(getWebinarCompleteListDelegate(webinarItems))
                list.add(getCmeWantToSeeMoreByDateUiModel())
                if (list.isEmpty()) {
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
                } else {
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeCompletedTabData(list))
                }
            } else {
                if (isDateFilterApplied) {
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoFilterData(true))
                } else {
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
                }
            }
        }

        // Runs a full reload: points first, then the list using those points, each in its own try
        // so one failure does not skip the other. Failures become flags by exception message ("No
        // Internet" versus anything else) and are passed to mergeAndEmitResults. Nothing is
        // emitted when sectionValue is null. The finally block lets scrollTo page again after a
        // refresh or filter change.
        private fun callApi() {
            viewModelScope.launch {
                try {
                    var totalPoints: TotalPointEarnedDataModel? = null
                    var error = false
                    var isNoInternet = false
                    try {
                        totalPoints = getTotalEarnedPointAsync()
                    } catch (e: Exception) {
                        if (e.message == "No Internet") {
                            isNoInternet = true
                        } else {
                            error = true
                        }
                    }
                    var webinarListItems: List<DQWBCompletedItem>? = null
                    sectionValue?.let { section ->
                        try {
                            webinarListItems = fetchListAsync(totalPoints, section)
                        } catch (e: Exception) {
                            if (e.message == "No Internet") {
                                isNoInternet = true
                            } else {
                                error = true
                            }
                            // A failed list still leads to an emission, with an empty item list,
                            // so the error flags reach the UI.
                            webinarListItems = mutableListOf<DQWBCompletedItem>()
                        }
                    }

                    webinarListItems?.let { webinarItems ->
                        mergeAndEmitResults(
                            totalPoints = totalPoints,
                            webinarItems = webinarItems,
                            hasError = error,
                            hasNoInternet = isNoInternet,
                        )
                    }
                } catch (e: Exception) {
                    // Reports anything thrown while merging or emitting as an error state carrying
                    // that exception.
                    _cmeCompletedTabViewStatesFlow.emit(CmeViewState.Error(e))
                } finally {
                    isRefreshInProgress = false
                }
            }
        }

        // Requests the certificate for the entity and emits an OpenCertificate state only when a
        // success carries a certificate code. Errors and other results emit nothing.
        @SuppressLint("LongLogTag")
        fun getWebinarCertificate(entityInfo: EntityInfo) {
            val param = GetWebinarCertificateUseCase.Param(contentId = entityInfo.entityId)

            viewModelScope.launch {
                getWebinarCertificateUseCase.execute(param).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val certificateId = resource.data?.lc?.certificateCode
                            if (certificateId != null) {
                                _cmeCompletedTabViewStatesFlow.emit(
                                    CmeViewState.OpenCertificate(certificateCode = certificateId, entityInfo = entityInfo),
                                )
                            }
                        }
                        is Resource.Error -> resource.toString()
                        else -> Unit
                    }
                }
            }
        }

        // UI
        internal val _cmeCompletedTabViewStatesFlow: MutableSharedFlow<CmeViewState> = MutableSharedFlow()
        // Read-only view for the UI. The backing flow has no replay or buffer, so a state emitted
        // while nothing collects is lost.
        val cmeCompletedTabViewStatesFlow: SharedFlow<CmeViewState> = _cmeCompletedTabViewStatesFlow.asSharedFlow()

        // Sets the section and clears the filter flag, then loads. Unlike refreshData, it does not
        // reset offset or the accumulated list.
        fun initData(section: String) {
            sectionValue = section
            isDateFilterApplied = false
            callApi()
        }

        // Starts over from page 1 with a new list object, so any in-flight page for the old list
        // is ignored. isRefreshInProgress stays set until callApi finishes.
        fun refreshData() {
            isAlreadyInAsync = false
            isRefreshInProgress = true
            offset = 1
            list = mutableListOf()
            callApi()
        }

        // Loads the next page for endless scrolling. It returns early while a page or a reload is
        // running, or before the first page has arrived (offset 1). A new page re-emits the full
        // accumulated list with the cached points, and an empty result emits nothing. A failure
        // only clears isAlreadyInAsync, so a later scroll can retry.
        fun scrollTo() {
            if (isAlreadyInAsync == true || isRefreshInProgress || offset == 1) return
            isAlreadyInAsync = true
            viewModelScope.launch {
                try {
                    val section = sectionValue ?: return@launch
                    val listItems = fetchListAsync(totalPointEarnedDataModel, section)
                    if (listItems.isEmpty()) return@launch
                    mergeAndEmitResults(
                        totalPoints = totalPointEarnedDataModel,
                        webinarItems = list,
                    )
                } catch (e: Exception) {
                    isAlreadyInAsync = false
                }
            }
        }

        // Returns the summary cached by the last successful points request, or null if none
        // succeeded.
        fun totalPointEarned(): TotalPointEarnedDataModel? = totalPointEarnedDataModel

        // Applies a new date filter and reloads from page 1. A null argument clears dateUi but
        // still marks a filter as applied. Clearing lastDispatchedDateUi lets the new range be
        // announced again.
        fun updateDateRange(dateRadioUi: CmeCreditDateUiModel?) {
            isDateFilterApplied = true
            dateUi = dateRadioUi
            lastDispatchedDateUi = null
            isAlreadyInAsync = false
            isRefreshInProgress = true
            offset = 1
            list = mutableListOf()
            callApi()
        }
    }
