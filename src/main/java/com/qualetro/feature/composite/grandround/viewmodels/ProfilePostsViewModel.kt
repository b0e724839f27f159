/*
 * Loads a profile's posts page by page, keeps the merged data model with its mapped adapter items,
 * and publishes the results as view states. A fetch passes its loading, success and error
 * resources through getProfilePosts, which updates paging state and emits list or error states.
 * Pagination first appends a loading row, then strips it again when the page arrives or fails.
 * Global events go through the handler use case, whose output returns through updateGRState into
 * the mutex-guarded submitUpdatedList. All paths read and replace the same grDataModel and
 * grProductsUiModelList.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchProfilePostsUseCase
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class ProfilePostsViewModel @Inject()
constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchProfilePostsUseCase: FetchProfilePostsUseCase,
    private val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
    private val localizationManager: LocalizationManager
) : BaseViewModel() {

    /**
     * Current merged feed that every mapping starts from; it is replaced wholesale rather than
     * edited in place, except for the header set on a new post.
     */
    private var grDataModel: GRDataModel? = null
    private var grProductsUiModelList: List<DelegateAdapterItem>? = null
    /**
     * Guard that lets only one fetch run at a time; it is written from coroutines on other
     * dispatchers as well as the caller's thread, hence volatile.
     */
    @Volatile
    private var isGRApiInProgress: Boolean = false
    private var profileApiJob: Job? = null
    @Volatile
    private var currentOffset = 1
    @Volatile
    private var page = 1

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted with no collector is lost.
     */
    private val _grViewStatesFlow = MutableSharedFlow<GRViewState>()
    val grViewStatesFlow = _grViewStatesFlow.asSharedFlow()

    private val _grPaginationStatesFlow = MutableSharedFlow<GRViewState>()
    val grPaginationStatesFlow = _grPaginationStatesFlow.asSharedFlow()

    /**
     * Serialises submitUpdatedList launches, so one update's model swap, mapping and emit finish
     * before the next update reads grDataModel.
     */
    private val submitUpdatedListMutex: Mutex = Mutex()

    val grModel get() = grDataModel
    /**
     * Reports 0 until a list has been mapped.
     */
    val totalItemCount get() = grProductsUiModelList?.size ?: 0

    init {
        // The one-slot buffer lets the handler produce the next state while updateGRState is still
        // mapping the previous one.
        eventDispatcherHandlerUseCase.collect().buffer(1)
            .onEach {
                updateGRState(it)
            }.flowOnMain().launchIn(viewModelScope)
        // Forwards every global event into the handler, whose results come back through the
        // collector above.
        EventDispatcher.collectEventsFlow().onEach {
            eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(it))
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the guard so a new getProfilePosts can start at once; page and offset keep their
     * values.
     */
    fun cancelJob() {
        profileApiJob?.cancel()
        isGRApiInProgress = false
    }

    private fun submitUpdatedList(
        grdataUiModelList: GRDataModel?,
        isNewPost: Boolean = false,
        newPostData: GRFeedDataModel? = null
    ) {
        // A null model from the mapper produces no update and no emission.
        grdataUiModelList?.let {
            viewModelScope.launch {
                submitUpdatedListMutex.withLock {
                    grDataModel = it
                    // Only the new-post path builds a feed group around the post and places it at
                    // index 0, so it shows as the top card.
                    newPostData?.let {
                        val fetList = grDataModel?.list?.toMutableList() ?: mutableListOf()
                        // The header title is always replaced with the localized string for key
                        // K863; a missing header gets a new one with only that title.
                        val newHeader = newPostData.headers?.copy(
                            headerTitle = localizationManager.getString("K863")
                        ) ?: GRHeaders(headerTitle = localizationManager.getString("K863"))
                        // Mutates the caller's object, so the newPostData carried in the emitted
                        // state has the same title.
                        newPostData.headers = newHeader
                        val grMixListDataModel = GRMixListDataModel(
                            textHighLight = null,
                            productType = GRProductType.FEED.id,
                            products = mutableListOf(it)
                        )
                        fetList.add(0,
                            grMixListDataModel
                        )
                        grDataModel =
                            grDataModel?.copy(
                                list = fetList
                            )
                    }
                    grDataModel?.run {
                        // Mapping runs on Default to keep list conversion off the main thread
                        // while the lock is held.
                        grProductsUiModelList = withContext(Dispatchers.Default) {
                            productListDelegateItemMapper.convert(this@run)?.toMutableList()
                        }
                        // The only caller shown passes isNewPost true together with newPostData.
                        val grViewState = if (isNewPost)
                            GRViewState.ResultProductsDelegateList(
                                grProductsUiModelList,
                                newPostCardAdded = true,
                                newPostData = newPostData
                            )
                        else GRViewState.ResultProductsDelegateList(
                            grProductsUiModelList
                        )

                        _grViewStatesFlow.emit(
                            grViewState
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the next page of posts for the given profile.
     *
     * @param customId id of the profile whose posts are loaded
     * @param pagination whether this call appends a further page
     * @param swipeRefresh whether the call comes from a swipe refresh
     */
    fun getProfilePosts(
        customId: String?,
        pagination: Boolean = false,
        swipeRefresh: Boolean = false
    ) {
        // Only one fetch runs at a time. The flag turns on when the fetch starts and turns off on a
        // successful response, or on an error.
        if (!isGRApiInProgress && customId != null) {
            // Set before the use case runs, so a second call made while the flow starts is
            // ignored.
            isGRApiInProgress = true
            profileApiJob = fetchProfilePostsUseCase.execute(
                FetchProfilePostsUseCase.Param(
                    page = page,
                    offset = currentOffset,
                    customId = customId,
                    map = mutableMapOf()
                )
            )
                .distinctUntilChanged()
                .onEach {
                    // Equal consecutive resources are skipped by distinctUntilChanged, so a
                    // repeated Loading does not re-add the pagination row.
                    if (it is Resource.Loading) {
                        isGRApiInProgress = true
                        // A swipe refresh emits no loading state at all.
                        if (!swipeRefresh) {
                            if (pagination) showPaginationLoading()
                            else _grViewStatesFlow.emit(GRViewState.Loading(true))
                        }
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        val successResponse = it.data
                        // Loading(false) is emitted before the data check, so it also goes out
                        // when the body is null.
                        _grViewStatesFlow.emit(GRViewState.Loading(false))
                        // A null body clears the guard but leaves page and offset, so the same
                        // page is requested again.
                        if (successResponse == null) isGRApiInProgress = false
                        successResponse?.let {
                            currentOffset = successResponse.offset

                            // On pagination the trailing loading item is dropped before appending the new page
                            val gfList = if (pagination) {
                                // With no model loaded yet, gfList is null and the rebuilt model
                                // has a null list.
                                grDataModel?.list?.toMutableList()?.let { it1 ->
                                    MiscHelpers.removeLastElements(1, it1)
                                    // After the loading row is removed, [A, B, loading] plus page
                                    // [C, D] becomes [A, B, C, D].
                                    it1 + (successResponse.list ?: emptyList())
                                }
                            } else successResponse.list ?: emptyList()

                            grDataModel =
                                GRDataModel(
                                    offset = currentOffset,
                                    list = gfList
                                )
                            grDataModel?.let { grDataModelSecond ->
                                grProductsUiModelList =
                                    productListDelegateItemMapper.convert(grDataModelSecond)
                                        ?.toMutableList()
                                // The guard clears only after mapping, so another page cannot
                                // start while this one is being converted.
                                isGRApiInProgress = false
                                page++
                                val uiStates = if (pagination)
                                    // Pagination emits the paging state; a first load or refresh
                                    // emits the full list with the swipeRefresh flag.
                                    GRViewState.ResultPagingProductsDelegateList(
                                        grProductsUiModelList
                                    )
                                else GRViewState.ResultProductsDelegateList(
                                    grProductsUiModelList, swipeRefresh
                                )
                                _grViewStatesFlow.emit(uiStates)
                            }
                        }
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        val errorMsg = it.error
                        val errorCode = it.errorCode
                        _grViewStatesFlow.emit(GRViewState.Loading(false))
                        // Undoes the loading row added by showPaginationLoading so the list does
                        // not keep a spinner after a failed page.
                        if (pagination) {
                            val list =
                                grDataModel?.list?.toMutableList()?.apply { MiscHelpers.removeLastElements(1, this) }
                            grDataModel = GRDataModel(currentOffset, list)
                        }
                        // Cleared before the error is emitted, so a collector reacting to Error
                        // can retry immediately.
                        isGRApiInProgress = false
                        _grViewStatesFlow.emit(GRViewState.Error(errorMsg, errorCode))
                    }
                }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    private fun showPaginationLoading() =
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            // With no model loaded, the model stays null and nothing is emitted.
            grDataModel =
                grDataModel?.copy(
                    list = grDataModel?.list?.toMutableList()?.apply {
                        add(
                            GRMixListDataModel(
                                "",
                                GRProductType.LOADING.id,
                                listOf(LoadingDataModel())
                            )
                        )
                    }
                )
            grDataModel?.run {
                grProductsUiModelList =
                    productListDelegateItemMapper.convert(this)?.toMutableList()
                // Goes to the separate pagination flow, not the main state flow.
                _grPaginationStatesFlow.emit(
                    GRViewState.PageLoading(grProductsUiModelList)
                )
            }
        }

    suspend fun updateGRState(state: ViewState) {
        val grProductUIModel = GrProductsUpdateV2Mapper.Param(
            delegateResult = state,
            grDataModel = grDataModel ?: return
        )
        val grDataUiModelList = withContext(Dispatchers.Default) {
            grProductsUpdateV2Mapper.convert(grProductUIModel)
        }
        // Only ReplaceProgressWithFeedCard takes the new-post path and passes its feed model to be
        // prepended.
        when (state) {
            is GRPostProgressViewState.ReplaceProgressWithFeedCard -> {
                submitUpdatedList(grDataUiModelList, true, state.feedModel)
            }
            else -> {
                submitUpdatedList(grDataUiModelList)
            }
        }
    }

}
