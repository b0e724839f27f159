/*
 * Builds the Grand Round home feed and keeps it current. It loads the paged layout, the story row,
 * the home config and the hero cards through use cases, merges them into one GRDataModel, maps
 * that model to delegate adapter rows, and emits the rows through shared flows. Events from the
 * dispatcher use case, EventDispatcher and GlobalEventBus are collected in init and routed to
 * story, hero or generic state updates, and each of these rewrites grDataModel and emits the list
 * again. Two mutexes serialize these writes, and getGRList uses a lock plus a request version so
 * that overlapping or stale answers are dropped. refreshGR resets paging and cancels running jobs
 * before it starts a swipe-refresh load.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.StoryProfileType
import androidx.lifecycle.viewModelScope

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchGRHeroContentUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchGRLayoutUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchGRStoryUseCase
import com.qualetro.domain.composite.grandround.usecases.GRConfigUseCase
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.feature.composite.grandround.analytics.eventtype.AppCoreEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRCoreEventType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRHeroContentUiMapper
import com.qualetro.feature.composite.grandround.mapper.applyHeroSectionUpdate
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType1UiMapper
import com.qualetro.feature.composite.grandround.mapper.GRStoryUiMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.model.ui.GRHeroComposeDelegateModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyGenericUiModel
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRHeroContentViewState
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRStoryViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.InitiateApiCallEvent
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.coroutines.flow.onLoading
import com.qualetro.util.core.coroutines.flow.onSuccess
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mutable fields below (grDataModel, grProductsUiModelList, the story and hero models) are
 * read and replaced from Main, IO and Default coroutines. The volatile flags, grListRequestLock
 * and the two mutexes are what keep paging and list emission in order.
 */
@HiltViewModel
class GRViewModel
@Inject
constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchGrLayoutUseCase: FetchGRLayoutUseCase,
    internal val grConfigUseCase: GRConfigUseCase,
    internal val fetchGRHeroContentUseCase: FetchGRHeroContentUseCase,
    internal val fetchGRStoryUseCase: FetchGRStoryUseCase,
    internal val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    internal val grHeroContentUiMapper: GRHeroContentUiMapper,
    internal val storyUiMapper: GRStoryUiMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
    private val grNudgeType1UiMapper: GRNudgeType1UiMapper,
    internal val grInteractor: GRInteractor,
    internal val sharedPrefManager: SharedPrefManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    // Holds the collection of the layout flow so that refreshGR can cancel an in-flight page
    // request before it starts over.
    private var grApiJob: Job? = null
    // The merged feed model: layout mix lists plus the story row, with page answers appended. It
    // is null until the first layout success or after refreshGR, and updateGRState does nothing
    // while it is null.
    internal var grDataModel: GRDataModel? = null
    // Raw hero data, kept so that follow changes and hero view states can be applied with copy and
    // then mapped again into grHeroContentUiModel.
    internal var grHeroContentDataModel: GRHeroContentDataModel? = null
    /** Single source of truth for hero UI. */
    internal var grHeroContentUiModel: GRHeroContentUiModel? = null
    // The last home config received. Only a non-null config replaces it, so a failed config call
    // keeps the earlier one. It gates the hero section and the story row's insert index.
    internal var grHomeConfigDataModel: GRHomeConfigDataModel? = null

    /** Bumped for each non-paginated [getGRList] call; stale async responses must not update state. */
    @Volatile
    private var grListRequestVersion = 0
    // The adapter rows last built, with the hero row first when hero slides exist.
    // getTotalItemCount reads its size.
    internal var grProductsUiModelList: List<DelegateAdapterItem>? = null
    // Story data whose lc list backs the story row. When it is non-null, a non-swipe full load
    // reuses it instead of fetching stories again.
    internal var grStoryDataModel: StoryDataModel? = null

    // Set only under grListRequestLock in getGRList. It is cleared on success, on a non-stale
    // non-cancellation error, and by refreshGR.
    @Volatile
    internal var isGRApiInProgress = false

    // Used only by getGRStoryList. It is set inside the launched coroutine rather than at the
    // check, and each change is mirrored to grInteractor.setStoryLoadingState.
    @Volatile
    internal var isStoryApiInProgress = false
    // The story, config and hero coroutine of the latest getGRList call, cancelled by refreshGR.
    // Jobs launched by getGRStoryList are not kept here.
    private var storyApiJob: Job? = null

    // Offset sent with each layout request. After a success it is replaced by the offset the
    // server answered, and refreshGR resets it to 1.
    @Volatile
    internal var currentOffset = 1

    // Offset sent with story requests, advanced by the number of story items returned. For
    // example, offset 1 and 10 items gives 11. Any value above 1 marks the next story answer as
    // pagination.
    @Volatile
    internal var currentStoryOffset = 1

    // Page sent with each layout request, incremented after each success. Page 1 triggers the
    // landing background calls, and grVerifyCardVisibility stops once page passes 2.
    @Volatile
    internal var page = 1
    // Monitor for the check-and-set of isGRApiInProgress and the version bump, so two callers
    // cannot both start a load.
    private val grListRequestLock = Any()

    // Stays -1 until setAutoPlayFlagIndex stores an index; outside code can read it but not write
    // it directly.
    @Volatile
    var previousAutoPlayIndex = -1
        private set
    // Has no replay, so page-loading and pagination results emitted while nothing collects are
    // lost.
    private val _grPaginationStatesFlow: MutableSharedFlow<GRViewState> = MutableSharedFlow()
    val grPaginationStatesFlow: SharedFlow<GRViewState> = _grPaginationStatesFlow.asSharedFlow()
    // Sent as the start_time parameter of the refresh-visit analytics event; setStartTime replaces
    // it.
    internal var startTime: Long? = 0L
    // Replay 1 lets a new collector get the latest list at once. The public view skips a state
    // equal to the one before it.
    internal val _grViewStatesFlow: MutableSharedFlow<GRViewState> = MutableSharedFlow(replay = 1)
    val grViewStatesFlow: Flow<GRViewState> =
        _grViewStatesFlow
            .asSharedFlow()
            .distinctUntilChanged()
    // Replay 1 keeps the last verify-card decision for a collector that subscribes after the feed
    // loaded.
    private val _showVerifyCardFlow: MutableSharedFlow<GRViewState.ShowVerifyCardOnTop> = MutableSharedFlow(replay = 1)
    val showVerifyCardFlow: SharedFlow<GRViewState.ShowVerifyCardOnTop> = _showVerifyCardFlow.asSharedFlow()
    // Loading lifecycle states, with no replay; only a fresh full load emits loading true.
    internal val _grListLifeCycleViewStateFlow: MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()

    val grListLifeCycleViewStateFlow: SharedFlow<GRListLifeCycleViewState> = _grListLifeCycleViewStateFlow.asSharedFlow()
    // Serializes every list rebuild and emission in submitUpdatedList and
    // publishHeroSectionToGrList, so a hero refresh cannot interleave with a feed rebuild and emit
    // an older list last.
    private val submitUpdatedListMutex = Mutex()
    // Story position forwarded from the interactor; it starts at 0.
    private val _grStoryPositionStateFlow = MutableStateFlow(0)
    val grStoryPositionStateFlow: StateFlow<Int> = _grStoryPositionStateFlow.asStateFlow()
    // Hero UI model for the hero composable; null means no hero section is shown.
    private val _grHeroContentUiModelFlow = MutableStateFlow<GRHeroContentUiModel?>(null)
    val grHeroContentUiModelFlow: StateFlow<GRHeroContentUiModel?> = _grHeroContentUiModelFlow.asStateFlow()

    // Wires four event sources. Adapter and event states are mapped into the feed, global follow
    // and login events update the feed, and the interactor's story position drives story paging.
    init {
        // States are handled one at a time on Main; buffer(1) lets the upstream produce the next
        // state while the current one is processed.
        eventDispatcherHandlerUseCase
            .collect()
            .buffer(1)
            .onEach { state ->
                when (state) {
                    is GRStoryViewState.NewStoryAdded -> {
                        // A new story restarts the story list from offset 1 and passes the state
                        // on, so the mapper can apply it to the rebuilt model.
                        getGRStoryList(true, state)
                    }

                    is GRStoryViewState.OnStoryDeleted -> {
                        // The state's userCode is compared against each story's uuid, and matching
                        // entries are removed from the row.
                        deleteStory(state.userCode, state)
                    }

                    is GRStoryViewState.UpdateStoryHighlighter -> {
                        // Re-maps the feed with this state only while story data exists.
                        updateStoryHighlighter(state)
                    }

                    is GRHeroContentViewState ->
                        applyHeroContentViewState(state)

                    else -> {
                        // Every other state goes through the products mapper and emits a new list.
                        updateGRState(state)
                    }
                }
            }.flowOnMain()
            .launchIn(viewModelScope)

        // Subscribe to EventDispatcher for KMP feed events
        EventDispatcher
            .collectEventsFlow()
            .onEach { event: Event -> eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(event)) }
            .launchIn(viewModelScope)

        // Collect global events — e.g. channel follow status changes
        GlobalEventBus.events
            .filterIsInstance<ChannelFollowStatusChangedEvent>()
            .onEach { event ->
                updateGRState(GRFeedViewState.UpdateChannelFollowed(event.isFollowed, event.channelId))
                // The feed's follow flag is updated first, then the same change is applied to any
                // matching hero cards.
                applyHeroChannelFollowUpdate(event.channelId, event.isFollowed)
            }.flowOnMain()
            .launchIn(viewModelScope)

        // After an API-initiating event, stories restart from offset 1. A post-login event also
        // runs a full swipe-style refresh of the feed.
        GlobalEventBus.events
            .filterIsInstance<InitiateApiCallEvent>()
            .onEach {
                currentStoryOffset = 1
                getGRStoryList()
                if (it is InitiateApiCallEvent.PostLogin) {
                    refreshGR()
                }
            }.flowOnMain()
            .launchIn(viewModelScope)

        collectLatestStories()
    }

    // A null position is ignored. A position at the end asks for the next story page without
    // pushing the list back to the interactor; any other position is forwarded to
    // grStoryPositionStateFlow.
    private fun collectLatestStories() {
        grInteractor.getStoryPositionFlow()
            .onEach { position ->
                position?.let {
                    if (it.hasReachedEnd) {
                        getGRStoryList(updatedLegacyList = false)
                    } else {
                        _grStoryPositionStateFlow.emit(it.position)
                    }
                }
            }.flowOnMain()
            .launchIn(viewModelScope)
    }

    /**
     * Sets [WebinarContentPublisherDataModel.isFollowed] to [isFollowed] on every hero product whose
     * publisher matches [channelId] and republishes the hero section when anything changed.
     */
    private suspend fun applyHeroChannelFollowUpdate(
        channelId: Int,
        isFollowed: Boolean
    ) {
        // Without hero data there is nothing to update and nothing is emitted.
        val current = grHeroContentDataModel ?: return
        val updated =
            current.copy(
                mixList =
                    current.mixList?.map { mix ->
                        mix.copy(
                            products =
                                mix.products?.map { product ->
                                    if (product is DxFeedDataModel) {
                                        // A product matches by numeric publisherId or by a code
                                        // equal to the id as text. For example, channelId 42
                                        // matches publisherId 42 or code "42".
                                        val pub = product.publisher
                                        if (pub != null &&
                                            (pub.publisherId == channelId || pub.code == channelId.toString())
                                        ) {
                                            product.copy(publisher = pub.copy(isFollowed = isFollowed))
                                        } else {
                                            product
                                        }
                                    } else {
                                        product
                                    }
                                },
                        )
                    },
            )
        // The copies compare equal to the originals when no publisher matched, so no mapping or
        // emission happens in that case.
        if (updated == current) return
        grHeroContentDataModel = updated
        grHeroContentUiModel = grHeroContentUiMapper.map(updated)
        publishHeroSectionToGrList()
    }

    // Applies a hero view state to the raw hero data, then maps and publishes it only when the
    // state actually changed something.
    private suspend fun applyHeroContentViewState(state: GRHeroContentViewState) {
        val current = grHeroContentDataModel ?: return
        val updated = current.applyHeroSectionUpdate(state)
        if (updated == current) return
        grHeroContentDataModel = updated
        grHeroContentUiModel = grHeroContentUiMapper.map(updated)
        publishHeroSectionToGrList()
    }

    /** Returns a copy without [GRHeroComposeDelegateModel] rows, with a fresh one prepended when hero slides exist. */
    private fun List<DelegateAdapterItem>?.applyHeroDelegateItem(): List<DelegateAdapterItem>? {
        // A null list stays null, and callers fall back to the list they already had.
        val items = this?.toMutableList() ?: return null
        // Existing hero rows are removed first, so at most one hero row exists however often this
        // runs.
        items.removeAll { it is GRHeroComposeDelegateModel }
        val heroUi = grHeroContentUiModel?.takeIf { it.slides.isNotEmpty() }
        if (heroUi != null) {
            // The hero row goes to index 0, ahead of the story row and the layout rows.
            items.add(0, GRHeroComposeDelegateModel(heroUi))
        }
        return items
    }

    // Removes the story with the given id from the row, rebuilds the feed through setStoryData,
    // and emits the result as a story-deleted state.
    private suspend fun deleteStory(
        id: String,
        state: ViewState? = null,
    ) {
        // Without story data nothing is rebuilt or emitted.
        val updatedList =
            grStoryDataModel
                ?.lc
                ?.filter {
                    it.uuid != id
                } ?: return
        grStoryDataModel = grStoryDataModel?.copy(lc = updatedList)
        setStoryData(
            state = state,
        )
        // Carries the list setStoryData just rebuilt, which may include the state's own change.
        _grViewStatesFlow.emit(
            GRViewState.ResulStoryDeleted(grProductsUiModelList),
        )
    }

    // Chooses the hero model after a full load. Hero disabled or config missing gives null. A
    // missing fetch keeps the current hero on a swipe refresh and gives null otherwise. A fetched
    // model is used as is.
    internal fun resolveHeroContentForRefresh(
        fetchedUiModel: GRHeroContentUiModel?,
        homeConfig: GRHomeConfigDataModel?,
        swipeRefresh: Boolean,
    ): GRHeroContentUiModel? {
        if (homeConfig?.isHeroSectionEnabled != true) return null
        if (fetchedUiModel == null) {
            return if (swipeRefresh) grHeroContentUiModel else null
        }
        return fetchedUiModel
    }

    // Updates the field and the flow together but leaves the adapter list unchanged;
    // publishHeroSectionToGrList rebuilds the list.
    internal fun setHeroContentUiModelStore(uiModel: GRHeroContentUiModel?) {
        grHeroContentUiModel = uiModel
        _grHeroContentUiModelFlow.value = uiModel
    }

    /** Publishes the current hero model and refreshes the [GRHeroComposeDelegateModel] row under [submitUpdatedListMutex]. */
    internal suspend fun publishHeroSectionToGrList() {
        submitUpdatedListMutex.withLock {
            val hero = grHeroContentUiModel
            _grHeroContentUiModelFlow.value = hero
            // With no list yet, only the hero flow is updated, and the next submitUpdatedList adds
            // the hero row.
            val list = grProductsUiModelList ?: return@withLock
            val updatedList = list.applyHeroDelegateItem() ?: list
            grProductsUiModelList = updatedList
            _grViewStatesFlow.emit(
                GRViewState.ResultProductsDelegateList(
                    list = updatedList.toList(),
                ),
            )
        }
    }

    // Puts grStoryDataModel into grDataModel as a STORY mix-list row. It then applies an optional
    // state, runs the verify-card check, rebuilds the adapter rows, and by default pushes the
    // story list to the interactor.
    internal suspend fun setStoryData(
        isPagination: Boolean = false,
        state: ViewState? = null,
        updatedLegacyList: Boolean = true,
    ) {
        // Does nothing without story data, so the feed keeps its earlier story row.
        val storyDataModel = grStoryDataModel ?: return
        val grMixListDataModel =
            GRMixListDataModel(
                "",
                GRProductType.STORY.id,
                listOf(storyDataModel),
            )
        // Only an existing grDataModel gets the story row; before the first layout success, only
        // the story data is kept.
        grDataModel =
            grDataModel?.let { dataModel ->
                val currentList = dataModel.list?.toMutableList() ?: mutableListOf()
                val idx =
                    currentList.indexOfFirst { it != null && it.productType == GRProductType.STORY.id }
                // An existing story row is replaced in place, so there is never a second one.
                // Otherwise the row is inserted at grStoryRowInsertIndex.
                if (idx >= 0) {
                    currentList[idx] = grMixListDataModel
                } else {
                    currentList.add(
                        grStoryRowInsertIndex(currentList.size),
                        grMixListDataModel,
                    )
                }
                dataModel.copy(list = currentList)
            }
        // A state passed by a story event is mapped on top of the model that already holds the new
        // story row.
        state?.let { viewState ->
            grDataModel?.let { dataModel ->
                grDataModel =
                    grProductsUpdateV2Mapper.convert(
                        GrProductsUpdateV2Mapper.Param(
                            delegateResult = viewState,
                            grDataModel = dataModel,
                        ),
                    )
            }
        }

        // This may remove verify-nudge rows from grDataModel before the rows are mapped.
        grVerifyCardVisibility(grDataModel)
        // The rows are rebuilt here but not emitted; callers emit them themselves or through
        // submitUpdatedList.
        grProductsUiModelList = grDataModel?.let { productListDelegateItemMapper.convert(it)?.toMutableList() }.applyHeroDelegateItem()
        // Story-position paging passes false, so the interactor's list is not overwritten with its
        // own pages.
        if (updatedLegacyList) {
            (storyUiMapper.convert(storyDataModel) as? GRStoryUIModel)?.let {
                updateStoryListInDetail(it, isPagination)
            }
        }
    }

    // Gives the index of the story row. With a hero row and at least 4 mix lists it is 4;
    // otherwise it is 0. For example, size 5 gives 4 and size 3 gives 0.
    internal fun grStoryRowInsertIndex(listSize: Int): Int {
        val hasHeroDelegate = grHomeConfigDataModel?.isHeroSectionEnabled == true && grHeroContentUiModel?.slides?.isNotEmpty() == true
        return if (hasHeroDelegate && listSize >= GR_STORY_INSERT_INDEX_WITH_HERO) {
            GR_STORY_INSERT_INDEX_WITH_HERO
        } else {
            0
        }
    }

    /** Appends a loading row to the current list and publishes it as a pagination state. */
    internal fun showPaginationLoading(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // A single LOADING row goes at the end of the list. The page's success filters every
            // LOADING row out before appending the new page. The returned Job lets getGRList wait
            // for the row before the page is requested.
            val loadingModel =
                GRMixListDataModel(
                    "",
                    GRProductType.LOADING.id,
                    listOf(LoadingDataModel()),
                )
            // With no feed model yet, nothing is appended or emitted.
            grDataModel =
                grDataModel?.let { dataModel ->
                    dataModel.copy(list = grDataModel?.list?.toMutableList()?.apply { add(loadingModel) })
                }
            grDataModel?.let { dataModel ->
                grProductsUiModelList = productListDelegateItemMapper.convert(dataModel)?.toMutableList().applyHeroDelegateItem()
                // Sent on the pagination flow, not the main view-state flow, so the page-loading
                // row reaches only its own collector.
                _grPaginationStatesFlow.emit(GRViewState.PageLoading(grProductsUiModelList))
            }
        }

    // Maps the highlighter state into the feed and emits the rows as a highlighter update. It does
    // nothing while grStoryDataModel is null.
    private suspend fun updateStoryHighlighter(state: ViewState? = null) {
        grStoryDataModel?.let {
            state?.let { viewState ->
                grDataModel?.let { dataModel ->
                    grDataModel =
                        grProductsUpdateV2Mapper.convert(
                            GrProductsUpdateV2Mapper.Param(
                                delegateResult = viewState,
                                grDataModel = dataModel,
                            ),
                        )
                }
            }
            grProductsUiModelList = grDataModel?.let { productListDelegateItemMapper.convert(it)?.toMutableList() }.applyHeroDelegateItem()
            _grViewStatesFlow.emit(
                GRViewState.ResulUpdateStoryHighlighter(
                    list = grProductsUiModelList,
                ),
            )
        }
    }

    // Pushes the story list to the interactor on IO. On pagination, each item's viewed flag is
    // taken from the interactor's current list at the same index.
    internal fun updateStoryListInDetail(
        storyUIModel: GRStoryUIModel,
        isPagination: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val newList =
                storyUIModel.storyList.mapIndexed { index, ssd ->
                    if (isPagination) {
                        /*
                        In case of Pagination,
                        GRInteractor StoriesFlow already has the updated model.
                        We need to update it on the GrListView without losing the 'isViewed' state
                        */
                        val interactorState = grInteractor.getStoryListUpdateFlow()?.firstOrNull()?.getOrNull(index)
                        ssd.copy(
                            viewed =
                                if (ssd.type == StoryProfileType.ME) {
                                    // The logged-in user's own story keeps its own viewed state.
                                    ssd.viewed
                                } else {
                                    // A missing interactor item counts as not viewed.
                                    interactorState?.viewed == true
                                },
                        )
                    } else {
                        ssd
                    }
                }
            val updatedStoryModel = storyUIModel.copy(storyList = newList)
            if (isPagination) {
                grInteractor.updateStoryListingFromGR(updatedStoryModel.storyList, isPagination = true)
            } else {
                grInteractor.updateStoryListingFromGR(updatedStoryModel.storyList, isPagination = false)
            }
        }
    }

    // The preference is cleared before the state is mapped, so the tutorial stays off even if no
    // feed model exists yet.
    suspend fun disableStoryTutorial() {
        sharedPrefManager.isStoryTutorialEnabled = 0
        updateGRState(GRStoryAdapterViewState.DisableStoryTutorial)
    }

    /**
     * Seconds left until the access token expires, minus the configured threshold.
     */
    fun evaluateAccessTokenDelay(): Long =
        (sharedPrefManager.tokenExpiry.toLongOrNull() ?: 0L) - System.currentTimeMillis() / 1000 -
            (sharedPrefManager.threshold.toLongOrNull() ?: 0L)

    // Loads one layout page. Pagination appends the page; a full load replaces the list and also
    // fetches stories, config and hero in a parallel job that the success handler waits for. A
    // call made while a load runs is ignored.
    fun getGRList(
        pagination: Boolean = false,
        swipeRefresh: Boolean = false,
    ) {
        val requestVersionSnapshot: Int
        synchronized(grListRequestLock) {
            if (isGRApiInProgress) return
            isGRApiInProgress = true
            // Only full loads bump the version, so a page answer is stale only once a newer full
            // load has started.
            if (!pagination) {
                grListRequestVersion++
            }
            requestVersionSnapshot = grListRequestVersion
        }

        // A newer non-paginated request makes the responses of this one stale
        fun isStaleRequest(requestVersion: Int): Boolean = requestVersion != grListRequestVersion

        // A fresh full load clears the hero so an old hero is not shown; a swipe refresh keeps it
        // as a fallback.
        if (!pagination && !swipeRefresh) {
            setHeroContentUiModelStore(null)
        }
        // One header map is shared by the story, config, hero and layout requests of this call.
        val headers1 =
            versionMapOf(
                NetworkApiVersionType.GENERIC_API_VERSION_8_0,
                NetworkHeaders.HEADER_VER.value,
            )
        // Written by the story job and read in onSuccess only after currentStoryJob.join().
        var currentStoryModel: StoryDataModel? = null
        val currentStoryJob =
            viewModelScope
                .launch(Dispatchers.IO) {
                    // Stories are fetched on a swipe refresh or when none are cached. Pagination
                    // and plain reloads reuse the cached story data.
                    if (!pagination && (swipeRefresh || grStoryDataModel == null)) {
                        fetchGRStoryUseCase
                            .execute(
                                FetchGRStoryUseCase.Param(0, currentStoryOffset, headers1),
                            ).onSuccess { model ->
                                if (isStaleRequest(requestVersionSnapshot)) {
                                    return@onSuccess
                                }
                                grStoryDataModel = model
                                currentStoryModel = model
                            }.collect()
                    } else {
                        // Reuses the cached story data so that onSuccess still rebuilds the story
                        // row.
                        currentStoryModel = grStoryDataModel
                    }
                    // A full load also fetches the home config and, when it enables the hero
                    // section, its cards, so the list built after this job has its hero row.
                    if (!pagination) {
                        // Takes the first success of the config flow. Loading and error values are
                        // skipped, and no success gives null.
                        val homeConfig =
                            grConfigUseCase
                                .execute(GRConfigUseCase.Param(headers1))
                                .filterIsInstance<Resource.Success<GRHomeConfigDataModel>>()
                                .firstOrNull()
                                ?.data
                        val heroContent =
                            if (homeConfig?.isHeroSectionEnabled == true) {
                                fetchHeroUiModel(headers1, homeConfig.heroSectionCardCount)
                            } else {
                                null
                            }
                        // Config and hero are written only if no newer full load started
                        // meanwhile, and they are written on Main.
                        if (!isStaleRequest(requestVersionSnapshot)) {
                            withContext(Dispatchers.Main) {
                                homeConfig?.let { grHomeConfigDataModel = it }
                                setHeroContentUiModelStore(resolveHeroContentForRefresh(heroContent, homeConfig, swipeRefresh))
                            }
                        }
                    }
                }.apply {
                    // Kept so refreshGR can cancel it.
                    storyApiJob = this
                }
        grApiJob =
            fetchGrLayoutUseCase
                .execute(
                    FetchGRLayoutUseCase.Param(
                        page = page,
                        offset = currentOffset,
                        map = headers1,
                    ),
                ).distinctUntilChanged()
                .onLoading {
                    // A page load shows an inline loading row, added before the page is asked for
                    // (the page's answer drops it; added after, it would stay under the last page).
                    // A swipe refresh emits no loading state. Only a fresh full load emits
                    // GRListLoadingState(true).
                    if (pagination) {
                        // Waits for the loading row so that the page's answer finds it and removes
                        // it.
                        showPaginationLoading().join()
                    } else if (!swipeRefresh) {
                        _grListLifeCycleViewStateFlow.emit(
                            GRListLifeCycleViewState.GRListLoadingState(
                                true,
                                pagination,
                            ),
                        )
                    }
                }.onSuccess { layoutModel ->
                    if (isStaleRequest(requestVersionSnapshot)) {
                        return@onSuccess
                    }
                    // Waits for story, config and hero, so the list built below has both its story
                    // row and its hero row.
                    currentStoryJob.join()
                    grDataModel =
                        if (pagination) {
                            // Drops loading rows and appends the page. With no model yet, for
                            // example after refreshGR, the page becomes the whole model.
                            grDataModel?.let { dataModel ->
                                dataModel.copy(
                                    list =
                                        dataModel.list
                                            .orEmpty()
                                            .filter { it?.productType != GRProductType.LOADING.id } +
                                            layoutModel?.list.orEmpty(),
                                )
                            } ?: layoutModel
                        } else {
                            layoutModel
                        }
                    // The first page is the landing data: the app's background calls run (once a launch) and the home
                    // shows its content (GRViewModelGetGRListOnSuccess1, another version's handler, marks it so).
                    if (page == 1) {
                        // The landing page starts the background calls and reports the data as
                        // loaded, with the swipe-refresh flag.
                        grInteractor.callLegacyBackgroundApi()
                        grInteractor.setGRDataLoaded(swipeRefresh)
                    }
                    // Advances the page; the next call's offset is the one the server answered, and
                    // its 0 at the end of the feed makes the next page call ask nothing.
                    page++
                    currentOffset = layoutModel?.offset ?: currentOffset
                    // Cleared before the list is built, so a scroll-triggered page call during the
                    // rebuild is allowed.
                    isGRApiInProgress = false
                    // setStoryData also runs the verify-card check; without story data, the check
                    // runs on its own.
                    if (currentStoryModel != null) {
                        setStoryData(isPagination = pagination)
                    } else {
                        grVerifyCardVisibility(grDataModel)
                    }
                    // Maps the model as setStoryData or the verify check left it, and emits it.
                    submitUpdatedList(grDataModel)
                    // Only a page load reports success on the pagination flow.
                    if (pagination) {
                        _grPaginationStatesFlow.emit(GRViewState.Pagination(true))
                    }
                    grInteractor.setGRLoaded()
                }.onError { throwable ->
                    if (isGrLayoutCancellation(throwable) || isStaleRequest(requestVersionSnapshot)) {
                        // Cancellation, for example from refreshGR, and stale answers leave the
                        // flags to the newer request.
                        return@onError
                    }
                    // Clears the flag so a later call can retry.
                    isGRApiInProgress = false
                    if (pagination) {
                        _grPaginationStatesFlow.emit(GRViewState.Pagination(false))
                    } else {
                        _grListLifeCycleViewStateFlow.emit(
                            GRListLifeCycleViewState.GRListLoadingState(
                                false,
                                pagination,
                            ),
                        )
                    }
                    // A null throwable still resets the loading state but emits no error.
                    throwable?.let { _grViewStatesFlow.emit(GRViewState.Error(it)) }
                }.flowOnIO()
                .launchIn(viewModelScope)
    }

    // Fetches one story page on IO and rebuilds the story row. A call made while another story
    // fetch runs is ignored, and a refresh call restarts from offset 1.
    fun getGRStoryList(
        isRefreshCall: Boolean? = false,
        state: ViewState? = null,
        updatedLegacyList: Boolean = true,
    ) {
        if (!isStoryApiInProgress) {
            if (isRefreshCall == true) {
                // Reset before launching, so this fetch starts from the first story.
                currentStoryOffset = 1
            }
            viewModelScope.launch(Dispatchers.IO) {
                isStoryApiInProgress = true
                grInteractor.setStoryLoadingState(isStoryApiInProgress)
                fetchGRStoryUseCase
                    .execute(
                        FetchGRStoryUseCase.Param(
                            page = 0,
                            offset = currentStoryOffset,
                            map =
                                versionMapOf(
                                    NetworkApiVersionType.GENERIC_API_VERSION_8_0,
                                    NetworkHeaders.HEADER_VER.value,
                                ),
                        ),
                    ).onSuccess { model ->
                        isStoryApiInProgress = false
                        grInteractor.setStoryLoadingState(isStoryApiInProgress)
                        // Evaluated before the offset advances. For example, a first fetch at
                        // offset 1 is not pagination, and the next one at 11 is.
                        val isPagination = currentStoryOffset > 1
                        grStoryDataModel = model
                        setStoryData(isPagination, state = state, updatedLegacyList = updatedLegacyList)
                        // Advances by the items returned. A null model or list adds 0, so the next
                        // fetch repeats the same offset.
                        currentStoryOffset += model?.lc?.size ?: 0
                    }.onError {
                        // The offset is left unchanged on error, so the same page is requested
                        // again.
                        isStoryApiInProgress = false
                        grInteractor.setStoryLoadingState(isStoryApiInProgress)
                    }.collect()
            }
        }
    }

    /**
     * Each update maps the model the one before it wrote: the adapters' states and the events' states come from two
     * collectors, and one reading the model while the other maps it would write back a model without the other's change.
     */
    private val updateGRStateMutex = Mutex()

    // Maps a view state into the feed under updateGRStateMutex, then rebuilds and emits the rows.
    // It does nothing until a feed model exists.
    suspend fun updateGRState(state: ViewState) = updateGRStateMutex.withLock {
        val dataModel = grDataModel ?: return@withLock
        val updatedModel =
            withContext(Dispatchers.Default) {
                // Progress cards are kept in the mapping, so post-upload states can place their
                // progress rows.
                grProductsUpdateV2Mapper.convert(
                    GrProductsUpdateV2Mapper.Param(
                        delegateResult = state,
                        grDataModel = dataModel,
                        showsProgressCards = true,
                    ),
                )
            }
        // A finished upload is emitted as a new post, carrying the feed card so the UI can show
        // it.
        if (state is GRPostProgressViewState.ReplaceProgressWithFeedCard) {
            submitUpdatedList(
                dataModel = updatedModel,
                isNewPost = true,
                newPostData = state.feedModel,
            )
        } else {
            // Scrolls to the new post only when a post-progress state actually produced a
            // different model instance; an unchanged instance means the state did not apply.
            submitUpdatedList(
                dataModel = updatedModel,
                scrollFeedToAddPost = state is GRPostProgressViewState && updatedModel !== dataModel,
            )
        }
    }

    // Stores the model, maps it to adapter rows on Default, adds the hero row, and emits the rows.
    // All of this happens under submitUpdatedListMutex so emissions follow the order of the
    // stores.
    private suspend fun submitUpdatedList(
        dataModel: GRDataModel?,
        isNewPost: Boolean = false,
        newPostData: GRFeedDataModel? = null,
        scrollFeedToAddPost: Boolean = false,
    ) {
        // A null model changes nothing and emits nothing.
        if (dataModel == null) return
        submitUpdatedListMutex.withLock {
            grDataModel = dataModel
            val list =
                withContext(Dispatchers.Default) {
                    productListDelegateItemMapper.convert(dataModel)?.toMutableList()
                }
            // Every rebuilt list passes through the hero step, so the hero row survives layout and
            // state updates.
            grProductsUiModelList = list.applyHeroDelegateItem()
            // Emits a copy of the list, so later changes to the stored list do not reach the
            // emitted state.
            _grViewStatesFlow.emit(
                if (isNewPost) {
                    GRViewState.ResultProductsDelegateList(
                        list = grProductsUiModelList?.toList(),
                        newPostCardAdded = true,
                        newPostData = newPostData,
                    )
                } else {
                    GRViewState.ResultProductsDelegateList(
                        list = grProductsUiModelList?.toList(),
                        scrollFeedToAddPost = scrollFeedToAddPost,
                    )
                },
            )
        }
    }

    // Shows the tutorial at the given position and clears the preference so it is shown only once.
    fun showStoryTutorial(
        positionFromTop: Int,
        height: Int,
    ) {
        grInteractor.showStoryTutorial(
            positionFromTop = positionFromTop,
            height = height,
        )
        sharedPrefManager.isStoryTutorialEnabled = 0
    }

    // Marks the feed as loaded in the interactor without loading anything.
    fun setGRLoadedLegacy() {
        grInteractor.setGRLoaded()
    }

    // Looks for verify-type nudge rows and pins the first one as a card on top. It removes those
    // rows from grDataModel and emits the decision. Only the first two pages are checked.
    internal suspend fun grVerifyCardVisibility(model: GRDataModel?) {
        // getGRList increments page before this runs, so the first page's success still checks at
        // page 2, while the second page, at page 3, returns here without emitting.
        if (page > 2) return
        val mixList = model?.list ?: return
        if (mixList.isEmpty()) return
        val indexes = mutableListOf<Int>()
        var renderGrVerifyCard: GrNudgeVerifyGenericUiModel? = null
        mixList.forEachIndexed { index, it ->
            if (it == null) return@forEachIndexed
            when (GRProductType.from(it.productType ?: 0)) {
                GRProductType.NUDGE_CARD, GRProductType.ADD_TO_POST -> {
                    // Only the first product of a nudge or add-to-post row counts, and only when
                    // it is a GRNudgeDataModel.
                    val nudgeModel = it.products?.firstOrNull() as? GRNudgeDataModel ?: return@forEachIndexed
                    when (GRNudgeType.from(nudgeModel.type.orEmpty())) {
                        GRNudgeType.VERIFIED, GRNudgeType.NOT_VERIFIED, GRNudgeType.VERIFICATION_UNDER_PROCESS, GRNudgeType.MAP_ASSOCIATION -> {
                            indexes.add(index)
                            // Only the first matching nudge is rendered, but every matching row is
                            // removed.
                            if (renderGrVerifyCard == null) renderGrVerifyCard = grNudgeType1UiMapper.convert(nudgeModel)
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }
        val showGrVerifyCard = renderGrVerifyCard != null
        if (showGrVerifyCard && indexes.isNotEmpty()) {
            val updatedList = mixList.toMutableList()
            // Rows are removed from the highest index down so the earlier indexes stay valid. For
            // example, [1, 3] removes 3 and then 1.
            indexes.reversed().forEach { idx ->
                updatedList.removeAt(idx)
            }
            // The filtered list is written into grDataModel, and callers then map grDataModel.
            grDataModel = grDataModel?.copy(list = updatedList)
        }
        // Emitted even when no card was found, with false and null, so a replayed earlier card is
        // hidden.
        _showVerifyCardFlow.emit(
            GRViewState.ShowVerifyCardOnTop(
                showGrVerifyCard,
                renderGrVerifyCard,
            ),
        )
    }

    // Walks the cause chain, so a CancellationException wrapped in another exception still counts
    // as cancellation.
    internal fun isGrLayoutCancellation(throwable: Throwable?): Boolean {
        var current = throwable
        while (current != null) {
            if (current is CancellationException) return true
            current = current.cause
        }
        return false
    }

    // Resets paging and offsets, drops the feed model, cancels both jobs and clears the story
    // cache. It then starts a swipe-refresh load and logs a pull-refresh event.
    fun refreshGR() {
        page = 1
        currentOffset = 1
        currentStoryOffset = 1
        // With the model null, the next success takes the whole first page as the feed.
        grDataModel = null
        storyApiJob?.cancel()
        grApiJob?.cancel()
        grInteractor.resetStoryCache()
        // Cleared under the same lock that getGRList checks, so the new load is not ignored
        // because the cancelled one never cleared the flag.
        synchronized(grListRequestLock) { isGRApiInProgress = false }
        getGRList(
            swipeRefresh = true,
        )
        // Logged on the main scope while the reload runs on IO.
        viewModelScope.launch {
            val eventConfig =
                AnalyticsEventConfig
                    .Builder(
                        eventType = GRCoreEventType.PULL_REFRESH,
                    ).setParams {
                    }.build()
            analyticsManager.logEvent(eventConfig)
        }
    }

    /** The hero cards' first successful answer as the hero UI model (its data model kept); null when none comes or it has no slides. */
    private suspend fun fetchHeroUiModel(
        headers: Map<String, String>,
        limit: Int?,
    ): GRHeroContentUiModel? =
        fetchGRHeroContentUseCase
            .execute(FetchGRHeroContentUseCase.Param(offset = 0, headerMap = headers, limit = limit))
            .filterIsInstance<Resource.Success<GRHeroContentDataModel>>()
            .map { it.data }
            .firstOrNull()
            ?.let {
                // The data model is kept even when its UI model has no slides and null is
                // returned.
                grHeroContentDataModel = it
                grHeroContentUiMapper.map(it)
            }?.takeIf { it.slides.isNotEmpty() }

    // Fetches the hero cards again and publishes them into the list, but only when the stored
    // config enables the hero section.
    fun refreshKmpHeroAfterInteraction() {
        if (grHomeConfigDataModel?.isHeroSectionEnabled != true) return
        val heroHeaders =
            versionMapOf(
                NetworkApiVersionType.GENERIC_API_VERSION_8_0,
                NetworkHeaders.HEADER_VER.value,
            )
        viewModelScope.launch(Dispatchers.IO) {
            // A missing answer or one with no slides gives null, which removes the hero row.
            val newUiModel = fetchHeroUiModel(heroHeaders, grHomeConfigDataModel?.heroSectionCardCount)
            // The hero fields are written on Main, as the full-load path does.
            withContext(Dispatchers.Main) {
                setHeroContentUiModelStore(newUiModel)
                publishHeroSectionToGrList()
            }
        }
    }

    fun sendGRVisibleItemsAnalytic(
        list: List<Int>,
        isStart: Boolean = true,
    ) = viewModelScope.launch {
        // Passes a mutable copy of the positions, the start flag and this view model to
        // SendGRVisibleItemsAnalyticLambda.
        SendGRVisibleItemsAnalyticLambda(list.toMutableList(), this@GRViewModel, isStart).invoke()
    }

    fun sendGrAppMinimizeEventAnalytic() {
        // Logged on IO with no parameters.
        viewModelScope.launch(Dispatchers.IO) {
            val eventConfig =
                AnalyticsEventConfig
                    .Builder(
                        eventType = AppCoreEventType.APP_MINIMIZE,
                    ).setParams {
                    }.build()
            analyticsManager.logEvent(eventConfig)
        }
    }

    fun sendGrBeforeLoadAnalytics() {
        viewModelScope.launch(Dispatchers.IO) {
            val eventConfig =
                AnalyticsEventConfig
                    .Builder(
                        eventType = GRCoreEventType.GR_REFRESH_VISIT,
                    ).setParams {
                        // The start time is read when the event is built, so an earlier
                        // setStartTime call is reflected.
                        mapOf("start_time" to startTime)
                    }.build()
            analyticsManager.logEvent(eventConfig)
        }
    }

    fun setStartTime(it: Long) {
        startTime = it
    }

    fun getGrModel() = grDataModel

    fun getStoryDataModel() = grStoryDataModel

    fun getHeroContentUiModel() = grHeroContentUiModel

    fun getHomeConfigDataModel() = grHomeConfigDataModel

    // Counts the adapter rows last built, including hero and loading rows; it is 0 before any list
    // exists.
    fun getTotalItemCount() = grProductsUiModelList?.size ?: 0

    // Stores the last auto-played index for later reads through previousAutoPlayIndex.
    fun setAutoPlayFlagIndex(index: Int) {
        previousAutoPlayIndex = index
    }

    private companion object {
        /**
         * Story row slot used when the hero row is shown and the list has at least this many mix
         * lists.
         */
        private const val GR_STORY_INSERT_INDEX_WITH_HERO = 4
    }
}
