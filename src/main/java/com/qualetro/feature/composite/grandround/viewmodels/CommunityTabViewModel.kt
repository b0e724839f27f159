/*
 * Loads a community tab's feed in pages, keeps the latest GRDataModel and its adapter items, and
 * publishes view states to the UI through shared flows. getCommunityTabGRList runs the fetch use
 * case on IO and passes each emission through the loading, success and error handlers in that
 * order. Dispatcher events, channel-follow changes from GlobalEventBus and the handler use case's
 * output all end in updateGRState, which maps the state into a new model on the Default dispatcher
 * and hands it to submitUpdatedList. Event updates only take effect once grDataModel has been set,
 * so a first load has to come before them.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchCommunityTabGRListUseCase
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRCoreEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.PostProgressEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.model.metadata.PostProgressMetaData
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

@HiltViewModel
class CommunityTabViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchCommunityTabGRListUseCase: FetchCommunityTabGRListUseCase,
    internal val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
    internal val grInteractor: GRInteractor,
    internal val sharedPrefManager: SharedPrefManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds the collection of the latest fetch so cancelJob can stop it; each call to
     * getCommunityTabGRList replaces it.
     */
    private var communityApiJob: Job? = null
    /**
     * Stays null until a model is set; while it is null, updateGRState returns early and
     * showPaginationLoading does nothing.
     */
    internal var grDataModel: GRDataModel? = null

    /**
     * Checked first in getCommunityTabGRList so that a second request is dropped while one is
     * running; cancelJob clears it.
     */
    @Volatile
    internal var isGRApiInProgress: Boolean = false

    /**
     * Starts at 1 and is reset to 1, together with page, whenever a non-empty filter is passed.
     */
    @Volatile
    internal var currentOffset = 1

    @Volatile
    internal var page = 1

    /**
     * Has no replay, so pagination states reach only collectors that are subscribed when they are
     * emitted.
     */
    private val _grPaginationStatesFlow = MutableSharedFlow<GRViewState>()
    val grPaginationStatesFlow: SharedFlow<GRViewState> = _grPaginationStatesFlow.asSharedFlow()

    /**
     * Adapter items last mapped from grDataModel; both count methods return 0 while this is null.
     */
    internal var grProductsUiModelList: MutableList<DelegateAdapterItem>? = null

    internal var startTime: Long? = 0

    /**
     * -1 means no item has been marked for autoplay yet.
     */
    @Volatile
    internal var previousAutoPlayIndex: Int = -1

    /**
     * Replay of 1 lets a collector that subscribes late still receive the most recent view state.
     */
    internal val _grViewStatesFlow = MutableSharedFlow<GRViewState>(replay = 1)
    val grViewStatesFlow: SharedFlow<GRViewState> = _grViewStatesFlow.asSharedFlow()

    internal val _grListLifeCycleViewStateFlow = MutableSharedFlow<GRListLifeCycleViewState>()
    val grListLifeCycleViewStateFlow = _grListLifeCycleViewStateFlow.asSharedFlow()

    internal val submitUpdatedListMutex = Mutex()

    init {
        // buffer(1) lets one state wait while updateGRState suspends on mapping the previous one,
        // and the updates run on the main dispatcher.
        eventDispatcherHandlerUseCase.collect()
            .buffer(1)
            .onEach { updateGRState(it) }
            .flowOnMain()
            .launchIn(viewModelScope)
        // Every dispatcher event goes to the handler use case, whose output comes back through the
        // collection above.
        EventDispatcher.collectEventsFlow()
            .onEach {
                eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(it))
            }
            .launchIn(viewModelScope)

        // A follow change becomes an UpdateChannelFollowed state, which takes the same path as the
        // other updates.
        GlobalEventBus.events
            .filterIsInstance<ChannelFollowStatusChangedEvent>()
            .onEach {
                updateGRState(
                    GRFeedViewState.UpdateChannelFollowed(
                        it.isFollowed,
                        it.channelId
                    )
                )
            }
            .flowOnMain()
            .launchIn(viewModelScope)
    }

    /**
     * UNDISPATCHED runs the body on the caller's thread up to its first suspension, so the loading
     * row is appended and mapped before this call returns; only the emit can move to IO.
     */
    internal fun showPaginationLoading() = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {

        // The loading row has an empty id, the LOADING type id and a single LoadingDataModel.
        val loadingDataModel = GRMixListDataModel(
            "",
            GRProductType.LOADING.id,
            listOf(LoadingDataModel())
        )
        // The list is copied before the row is added, so the previous model's list is left
        // unchanged. With 10 entries the new model has 11, and the last one is the loader. If list
        // is null, the copy's list is null too.
        grDataModel = grDataModel?.copy(
            list = grDataModel?.list?.toMutableList()?.apply {
                add(loadingDataModel)
            }
        )
        grDataModel?.let {
            grProductsUiModelList = productListDelegateItemMapper.convert(it)?.toMutableList()
            _grPaginationStatesFlow.emit(GRViewState.PageLoading(grProductsUiModelList))
        }
    }

    private fun submitUpdatedList(
        model: GRDataModel?,
        isNewPost: Boolean = false,
        newPostData: GRFeedDataModel? = null
    ) {
        // A null model is dropped, and each non-null one is submitted in its own coroutine on
        // viewModelScope.
        model?.let {
            viewModelScope.launch {
                submitUpdatedListWork(model, isNewPost, newPostData)
            }
        }
    }

    fun getPreviousAutoPlayIndex(): Int {
        return previousAutoPlayIndex
    }

    fun cancelJob() {
        communityApiJob?.cancel()
        // Clearing the flag keeps a cancelled request from blocking the next getCommunityTabGRList
        // call.
        isGRApiInProgress = false
    }

    fun getCommunityTabGRList(
        communityId: String,
        pagination: Boolean = false,
        swipeRefresh: Boolean = false,
        filter: Map<String, String>? = null
    ) {
        // 1. Prevent multiple requests
        if (isGRApiInProgress) return
        // 2. Reset pagination counters if filters are applied
        if (filter.isNullOrEmpty().not()) {
            // A null or empty filter keeps the current page and offset; a non-empty one restarts
            // both at 1.
            currentOffset = 1
            page = 1
        }
        // Builds the API version header that is sent with the request.
        val versionMap = versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_2,
            NetworkHeaders.HEADER_VER.value
        )
        // page and currentOffset are read once, when the request is built. The flow is then
        // collected on IO for as long as viewModelScope is active.
        communityApiJob = fetchCommunityTabGRListUseCase.execute(
            param = FetchCommunityTabGRListUseCase.Param(
                page = page,
                offset = currentOffset,
                communityId = communityId,
                map = versionMap,
                filter = filter
            )
        )
            // 3. Avoid duplicate emissions
            .distinctUntilChanged()
            // 4. Manage loading
            .onEach { handleGRListLoading(it, isPagination = swipeRefresh, isPaginationLoaderOrLoading = pagination) }
            // 5. Success handling
            .onEach { handleGRListSuccess(it, forceRefresh = pagination, isPaginationLoaderOrLoading = swipeRefresh) }
            // 6. Error handling (custom error codes)
            .onEach { handleGRListError(it, isPagination = pagination) }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    fun getGrModel(): GRDataModel? {
        return grDataModel
    }

    /**
     * count() with no predicate gives the same number as size, so this and getTotalItemCount agree
     * and both return 0 while the list is null.
     */
    fun getProductListCount() = grProductsUiModelList?.count() ?: 0

    fun getTotalItemCount() = grProductsUiModelList?.size ?: 0

    //Analytics
    fun sendGRVisibleItemsAnalytic(list: List<Int>, isStart: Boolean = true) =
        viewModelScope.launch {
            sendGRVisibleItemsAnalytics(list, isStart)
        }

    /**
     * The entry event is logged on IO, while the screen name is set at once on the caller's
     * thread, so the two may happen in either order.
     */
    fun sendGrAnalytics() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logEvent(
                AnalyticsEventConfig.Builder(GRCoreEventType.GR_ENTRY)
                    .setParams(SendGrAnalyticsConfig).build()
            )
        }
        grInteractor.setScreenNameToGR()
    }

    fun sendGrBeforeLoadAnalytics() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logEvent(
                AnalyticsEventConfig.Builder(GRCoreEventType.GR_REFRESH_VISIT)
                    .setParams(SendGrBeforeLoadAnalyticsConfig(this@CommunityTabViewModel)).build()
            )
        }
    }

    fun sendGrVisitAnalytic() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logEvent(
                AnalyticsEventConfig.Builder(GRCoreEventType.GR_VISIT)
                    .setParams(SendGrVisitAnalyticConfig).build()
            )
        }
    }

    fun sendPostFabClickAnalytic() {
        viewModelScope.launch(Dispatchers.IO) {
            // The metadata's event type names the event and also goes into its parameters.
            val postProgressMetaData = PostProgressMetaData(
                eventType = PostProgressEventType.POST_FLOATBUTTON_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            )
            analyticsManager.logEvent(
                AnalyticsEventConfig.Builder(eventType = postProgressMetaData.eventType)
                    .setParams(SendPostFabClickAnalyticConfig(postProgressMetaData)).build()
            )
        }
    }

    //Auto play video
    fun setAutoPlayFlagIndex(position: Int){
        // Stored in a @Volatile field, so getPreviousAutoPlayIndex sees the latest position from
        // any thread.
        previousAutoPlayIndex = position
    }

    suspend fun updateGRState(state: ViewState) {
        // Returns without doing anything while grDataModel is null. Progress cards are always
        // requested for this mapping.
        val data = GrProductsUpdateV2Mapper.Param(state, grDataModel ?: return, showsProgressCards = true)
        // The mapping runs on Default, so the main-thread collectors that call this are not
        // blocked while it runs.
        val updatedModel = withContext(Dispatchers.Default){
            grProductsUpdateV2Mapper.convert(data)
        }
        // Only ReplaceProgressWithFeedCard submits as a new post with its feed model; every other
        // state is submitted with the defaults.
        if (state is GRPostProgressViewState.ReplaceProgressWithFeedCard){
            submitUpdatedList(updatedModel, true, state.feedModel)
        }else{
            submitUpdatedList(updatedModel)
        }
    }
}
