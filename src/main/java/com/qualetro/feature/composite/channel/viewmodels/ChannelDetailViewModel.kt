/*
 * Loads a channel's detail page, maps it to a UI model and publishes loading, result, error and
 * follow-state changes on one replaying shared flow. Three listeners started in init keep the
 * cached UI model's subscription flag in line with follow changes reported elsewhere: feed view
 * states from the dispatcher use case, the global event bus, and subscribe events from
 * EventDispatcher. Each listener acts only for the channel id last passed to getChannelDetail.
 * Paging fields guard against overlapping detail requests, and refreshScreen resets them before
 * loading again. subscribeChannel reports its outcome globally and asks the screen to refresh,
 * while the analytics helpers log events against the channel home screen.
 */
package com.qualetro.feature.composite.channel.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.domain.composite.channel.model.ChannelDetailDataModel
import com.qualetro.domain.composite.channel.usecase.GetChannelDetailUseCase
import com.qualetro.domain.composite.grandround.model.ChannelSubscriptionEventModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.feature.composite.channel.mapper.ChannelDetailPageUiMapper
import com.qualetro.feature.composite.channel.model.ChannelDetailPageUIModel
import com.qualetro.feature.composite.channel.model.metadata.ChannelMetaData
import com.qualetro.feature.composite.channel.states.ChannelDetailViewState
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.composite.grandround.states.GRRepostDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.composite.grandround.states.GRRepostWebinarViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChannelDetailViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val channelDetailUseCase: GetChannelDetailUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val channelDetailPageUIMapper: ChannelDetailPageUiMapper,
    private val analyticsManager: AnalyticsManager,
):BaseViewModel(){

    /**
     * Raw model from the last successful detail response; refreshScreen sets it back to null.
     */
    private var detailPageDataModel: ChannelDetailDataModel? = null
    /**
     * Mapped UI model. Besides each successful load, follow events patch its isSubscribed flag,
     * and both writes hold this instance's monitor.
     */
    private var detailPageUiModel: ChannelDetailPageUIModel? = null

    /**
     * Zero means no channel has been requested, and every follow listener ignores events while it
     * is zero. It is set before the in-flight check, so a call that is dropped still retargets the
     * follow listeners.
     */
    @Volatile
    private var currentChannelId: Int = 0
    /**
     * The last state is replayed, so a collector that subscribes after the page's answer still
     * shows the page.
     */
    private val _detailPageViewStatesFlow = MutableSharedFlow<ChannelDetailViewState>(replay = 1)
    /**
     * Epoch millis recorded by setStartTime; it stays 0 until that is called and is sent with the
     * entry and visit analytics.
     */
    private var startTime: Long = 0
    private val calendar by lazy {
        Calendar.getInstance()
    }
    val detailPageViewStatesFlow: SharedFlow<ChannelDetailViewState> =
        _detailPageViewStatesFlow.asSharedFlow()

    /**
     * Next page to request: it starts at 1, rises by one after each mapped success and goes back
     * to 1 in refreshScreen.
     */
    @Volatile
    private var page: Int = 1

    /**
     * While true, getChannelDetail returns without starting a request, so repeated calls during a
     * load are dropped.
     */
    @Volatile
    private var isApiInProcess: Boolean = false


    /**
     * Collection job of the latest detail request; refreshScreen cancels it before restarting.
     */
    private var apiJob: Job? = null

init {

    // buffer(1) lets the dispatcher hand over one more state while the previous one is handled.
    // States that are null, belong to another channel or are not follow updates are skipped.
    eventDispatcherHandlerUseCase.collect()
        .buffer(1)
        .onEach { viewState ->
            if (viewState == null) return@onEach
            val following = followStateForCurrentChannel(viewState) ?: return@onEach
            // The cache is patched before the emit, so the UI model held here matches the follow
            // state the screen receives.
            applyChannelFollowToCache(following)
            _detailPageViewStatesFlow.emit(ChannelDetailViewState.FollowStateUpdated(following))
        }
        .flowOnMain()
        .launchIn(viewModelScope)

    // Follow changes posted on the global bus are applied only when they name the current,
    // non-zero channel.
    GlobalEventBus.events
        .filterIsInstance<ChannelFollowStatusChangedEvent>()
        .onEach { event ->
            if (event.channelId == currentChannelId && currentChannelId != 0) {
                applyChannelFollowToCache(event.isFollowed)
                _detailPageViewStatesFlow.emit(ChannelDetailViewState.FollowStateUpdated(event.isFollowed))
            }
        }
        .flowOnMain()
        .launchIn(viewModelScope)

    // Only ChannelSubscribeEvent with a ChannelSubscriptionEventModel payload is handled. Its
    // isSubscribed value is converted with toBoolean before it is cached and emitted, and all
    // other events are ignored.
    EventDispatcher.collectEventsFlow().onEach {
        when (it) {
            is Event.ChannelSubscribeEvent -> {
                val model = it.value as? ChannelSubscriptionEventModel ?: return@onEach
                if (model.channelId != currentChannelId || currentChannelId == 0) return@onEach
                val isFollowed = model.isSubscribed.toBoolean()
                applyChannelFollowToCache(isFollowed)
                _detailPageViewStatesFlow.emit(
                    ChannelDetailViewState.FollowStateUpdated(
                        isFollowed
                    )
                )
            }

            else -> {

            }
        }
    }.launchIn(viewModelScope)
}
    /**
     * Copy-on-write under the same monitor as the mapper write in getChannelDetail, so a follow
     * update and a fresh mapping cannot interleave. If no page has been mapped yet, nothing is
     * cached and only the emitted state carries the change.
     */
    @Synchronized
    private fun applyChannelFollowToCache(isFollowed: Boolean) {
        detailPageUiModel = detailPageUiModel?.copy(isSubscribed = isFollowed)
    }

    /**
     * Returns the follow flag only when the view state concerns the current channel. Feed, repost
     * feed and article states compare Int ids, and webinar, webinar V2, repost webinar, doc talk
     * and repost doc talk states compare the id's string form. With current id 42, a webinar state
     * whose channelId is "42" yields its isFollowed, "43" yields null, and any unlisted type
     * yields null.
     */
    private fun followStateForCurrentChannel(viewState: ViewState): Boolean? {
        // The id is read once so every branch compares against the same value even if it changes
        // concurrently.
        val id = currentChannelId
        if (id == 0) return null
        return when (viewState) {
            is GRFeedViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id }
            is GRRepostFeedViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id }
            is GRRepostArticleViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id }
            is GRArticleViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id }
            is GRWebinarViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id.toString() }
            is GRWebinarViewStateV2.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id.toString() }
            is GRRepostWebinarViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId ==  id.toString()}
            is GRDocTalkViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id.toString() }
            is GRRepostDocTalkViewState.UpdateChannelFollowed ->
                viewState.isFollowed.takeIf { viewState.channelId == id.toString() }
            else -> null
        }
    }


    /**
     * Sends fixed version headers with the stored page. Each of the three onEach stages handles
     * one Resource kind, and distinctUntilChanged drops a resource equal to the one just before
     * it. With swipeRefresh true, the Loading(true) state is not emitted.
     */
    fun getChannelDetail(channelId: Int, swipeRefresh: Boolean = false) {
        currentChannelId = channelId
        if (isApiInProcess) return

        val headers : Map<String,String> = mapOf(
            NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_7_3.version,
            NetworkHeaders.HEADER_VERSION.value to HeaderVersion.V3.version.toString()
        )
        apiJob = channelDetailUseCase.execute(
            GetChannelDetailUseCase.Param(
                channelId,
                page,
                "",
                "",
                headers
            )
        ).distinctUntilChanged()
            .onEach {
                when (it) {
                    is Resource.Loading -> {
                        // The flag is raised on Loading and cleared on Error or on Success.
                        isApiInProcess = true
                        if (!swipeRefresh)
                            _detailPageViewStatesFlow.emit(ChannelDetailViewState.Loading(true))
                    }

                    else -> {}
                }
            }.onEach {
                // Loading(false) is emitted before anything else. When the data is null, the flag
                // is cleared but page stays the same and no result is emitted. Otherwise page 1 is
                // mapped and emitted and page becomes 2.
                when (it) {
                    is Resource.Success -> {
                        _detailPageViewStatesFlow.emit(ChannelDetailViewState.Loading(false))
                        detailPageDataModel = it.data
                        isApiInProcess = false
                        detailPageDataModel?.let { dataModel ->
                            synchronized(this@ChannelDetailViewModel) {
                                detailPageUiModel = channelDetailPageUIMapper.convert(dataModel)
                            }
                            isApiInProcess = false
                            page++
                            _detailPageViewStatesFlow.emit(
                                ChannelDetailViewState.ResultPageUiModel(
                                    detailPageUiModel
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }.onEach {
                // Loading(false) comes before the Error state, and page is left unchanged, so the
                // next call asks for the same page again.
                when (it) {
                    is Resource.Error -> {
                        _detailPageViewStatesFlow.emit(ChannelDetailViewState.Loading(false))
                        isApiInProcess = false
                        _detailPageViewStatesFlow.emit(ChannelDetailViewState.Error(it.error))
                    }

                    else -> {}
                }
            }.flowOnIO()
            .launchIn(viewModelScope)
    }


    /**
     * The reset and cancel must come first, because getChannelDetail returns early while the old
     * request's flag is still set. A null id becomes 0, which also stops the follow listeners. The
     * UI model is kept, so follow events still patch the previous page until the new one is
     * mapped.
     */
    fun refreshScreen(channelId: Int?, swipeRefresh: Boolean = false) {
        page = 1
        detailPageDataModel = null
        isApiInProcess = false
        apiJob?.cancel()
        getChannelDetail(channelId ?: 0, swipeRefresh)
    }


    /**
     * Logs on the IO dispatcher. The startTime parameter is added only when the metadata carries
     * one.
     */
    fun sendAnalytics(metaData: ChannelMetaData) {
        viewModelScope.launch(Dispatchers.IO) {
            val config = AnalyticsEventConfig.Builder(eventType = metaData.eventName)
                .setParams {
                    productType(metaData.productType)
                    productTypeId(metaData.productTypeId)
                    screenNameV2(metaData.screenName.id)
                    metaData.startTime?.let {
                        startTime(it.toLong())
                    }

                }.build()
            analyticsManager.logEvent(config)
        }
    }

    /**
     * Sends nothing for a null model. The !! throws if the CHANNEL product type has no id, and the
     * same holds for the three helpers below.
     */
    fun sendChannelFollowLaterAnalytics(channelUiModel: ChannelUiModel?) {
        channelUiModel?.let { it ->
            sendAnalytics(
                ChannelMetaData(
                    productType = GRProductType.CHANNEL.id!!,
                    productTypeId = it.channelId   ,
                    screenName = ScreenType.CHANNEL_HOME,
                    eventName = ChannelEventType.CHANNEL_FOLLOW_LATER_CLICK
                )
            )
        }
    }

    fun sendChannelFollowNowAnalytics(channelUiModel: ChannelUiModel?) {
            channelUiModel?.let { it ->
                sendAnalytics(
                    ChannelMetaData(
                        productType = GRProductType.CHANNEL.id!!,
                        productTypeId = it.channelId,
                        screenName = ScreenType.CHANNEL_HOME,
                        eventName = ChannelEventType.CHANNEL_FOLLOW_NOW_CLICK
                    )
                )
            }
        }


    /**
     * Entry and visit events carry startTime, which is 0 when setStartTime has not been called.
     */
    fun sendEntryAnalytics(channelUiModel: ChannelUiModel?) {
            channelUiModel?.let { it ->
                sendAnalytics(ChannelMetaData(productType = GRProductType.CHANNEL.id!!, productTypeId = it.channelId, screenName = ScreenType.CHANNEL_HOME, eventName = ChannelEventType.CHANNEL_HOME_ENTRY, startTime = startTime))
            }
    }


    fun sendVisitAnalytics(channelUiModel: ChannelUiModel?) {
            channelUiModel?.let { it ->
                sendAnalytics(ChannelMetaData(productType = GRProductType.CHANNEL.id!!, productTypeId = it.channelId, screenName = ScreenType.CHANNEL_HOME, eventName = ChannelEventType.CHANNEL_HOME_VISIT , startTime = startTime))
            }

    }

    fun setStartTime() {
        startTime  = Calendar.getInstance().timeInMillis
    }

    /**
     * On success the opposite of isSubscribed is broadcast as the channel's follow state; on error
     * isSubscribed itself is broadcast, so listeners return to the passed value. Both outcomes
     * then emit RefreshScreen, and a missing image URL is sent as an empty string.
     */
    fun subscribeChannel(
        channel: ChannelUiModel,
        isSubscribed: Boolean
    ) {
        val headers = versionMapOf(NetworkApiVersionType.GENERIC_API_VERSION_7_0,NetworkHeaders.HEADER_VER.value)
        channelSubscribeUseCase.execute(
            ChannelSubscribeUseCase.Param(
                isSubscribed,
                channel.channelSafeUrl.image.orEmpty(),
                channel.channelId.toString(),
                headers

            )
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    val data = it.data

                    GlobalEventHelper.channelFollowStatusChanged(
                        channelId = channel.channelId,
                        isFollowed = !isSubscribed
                    )
                    _detailPageViewStatesFlow.emit(ChannelDetailViewState.RefreshScreen)

                }

                else -> {}
            }
        }.onEach {
            when (it) {
                is Resource.Error -> {
                    val err = it.error

                    GlobalEventHelper.channelFollowStatusChanged(
                        channelId = channel.channelId,
                        isFollowed = isSubscribed
                    )
                    _detailPageViewStatesFlow.emit(ChannelDetailViewState.RefreshScreen)

                }

                else -> {}
            }
        }.flowOnIO()
            .launchIn(viewModelScope)
    }

}
