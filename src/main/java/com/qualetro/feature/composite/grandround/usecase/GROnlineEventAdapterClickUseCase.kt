/*
 * Handles taps on items in the online event list. start casts its argument to Param and branches
 * on the view state. Each tap logs a click event, and then the handler either opens a deep link,
 * shares the event, or marks the user as going. Marking as going runs MarkGoingEventUseCase inside
 * the activity's lifecycleScope and pushes UpdateGoingEventStatus states into uiStates, which
 * collect exposes. uiStates is a MutableSharedFlow with no replay, so a state emitted while nobody
 * is collecting is lost; callers should subscribe through collect before calling start.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.MarkGoingEventUseCase
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.states.GROnlineEventViewState
import com.qualetro.feature.composite.grandround.states.adapter.GROnlineEventAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Scoped to the activity, so every tap in one activity shares the same uiStates flow and the same
 * activity reference.
 */
@ActivityScoped
class GROnlineEventAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val grInteractor: GRInteractor,
    private val eventGoingUseCase: MarkGoingEventUseCase,
    private val localizationManager: LocalizationManager,
    private val analyticsManager: AnalyticsManager
) :
    FlowHandler<Any?, ViewState>() {
    /**
     * Has no replay and no buffer, so emit only delivers to collectors that are already
     * subscribed.
     */
    private val uiStates = MutableSharedFlow<ViewState>()
    /**
     * The injected activity context must be an AppCompatActivity. Otherwise the first use here, in
     * sharing, the dialog or launchIn, throws ClassCastException.
     */
    private val activity by lazy { context as AppCompatActivity }

    override suspend fun start(param: Any?) {
        // start accepts Any? only to satisfy FlowHandler; passing anything other than Param throws
        // ClassCastException.
        handleStates(param as Param)
    }

    private suspend fun handleStates(param: Param) {

        // States not listed here fall through to the else branch and do nothing; no analytics is
        // sent and no state is emitted.
        when (val state = param.state) {
            is GROnlineEventAdapterViewState.OnViewDetailsButtonClicked -> {
                // Only the analytics event depends on this flag; navigation to the detail deep
                // link below always runs.
                if (state.isToSendClickAnalytics) {
                    sendAnalyticsPurple(
                        UtilityDispatcher.buildEvent("CLICK")
                            .screenName(param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                            .actionType("CLICK")
                            .actionOn("EVENT")
                            .entityType(state.metaData.productType)
                            .entityCode(state.metaData.productId.toString())
                            .ctaType("CARD"))
                }
                // The deep link carries only the product id; when analyticsExtraInfo is null, an
                // empty screen name is passed.
                val metaData = DeeplinkConfig(productId = state.metaData.productId)
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.EVENT_DETAIL_NEW,
                        metaData,
                        param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                    )
                }
            }

            is GROnlineEventAdapterViewState.OnShareClicked -> {
                sendAnalyticsPurple(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                        .actionType("CLICK")
                        .actionOn("SHARE")
                        .entityType(state.metaData.productType)
                        .entityCode(state.metaData.productId.toString())
                        .ctaType("BUTTON"))
                // Analytics is sent before sharing, so the event is logged even if the share call
                // fails.
                shareClick(state)
            }

            is GROnlineEventAdapterViewState.OnMarkGoingClicked -> {
                sendAnalyticsPurple(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                        .actionType("CLICK")
                        .actionOn("MARK_GOING")
                        .entityType(state.metaData.productType)
                        .entityCode(state.metaData.productId.toString())
                        .ctaType("BUTTON"))
                // Position is passed through so the adapter can update the row at that index
                // without searching for the event.
                markEventGoing(state, state.position)
            }

            is GROnlineEventAdapterViewState.OnViewItineraryClicked -> {
                sendAnalyticsPurple(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                        .entityType(state.metaData.productType)
                        .entityCode(state.metaData.productId.toString())
                        .actionType("CLICK")
                        .actionOn("VIEW_ITINEARY")
                        .ctaType("CARD"))
                // Uses the same product id as the detail link, but with the EVENT_SCHEDULE_DETAIL
                // type.
                val metaData = DeeplinkConfig(productId = state.metaData.productId)
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.EVENT_SCHEDULE_DETAIL,
                        metaData,
                        param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Marks the event as going before the request finishes, then corrects the state from the
     * result. For example, with productId 42 at position 3 it emits (42, true, 3) right away and
     * opens the share dialog. On success with code 1 it emits (42, true, 3, data), and with code 0
     * it emits (42, false, 3, data). On error it emits (42, false, 3). launchIn returns at once,
     * and the work is cancelled when the activity is destroyed.
     */
    private fun markEventGoing(clickedState: GROnlineEventAdapterViewState.OnMarkGoingClicked, position: Int) {
        val eventId = (clickedState).metaData.productId
        eventGoingUseCase.execute(MarkGoingEventUseCase.Param(eventId))
            .onStart {
                uiStates.emit(
                    GROnlineEventViewState.UpdateGoingEventStatus(eventId, true, position)
                )
                // The dialog needs the main thread, and withContext forces it here whatever
                // dispatcher the upstream flow runs on.
                withContext(Dispatchers.Main) {
                    showShareEventAlertDialog(clickedState)
                }
            }
            .onEach {
                // Resource values other than Success and Error, and a Success whose data is null,
                // emit nothing. In those cases the row keeps the optimistic true state.
                if (it is Resource.Success) {
                    val data = it.data
                    if (data != null)
                        uiStates.emit(
                            GROnlineEventViewState.UpdateGoingEventStatus(
                                eventId,
                                data.code == 1,
                                position,
                                data
                            )
                        )
                }
            }
            .onEach {
                if (it is Resource.Error) {
                    it.error
                    uiStates.emit(
                        GROnlineEventViewState.UpdateGoingEventStatus(eventId, false, position)
                    )
                }
            }
            .flowOnIO()
            .launchIn(activity.lifecycleScope)
    }

    override fun collect(): Flow<ViewState> {
        // Returns a read-only view, so collectors cannot emit into uiStates themselves.
        return uiStates.asSharedFlow()
    }

    /**
     * model is not read by this class; dispatch uses only state and analyticsExtraInfo.
     */
    data class Param(
        val state: GROnlineEventAdapterViewState,
        val model: GRDataModel,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    private suspend fun sendAnalytics(metaData: GREventMetaData) {
        withContext(Dispatchers.IO) {
            val event = metaData.event ?: return@withContext
            analyticsManager.logEvent(
                AnalyticsEventConfig.Builder(event)
                    .setParams {
                        screenNameV2(metaData.screenName)
                        productType(metaData.productType)
                        productTypeId(metaData.productId)
                    }.build()
            )
        }
    }
    /**
     * Wraps the caller's builder in an EVENT config that is sent to the server. The config is
     * tagged with this class name for debugging and logged through the activity context.
     */
    private fun sendAnalyticsPurple( event : EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(GROnlineEventAdapterClickUseCase::class.java.name))
                .build(),
            context
        )

    }

    private fun shareClick(state: GROnlineEventAdapterViewState) {
        // Only share and mark-going states carry the metadata needed here; any other state gives
        // null and nothing is shared.
        val metaData = when (state) {
            is GROnlineEventAdapterViewState.OnShareClicked -> state.metaData
            is GROnlineEventAdapterViewState.OnMarkGoingClicked -> state.metaData
            else -> null
        }
        metaData?.let {
            grInteractor.share(activity, it.productType, it.productId)
        }
    }

    /**
     * The dialog's three texts come from the localization keys below, and its callback shares the
     * same event that was just marked.
     */
    private fun showShareEventAlertDialog(state: GROnlineEventAdapterViewState.OnMarkGoingClicked) {
        AlertDialogUtil.openDialogWithShare(
            activity,
            localizationManager.getString("K823"),
            localizationManager.getString("K824"),
            localizationManager.getString("K825")
        ) {
            // The share runs on the main thread in the activity's lifecycleScope, so it is skipped
            // if the activity is destroyed before the user taps.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                shareClick(state)
            }
        }
    }

}
