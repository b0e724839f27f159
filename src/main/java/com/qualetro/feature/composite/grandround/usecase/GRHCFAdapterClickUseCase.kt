/*
 * Handles clicks coming from cards in a list adapter. start casts its input to Param, then
 * handleStates branches on the card state's subtype: send a connection request, start an
 * association submission, navigate, or pass a view-all click to the interactor. It then logs
 * analytics for the two kinds of card click that carry an event. Connection results leave this
 * class as view states on uiStates, which collect exposes. The launched work runs in the hosting
 * activity's lifecycleScope, so the injected context must be an AppCompatActivity.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.HCFClickType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRHCFViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.constants.EventActionKey
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.navigation.model.TargetConfig
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt builds this class with the activity context. Each Param passed to start is one click, and
 * results come back through collect rather than as return values.
 */
class GRHCFAdapterClickUseCase @Inject constructor(
    @ActivityContext val context: Context,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    val navigation: NavigationManager,
    val analyticsManager: AnalyticsManager,
    val localizationManager: LocalizationManager,
    private val grInteractor: GRInteractor,
    private val prefManager: SharedPrefManager,
    val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase
) : FlowHandler<Any?, ViewState>() {
    /**
     * The flow is created with no replay and no buffer. A state emitted while nothing collects is
     * lost, and a late collector never sees earlier states.
     */
    val uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    /**
     * The value is resolved lazily on first use, so the cast only fails at that point if the
     * context is not an AppCompatActivity. Jobs launched here are cancelled when the activity's
     * lifecycle is destroyed.
     */
    private val scope: LifecycleCoroutineScope by lazy {
        (context as AppCompatActivity).lifecycleScope
    }

    override suspend fun start(data: Any?) {
        // This is an unchecked cast, so null or any type other than Param throws a
        // ClassCastException.
        handleStates(data as Param)
    }

    /**
     * The read-only view shares the same hot flow, so collectors only get states emitted after
     * they subscribe.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    /**
     * The click action runs first and analytics runs after it. The connection and submission paths
     * only launch jobs and return, so analytics does not wait for their network results.
     */
    private suspend fun handleStates(param: Param) {
        when (param.state) {
            is GrHCFAdapterViewState.OnHcfCardClicked -> {}

            is GrHCFAdapterViewState.OnHcfCardTwoCtaClicked -> {
                // A null verification result counts as unverified. For example, null == true is
                // false, so that user is sent to the association submission flow instead of
                // connecting.
                if (prefManager.isVerifiedUser() == true) {
                    when (param.state.model.clickType) {
                        // Verified users only trigger a request for the CONNECT click type, and
                        // any other type does nothing.
                        HCFClickType.CONNECT -> sendConnectionRequest(param.state)
                        else -> Unit
                    }
                } else processSubmission(AssociationSectionType.OPEN_CONNECTION, param.analyticsExtraInfo)
            }

            is GrHCFAdapterViewState.OnHcfCardNavigateToDestination -> navigate(param.state)
            is GrHCFAdapterViewState.OnHcfViewAllClicked -> hcfViewAllClicked(param.state)
            else -> Unit
        }
        // This runs for every state, including OnHcfCardClicked, which has no click action of its
        // own and is only logged here.
        sendAnalytics(param)
    }

    private fun hcfViewAllClicked(state: GrHCFAdapterViewState.OnHcfViewAllClicked) {
        grInteractor.hcfViewAllClicked(state.metaData)
    }

    /**
     * The destination is picked from metaData.type. A null metaData gives a null type and falls
     * into the else branch, where the id is also null.
     */
    private fun navigate(state: GrHCFAdapterViewState.OnHcfCardNavigateToDestination) {
        val destination = when (state.metaData?.type) {
            "externalLink" -> {
                Destination.Target(
                    context = context,
                    type = state.metaData?.type,
                    url = state.metaData?.link,
                    config = TargetConfig(
                        isToOpenExternally = true
                    )
                )
            }

            "profile",
            "link",
            "user" -> {
                Destination.Target(
                    context = context,
                    type = state.metaData?.type,
                    url = state.metaData?.link
                )
            }

            "deeplink" -> {
                Destination.Branch(context, state.metaData?.link)
            }

            else -> {
                // The id is a string converted to Int, and it is used only when the type matches
                // none of the named link types.
                val targetId = state.metaData?.id?.toInt()
                Destination.Target(
                    context = context,
                    id = targetId,
                    type = state.metaData?.type,
                )
            }
        }
        // The destination is built before this call, and the lambda just returns it.
        navigation.navigate {
            destination
        }
    }

    /**
     * The returned Job is not used by the caller. Because of firstOrNull, only the first item the
     * submission flow emits is handled. If that item is not a Success, no navigation happens even
     * if a Success would follow.
     */
    private fun processSubmission(sectionType: AssociationSectionType, analyticsExtraInfo: AnalyticsUIInfo?): Job =
        scope.launch {
            // An empty list becomes the typeIds payload, sent as its JSON string.
            val associationDetails = arrayListOf<String>().toJSONArray()
            associationProcessSubmissionUseCase.execute(
                AssociationProcessSubmissionUseCase.Param(
                    typeIds = associationDetails.toString(),
                    type = "association",
                    countryId = "0",
                    sectionType = sectionType.id,
                )
            ).onEach {
                when (it) {
                    is Resource.Success -> {
                        // Navigation happens only when both the Resource data and its nested data
                        // are non-null, and that nested data is passed on in the deep-link config.
                        it.data?.data?.let { data ->
                            navigation.navigate {
                                Destination.DeepLink(
                                    context = context,
                                    link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                    config = DeeplinkConfig(data),
                                    analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: "",
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }.flowOnIO().firstOrNull()
        }

    /**
     * Only a navigate or card-click state that carries a non-null event gets logged. Logging runs
     * in withContext on IO, so handleStates suspends until it finishes.
     */
    private suspend fun sendAnalytics(param: Param) {
        when (param.state) {
            is GrHCFAdapterViewState.OnHcfCardNavigateToDestination -> {
                param.state.metaData?.event?.let {
                    withContext(Dispatchers.IO) {
                        // For navigation clicks, the screen name comes from
                        // screenExtras.screenType.id. Product type and product id are parsed from
                        // strings to Int.
                        val config = AnalyticsEventConfig.Builder(eventType = it)
                            .setParams {
                                screenNameV2(param.screenExtras.screenType.id)
                                productType(param.state.metaData?.productType?.toInt())
                                productTypeId(param.state.metaData?.productId?.toInt())
                            }.build()
                        analyticsManager.logEvent(config)
                    }
                }
            }
            is GrHCFAdapterViewState.OnHcfCardClicked -> {
                // Card clicks take the screen name from their own metaData instead of from
                // screenExtras.
                param.state.metaData.event?.let {
                    withContext(Dispatchers.IO) {
                        val config = AnalyticsEventConfig.Builder(eventType = it)
                            .setParams {
                                screenNameV2(param.state.metaData.screenName)
                                productType(param.state.metaData.productType?.toInt())
                                productTypeId(param.state.metaData.productId?.toInt())
                            }.build()
                        analyticsManager.logEvent(config)
                    }
                }
            }

            else -> {}
        }
    }

    private fun sendConnectionRequest(state: GrHCFAdapterViewState.OnHcfCardTwoCtaClicked) {
        val status = ConnectionStatus.SENT_PENDING
        val actionType = ConnectionActionType.ADD
        // A null url leaves no model id, so no request is sent.
        val modelId = state.model.info?.target?.url?.toString() ?: return
        // The request marks the target as pending with an ADD action, keyed by the url string from
        // the clicked model.
        updateConnectionStatusUseCase.execute(
            UpdateConnectionStatusUseCase.Param(
                action = status,
                requestCustomId = modelId,
                actionType = actionType
            )
        ).distinctUntilChanged().onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // A Success with null data is ignored.
                    response.data?.let { flowType ->
                        when (flowType) {
                            is ConnectionStatusState.ConnectionStatusUpdated -> {
                                // Three steps follow in order: an app-wide data event carrying the
                                // status and model id, a view state that updates the card, and a
                                // toast.
                                EventDispatcher.dispatch {
                                    Event.DataEvent(
                                        action = EventActionType.USER_B_MODEL,
                                        key = EventActionKey.CONNECTION_STATUS_UPDATED,
                                        status,
                                        modelId
                                    )
                                }
                                // cardPosition and innerCardPosition pass through from the click,
                                // so the card that was clicked can be found again when the state
                                // is applied.
                                uiStates.emit(
                                    GRHCFViewState.UpdateHCFCardConnectState(
                                        value = status.id.toString(),
                                        customId = modelId,
                                        status = status,
                                        cardPosition = state.cardPosition,
                                        innerCardPosition = state.innerCardPosition,
                                    )
                                )
                                // The toast is shown inside withContext on Main, so it appears on
                                // the main thread wherever the flow runs.
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(context, localizationManager.getString("K465"), Toast.LENGTH_LONG).show()
                                }
                            }
                            is ConnectionStatusState.ConnectionCountUpdated -> {
                                // Both count updates only dispatch an UPDATE_COUNT event with
                                // their key and carry no payload.
                                EventDispatcher.dispatch {
                                    Event.DataEvent<Any>(
                                        action = EventActionType.UPDATE_COUNT,
                                        key = EventActionKey.CONNECTION_COUNT
                                    )
                                }
                            }
                            is ConnectionStatusState.ConnectionRequestCountUpdated -> {
                                EventDispatcher.dispatch {
                                    Event.DataEvent<Any>(
                                        action = EventActionType.UPDATE_COUNT,
                                        key = EventActionKey.CONNECTION_REQUEST_COUNT
                                    )
                                }
                            }
                            is ConnectionStatusState.Message -> Unit
                        }
                    }
                }
                else -> {}
            }
        }.onEach {
            // Errors are turned into a feed error state on the same uiStates flow that carries
            // card updates.
            when (it) {
                is Resource.Error -> {
                    uiStates.emit(GRFeedViewState.Error(it.error))
                }
                else -> {}
            }
        }.flowOnIO().launchIn(scope)
    }

    // Updates the card's connect state locally without calling the connection use case
    private fun sendConnectionRequestV2(state: GrHCFAdapterViewState.OnHcfCardTwoCtaClicked) {
        val status = ConnectionStatus.SENT_PENDING
        val modelId = state.model.info?.target?.url.toString()
        // The emit runs in a launched coroutine because this function is not suspending, and
        // emitting can suspend.
        scope.launch {
            uiStates.emit(
                GRHCFViewState.UpdateHCFCardConnectState(
                    value = status.id.toString(),
                    customId = modelId,
                    status = status,
                    cardPosition = state.cardPosition,
                    innerCardPosition = state.innerCardPosition,
                )
            )
        }
    }

    /**
     * This is the only input start accepts. analyticsExtraInfo defaults to null and is read only
     * on the association submission path.
     */
    data class Param(
        val state: GrHCFAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

}
