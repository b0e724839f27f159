/*
 * Loads webinar statistics page by page through FetchWebinarStatsUseCase and publishes view states
 * for a list screen. getWebinarStats starts one collection of the use case flow in viewModelScope.
 * Its Loading, Success and Error branches update the shared paging fields and emit on two shared
 * flows. When paginating, Success results are merged with earlier pages, kept as a data model,
 * then mapped into delegate adapter items. isApiInProgress lets only one request run at a time,
 * and a swipe refresh resets paging to the first page.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.grandround.model.webinar.WebinarStatsDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarStatsUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.webinar.WebinarStatsUIModelMapper
import com.qualetro.feature.composite.grandround.states.WebinarStatsViewState
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarStatsViewModel @Inject constructor(
    private val fetchWebinarStatsUseCase: FetchWebinarStatsUseCase,
    private val webinarStatsUIModelMapper: WebinarStatsUIModelMapper,
    private val grInteractor: GRInteractor,
    private val sharedPrefManager: SharedPrefManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds the data from every page loaded so far; it is null until the first success, and while
     * it is null no pagination loading row is shown.
     */
    private var webinarStatsDataModel: WebinarStatsDataModel? = null
    /**
     * Adapter items rebuilt from webinarStatsDataModel on each success; the pagination loading row
     * is appended to this same list.
     */
    private var uiModelList: MutableList<DelegateAdapterItem>? = null
    /**
     * Offset taken from the last successful response and sent with the next request.
     */
    @Volatile
    private var currentOffset: Int = 1
    @Volatile
    private var isApiInProgress: Boolean = false
    @Volatile
    private var page: Int = 1
    /**
     * Handle of the latest collection; each call reassigns it, and nothing here cancels it.
     */
    private var statsApiJob: Job?=null

    /**
     * These flows have no replay, so states emitted while nothing collects are never delivered
     * later.
     */
    private val _viewStatesFlow = MutableSharedFlow<WebinarStatsViewState>()
    val viewStatesFlow = _viewStatesFlow.asSharedFlow()
    private val _paginationStatesFlow = MutableSharedFlow<WebinarStatsViewState>()
    val paginationStatesFlow = _paginationStatesFlow.asSharedFlow()

    /**
     * Appends a loading row to the current items and emits that list, so the adapter can show a
     * footer while the next page loads.
     */
    private fun showPaginationLoading() {
        // UNDISPATCHED runs the block in the calling thread up to its first suspension, so the row
        // is appended before launch returns.
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            if (webinarStatsDataModel != null) {
                uiModelList?.add(LoadingDelegateModel())
                _paginationStatesFlow.emit(
                    WebinarStatsViewState.PageLoading(
                        uiModelList
                    )
                )
            }
        }
    }

    /**
     * The count includes the pagination loading row while one is present and is 0 before the first
     * page arrives.
     */
    fun getTotalItemCount(): Int {
        return uiModelList?.size ?: 0
    }

    fun getWebinarStats(pagination:Boolean=false, swipeRefresh:Boolean=false)
    {
        // A call while a request is running is ignored. The flag is set when a request starts and
        // cleared on Error or on Success.
        if (isApiInProgress)
            return
        isApiInProgress = true
        // For example, after three successful pages page is 4; a refresh sends page 1 and offset 1
        // again, and because pagination is false the result replaces the list instead of extending
        // it.
        if (swipeRefresh) {
            page = 1
            currentOffset = 1
        }
        // distinctUntilChanged drops a Resource equal to the one before it, so an identical state
        // is not handled twice.
        statsApiJob= fetchWebinarStatsUseCase.execute(FetchWebinarStatsUseCase.Param(page, currentOffset,
            mutableMapOf()))
            .distinctUntilChanged()
            .onEach {
                if (it is Resource.Loading){
                    isApiInProgress = true
                    if(!swipeRefresh)
                    if (pagination) {
                        showPaginationLoading()
                    } else {
                        _viewStatesFlow.emit(WebinarStatsViewState.Loading(true))
                    }

                }
            }
            .onEach {
                if(it is Resource.Success) {
                    var list = it.data
                    _viewStatesFlow.emit(WebinarStatsViewState.Loading(false))
                    if(list!=null) {
                        currentOffset = list.offset
                        // With 10 items held and 10 new ones, the merged model holds 20 items and
                        // the response's offset; if nothing was held, listProducts is null and the
                        // merged list is empty.
                        if (pagination) {
                            val listProducts = webinarStatsDataModel?.list?.toMutableList()
                            listProducts?.addAll(list.list)
                            list = WebinarStatsDataModel(currentOffset, listProducts ?: emptyList())

                        }
                        webinarStatsDataModel = WebinarStatsDataModel(currentOffset, list.list)
                        // Mapping the whole merged list rebuilds every item, which also drops the
                        // loading row that showPaginationLoading appended.
                        uiModelList = webinarStatsDataModel?.let { webinarStatsUIModelMapper.convert(it.list)?.toMutableList() }
                        // The page advances only when the response carried data.
                        page += 1

                        if (pagination) {
                            _viewStatesFlow.emit(WebinarStatsViewState.ResultPagingProductsDelegateList(uiModelList))
                        } else {
                            _viewStatesFlow.emit(WebinarStatsViewState.ResultProductsDelegateList(uiModelList,swipeRefresh))
                        }
                    }
                    isApiInProgress = false
                }
            }
            .onEach {
                if(it is Resource.Error) {
                    val errorMessage=it.error
                    val errorCode=it.errorCode
                    _viewStatesFlow.emit(WebinarStatsViewState.Loading(false))
                    if (pagination) {
                        // Works on a copy, so the list emitted earlier is not changed in place;
                        // the count of 1 matches the single loading row added when paging began.
                        uiModelList = uiModelList?.toMutableList()?.also { copy -> MiscHelpers.removeLastElements(1, copy) }
                        _viewStatesFlow.emit(WebinarStatsViewState.ResultPagingProductsDelegateList(uiModelList))
                    }
                    isApiInProgress = false
                    // The flag is already cleared when Error is emitted, so a getWebinarStats call
                    // made in response is not ignored.
                    _viewStatesFlow.emit(WebinarStatsViewState.Error(errorMessage,errorCode))
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }
}
