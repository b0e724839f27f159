/*
 * Turns click states coming from items in the event listing into navigation, sharing, "mark going"
 * requests and analytics, and reports list updates back as view states. A caller passes a Param to
 * start, which casts it and dispatches on the type of the state it holds. Marking an event as
 * going first emits an optimistic going state and shows a share prompt, then emits a reverting
 * state if the request fails. Share actions reach the interactor and analytics through shareClick.
 * Results are observed through collect, which exposes the shared flow those states are emitted
 * into.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.event.EventListDataModel
import com.qualetro.domain.composite.grandround.usecases.MarkGoingEventUseCase
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.states.GREventViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREventAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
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
 * Hilt keeps one instance per activity, so the injected context, the lifecycle scope and the state
 * flow all belong to that activity.
 */
@ActivityScoped
class EventListingAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val grInteractor: GRInteractor,
    private val eventGoingUseCase: MarkGoingEventUseCase,
    private val localizationManager: LocalizationManager,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<Any?, ViewState>() {
    /**
     * The cast is deferred until first use and throws ClassCastException if the activity context
     * is not an AppCompatActivity.
     */
    private val activity by lazy { context as AppCompatActivity }
    /**
     * With no replay and no buffer, emit suspends until active collectors take the value, and a
     * state emitted while nothing collects is dropped.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Branches with no action, and the else branch, ignore the click silently.
     */
    private suspend fun handleStates(param: Param) {
        val state = param.state
        when (state) {

            is GREventAdapterViewState.OnViewDetailsButtonClicked -> {
                // START DEEP LINK
                navigation.navigate {
                    // The clicked item's id becomes the deep link's productId for the event detail
                    // screen.
                    Destination.DeepLink(
                        context, DeeplinkType.EVENT_DETAIL, DeeplinkConfig(
                            productId = state.id,
                        )
                    )
                }

            }

            is GREventAdapterViewState.OnShareClicked -> {
                shareClick(state)

            }

            is GREventAdapterViewState.OnMarkGoingClicked -> {
                // The adapter position is passed separately so the status updates below can target
                // the same row.
                markEventGoing(state, state.position)
            }

            is GREventAdapterViewState.OnItineraryClicked -> {
            }

            is GREventAdapterViewState.OnMaskButtonClicked -> {
            }

            is GREventAdapterViewState.OnViewCertificateClicked->{
                navigation.navigate {
                    Destination.DeepLink(
                        context, DeeplinkType.EVENT_CERTIFICATE, DeeplinkConfig(
                            productId = state.eventId,
                        )
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * The request runs in the activity's lifecycle scope, so it is cancelled when the activity is
     * destroyed.
     */
    private fun markEventGoing(state: GREventAdapterViewState.OnMarkGoingClicked, position: Int) {
        val productId = state.metaData.productId
        eventGoingUseCase.execute(MarkGoingEventUseCase.Param(productId))
            .onStart {
                // onStart runs before the request is sent, so the row shows "going" right away.
                // For example, position 4 turns true first and only flips back if the call fails.
                uiStates.emit(
                    GREventViewState.UpdateGoingEventStatus(
                        eventId = productId,
                        isGoing = true,
                        position = position
                    )
                )
                // onStart sits above flowOnIO, so it may run off the main thread; the dialog is
                // therefore switched to Main.
                withContext(Dispatchers.Main) {
                    showShareEventAlertDialog(state)
                }

            }
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {}
                    is Resource.Error -> {
                        // Only an error reverts the row to not going; success and any other result
                        // leave the optimistic state in place.
                        uiStates.emit(
                            GREventViewState.UpdateGoingEventStatus(
                                eventId = productId,
                                isGoing = false,
                                position = position
                            )
                        )
                    }

                    else -> {}
                }
            }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Nothing is logged when the metadata carries no event. Otherwise the event is sent with the
     * screen name, product type and product id.
     */
    private suspend fun sendShareAnalytics(metaData: GREventMetaData) {
        withContext(Dispatchers.IO) {
            metaData.event?.let { os ->
                val event = AnalyticsEventConfig.Builder(os)
                    .setParams {
                        screenNameV2(metaData.screenName)
                        productType(metaData.productType)
                        productTypeId(metaData.productId)
                    }
                    .build()
                analyticsManager.logEvent(config = event)
            }
        }
    }


    /**
     * Only going and share clicks carry metadata. Any other state leaves it null, and nothing
     * happens.
     */
    internal suspend fun shareClick(state: GREventAdapterViewState) {
        var metaData: GREventMetaData? = null
        when (state) {
            is GREventAdapterViewState.OnMarkGoingClicked -> {
                metaData = state.metaData
            }

            is GREventAdapterViewState.OnShareClicked -> {
                metaData = state.metaData
            }
            else -> Unit
        }
        metaData?.let {
            // The share sheet is opened before analytics are sent, and both use the same metadata.
            grInteractor.share(activity, it.productType, it.productId)
            sendShareAnalytics(it)

        }
    }


    /**
     * The three dialog strings are looked up by their localization keys. The share callback
     * relaunches on Main in the activity's lifecycle scope because shareClick suspends.
     */
    internal suspend fun showShareEventAlertDialog(state: GREventAdapterViewState.OnMarkGoingClicked) {
        AlertDialogUtil.openDialogWithShare(
            activity,
            localizationManager.getString("K823"),
            localizationManager.getString("K824"),
            localizationManager.getString("K825")
        ) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                shareClick(state)
            }
        }
    }


    /**
     * Callers get a read-only view and cannot emit into the flow themselves.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()
    override suspend fun start(data: Any?) {
        // Any value that is not a Param, including null, makes this cast throw.
        handleStates(data as Param)
    }


    /**
     * Pairs the clicked state with the listing model it came from.
     */
    data class Param(val state: GREventAdapterViewState, val model: EventListDataModel) {
    }
}
