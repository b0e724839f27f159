/*
 * Turns taps on Grand Round event cards into navigation, sharing, analytics and "going" updates
 * for one activity. A caller passes a Param to start, which dispatches on the adapter view state.
 * Card, certificate and itinerary taps open deep links. Share and mark-going taps first log a
 * click event. Mark-going then runs a request whose optimistic and reverted statuses are pushed
 * through the shared flow returned by collect, and offers a share dialog. The activity's
 * lifecycleScope owns the launched work, so it is cancelled when the activity is destroyed.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.MarkGoingEventUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.states.GREventViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREventAdapterViewState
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
 * Scoped to the activity, so every adapter in the same activity shares one instance and therefore
 * one uiStates stream.
 */
@ActivityScoped
class GREventAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val grInteractor: GRInteractor,
    private val eventGoingUseCase: MarkGoingEventUseCase,
    private val localizationManager: LocalizationManager,
    internal val analyticsManager: AnalyticsManager,
) : FlowHandler<Any?, ViewState>() {

    /**
     * Lazy cast, so the injected context must be an AppCompatActivity; any other context throws
     * ClassCastException on the first call that reaches activity, not at injection time.
     */
    private val activity by lazy { context as AppCompatActivity }

    /**
     * Input for one click: the state picks the action, and the optional extras supply the screen
     * type and screen name used by analytics and deep links.
     */
    data class Param(
        val state: GREventAdapterViewState,
        val model: GRDataModel?,
        val screenExtras: ScreenExtras?,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the value,
     * and a value emitted while nobody collects is lost.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    private suspend fun handleStates(param: Param) {
        param.let {
            when (val state = it.state) {
                is GREventAdapterViewState.OnViewDetailsButtonClicked -> {

                    // A null flag compares as not true, so the card analytics event is skipped.
                    // The detail deep link below opens whether or not the event was logged.
                    if(state.metaData.isCardClicked == true){
                        sendAnalyticsPurple(
                            UtilityDispatcher.buildEvent("CLICK")
                                .screenName(param.analyticsExtraInfo?.analyticsScreenName ?: "")
                                .actionType("CLICK")
                                .actionOn("EVENT")
                                .entityType(state.metaData.productType)
                                .entityCode(state.metaData.productId.toString())
                                .ctaType("CARD"))

                    }
                    val config =
                        DeeplinkConfig(productId = state.id)
                    // The screen name falls back to an empty string when no analytics info was
                    // given.
                    navigation.navigate {
                        Destination.DeepLink(
                            context,
                            DeeplinkType.EVENT_DETAIL,
                            config,
                            it.analyticsExtraInfo?.analyticsScreenName ?: ""
                        )
                    }
                }

                is GREventAdapterViewState.OnShareClicked -> {
                    // The click is logged before the share sheet opens, so it is recorded even if
                    // sharing does nothing.
                    sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName ?: "")
                        .actionType("CLICK")
                        .actionOn("SHARE")
                        .entityType(state.metaData.productType)
                        .entityCode(state.metaData.productId.toString())
                        .ctaType("BUTTON"))
                    shareClick(state, it.screenExtras)
                }

                is GREventAdapterViewState.OnMarkGoingClicked -> {
                    sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName ?: "")
                        .actionType("CLICK")
                        .actionOn("MARK_GOING")
                        .entityType(state.metaData.productType)
                        .entityCode(state.metaData.productId.toString())
                        .ctaType("BUTTON"))

                    // Position is passed along unchanged so the collector can update the matching
                    // adapter row.
                    markEventGoing(state, state.position, it.screenExtras)
                }

                is GREventAdapterViewState.OnViewCertificateClicked -> {
                    // Here the deep link uses the state's own eventId, not the metadata productId.
                    val config = DeeplinkConfig(productId = state.eventId)
                    navigation.navigate {
                        Destination.DeepLink(
                            context,
                            DeeplinkType.EVENT_CERTIFICATE,
                            config,
                            it.analyticsExtraInfo?.analyticsScreenName ?: ""
                        )
                    }
                }
                is GREventAdapterViewState.OnItineraryClicked -> {
                    // Unlike the other deep links, no screen name argument is passed here.
                    val config = DeeplinkConfig(productId = state.metaData.productId)
                    navigation.navigate {
                        Destination.DeepLink(
                            context,
                            DeeplinkType.EVENT_SCHEDULE_DETAIL,
                            config
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs without suspending: the request is launched into the activity's lifecycleScope and this
     * method returns at once.
     */
    private fun markEventGoing(
        state: GREventAdapterViewState.OnMarkGoingClicked,
        position: Int,
        screenExtras: ScreenExtras?
    ) {
        val eventId = state.metaData.productId
        // onStart runs before the request's first value. It sets the row to going (true) right
        // away, then shows the share dialog. If an Error arrives, onEach sets the same row back to
        // false. Success or any other resource leaves the optimistic value in place.
        eventGoingUseCase.execute(MarkGoingEventUseCase.Param(eventId))
            .onStart {
                // Optimistically mark as going, then offer to share the event
                uiStates.emit(GREventViewState.UpdateGoingEventStatus(eventId, true, position))
                // The dialog is a UI call, so it is moved to the main thread whatever dispatcher
                // the upstream flow runs on.
                withContext(Dispatchers.Main) {
                    showShareEventAlertDialog(state, screenExtras)
                }
            }
            .onEach { resource ->
                if (resource is Resource.Error) {
                    val error = resource.error
                    // Revert the going status when the request fails
                    uiStates.emit(GREventViewState.UpdateGoingEventStatus(eventId, false, position))
                }
            }
            .flowOnIO()
            .launchIn(activity.lifecycleScope)
    }

    private suspend fun sendAnalytics(metaData: GREventMetaData, screenExtras: ScreenExtras) {
        withContext(Dispatchers.IO) {
            metaData.event?.let { event ->
                val config = AnalyticsEventConfig.Builder(event)
                    .setParams {
                        screenNameV2(screenExtras.screenType.id)
                        productType(metaData.productType)
                        productTypeId(metaData.productId)
                    }
                    .build()
                analyticsManager.logEvent(config)
            }
        }
    }

    /**
     * Builds an EVENT config from the given builder, marked to be sent to the server and tagged
     * with this class name for debugging. It is logged synchronously on the caller's thread.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config= AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(GREventAdapterClickUseCase::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config,context)
    }

    /**
     * Logs on the IO dispatcher. A null event in the metadata skips logging entirely. A null
     * screenExtras sends a null screen id instead of failing.
     */
    private suspend fun sendShareAnalytics(metaData: GREventMetaData, screenExtras: ScreenExtras?) {
        withContext(Dispatchers.IO) {
            metaData.event?.let { event ->
                val config = AnalyticsEventConfig.Builder(event)
                    .setParams {
                        screenNameV2(screenExtras?.screenType?.id)
                        productType(metaData.productType)
                        productTypeId(metaData.productId)
                    }
                    .build()
                analyticsManager.logEvent(config)
            }
        }
    }

    /**
     * A read-only view of uiStates, so collectors cannot emit into it.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    override suspend fun start(param: Any?) {
        // The unchecked cast means a null or non-Param argument throws instead of being ignored.
        handleStates(param as Param)
    }

    /**
     * Accepts the broad state type so both the share button and the mark-going dialog can reuse
     * it. Only those two states carry usable metadata; anything else does nothing.
     */
    private suspend fun shareClick(state: GREventAdapterViewState, screenExtras: ScreenExtras?) {
        val metaData = when (state) {
            is GREventAdapterViewState.OnShareClicked -> state.metaData
            is GREventAdapterViewState.OnMarkGoingClicked -> state.metaData
            else -> null
        }

        // The share call comes before the analytics, so share analytics is logged after sharing
        // has been started.
        metaData?.let { model ->
            grInteractor.share(activity, model.productType, model.productId)
            sendShareAnalytics(model, screenExtras)
        }
    }

    private suspend fun showShareEventAlertDialog(
        state: GREventAdapterViewState.OnMarkGoingClicked,
        screenExtras: ScreenExtras?
    ) {
        // Title, message and button text are looked up by key from localizationManager each time
        // the dialog opens.
        AlertDialogUtil.openDialogWithShare(
            context = activity,
            title = localizationManager.getString("K823"),
            message = localizationManager.getString("K824"),
            shareBtnText = localizationManager.getString("K825"),
            onYesClick = {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // The yes-click callback is not a coroutine, so a new main-thread coroutine is
                    // started in lifecycleScope to call the suspending share path. It is dropped
                    // if the activity is destroyed first.
                    shareClick(state, screenExtras)
                }
            },
        )
    }
}
