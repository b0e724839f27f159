/*
 * Turns clicks on a connection-list item into profile navigation, chat, a more-options popup or a
 * connection request, and publishes the results of connection requests as view states. start picks
 * the action from the item's view state. Only the connect path does asynchronous work, which is
 * launched in the hosting activity's lifecycle scope. Its outcomes reach the UI through a shared
 * flow that callers read via collect. Whether a connect click sends a request or starts an
 * association submission depends on the verified-user check against stored preferences.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRConnectionSuggestionViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRConnectionSingleItemAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One instance per activity, and the injected context is that activity, which the lifecycle scope
 * below relies on.
 */
@ActivityScoped
class GRConnectionAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    private val popupMenuManager: PopupMenuManager,
    private val analyticsManager: AnalyticsManager,
    private val grInteractor: GRInteractor,
    private val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
    private val prefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager
) : FlowHandler<GRConnectionAdapterClickUseCase.Param, GRConnectionSuggestionViewState>() {

    /**
     * state decides which action start takes. When analyticsExtraInfo is null, every navigation
     * below passes an empty source screen name instead.
     */
    data class Param(
        val state: GRConnectionSingleItemAdapterViewState, val model: GRDataModel, val screenExtras: ScreenExtras, val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * Created with no replay and no buffer, so a state emitted while nothing collects collect() is
     * lost, and emit suspends until current subscribers take it.
     */
    private val uiStates = MutableSharedFlow<GRConnectionSuggestionViewState>()

    /**
     * Lazily casts the activity context, so this fails with a ClassCastException if the host is
     * not an AppCompatActivity. Flows launched here are cancelled when that activity's lifecycle
     * ends.
     */
    private val scope by lazy { (context as AppCompatActivity).lifecycleScope }

    /**
     * Returns as soon as the action is dispatched. The connect path only launches its flows, so
     * callers must observe collect() for its results.
     */
    override suspend fun start(param: Param) {
        // Any item state not listed here is ignored.
        when (val state = param.state) {
            is GRConnectionSingleItemAdapterViewState.OnItemClicked -> {
                // A plain item click opens the profile deep link keyed by the item's id.
                navigation.navigate {
                    DeeplinkConfig(state.id).let { deeplinkConfig ->
                        Destination.DeepLink(context, DeeplinkType.PROFILE, config = deeplinkConfig, sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "")
                    }
                }
            }
            is GRConnectionSingleItemAdapterViewState.OnChatClicked -> {
                // Opens the chat screen for the clicked connection, identified by customId.
                grInteractor.openDCChatMessageSendActivity(0, customId = state.id)
            }
            is GRConnectionSingleItemAdapterViewState.OnMoreOptionsClicked -> {
                // The callback runs later, when the user picks an option. Only VIEW_PROFILE acts,
                // and the popup is displayed only because show() is chained on the result.
                popupMenuManager.showPopup(state.anchorView, menuType = PopupMenuType.CONNECTION_LIST_VIEW_MORE_ONLY, menuItemCallback = {
                    when(it.type){
                        // The screen name is read once so the analytics event and the navigation
                        // report the same source.
                        PopupMenuOptionType.VIEW_PROFILE -> {
                            val extrasScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                            // The click is logged before navigating, tagged as a user entity in
                            // the connection sub-entity with the MORE_OPTION CTA.
                            AnalyticsUtil.sendAnalyticsProfileClick(
                                context, AnalyticsUIInfo(extrasScreenName, entityCode = state.id, entityType = GRProductType.USER.id, eventName = "VIEW_USER_PROFILE",
                                    subEntityType = GRProductType.CONNECTION.id, ctaType = "MORE_OPTION")
                            )
                            navigation.navigate {
                                DeeplinkConfig(state.id).let { deeplinkConfig ->
                                    Destination.DeepLink(context, DeeplinkType.PROFILE, config = deeplinkConfig, sourceScreenName = extrasScreenName)
                                }
                            }
                        }
                        else -> {}
                    }
                }).show()
            }
            is GRConnectionSingleItemAdapterViewState.OnConnectClicked -> {
                // The screen-name info is passed along because the unverified branch needs it for
                // its navigation.
                updateConnectionStatusToSent(param.analyticsExtraInfo, state.id)
            }
            is GRConnectionSingleItemAdapterViewState.OnNestedViewAllClicked -> {
                // Opens the connection list itself, with no per-item config.
                navigation.navigate {
                    Destination.DeepLink(context, DeeplinkType.CONNECTION, sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "")
                }
            }
            else -> {}
        }
    }

    /**
     * Either requests a connection to customId or, for unverified users, submits an association
     * and navigates on success. Both run in the activity scope.
     */
    private fun updateConnectionStatusToSent(analyticsExtraInfo: AnalyticsUIInfo?, customId: String) {
        if (prefManager.isVerifiedUser()) {
            // Asks for the status to become SENT_PENDING through an ADD action.
            val param = UpdateConnectionStatusUseCase.Param(ConnectionStatus.SENT_PENDING, customId, ConnectionActionType.ADD)
            // distinctUntilChanged drops consecutive equal Resource values, so a repeated
            // identical success does not emit or toast twice.
            updateConnectionStatusUseCase.execute(param)
                .distinctUntilChanged()
                .onEach {
                    // Loading and any other Resource states fall through to else and change
                    // nothing.
                    when (it) {
                        is Resource.Success -> {
                            // Only a ConnectionStatusUpdated payload counts as a sent request.
                            // Other success payloads are ignored.
                            when (it.data) {
                                is ConnectionStatusState.ConnectionStatusUpdated -> {
                                    // The same SENT_PENDING value is passed both as its id string
                                    // and as the enum, with customId telling the UI which item to
                                    // update.
                                    uiStates.emit(GRConnectionSuggestionViewState.UpdateConnectState(ConnectionStatus.SENT_PENDING.id.toString(), customId = customId, ConnectionStatus.SENT_PENDING))
                                    // A Toast must be shown on the main thread, so this switches
                                    // to Dispatchers.Main whatever dispatcher the collection runs
                                    // on.
                                    withContext(Dispatchers.Main){ Toast.makeText(context, localizationManager.getString("K465"), Toast.LENGTH_LONG).show() }

                                }
                                else -> {}
                            }
                        }
                        is Resource.Error -> {
                            // Failures are handed to the UI as an Error state, with no toast.
                            uiStates.emit(GRConnectionSuggestionViewState.Error(it.error))
                        }
                        else -> {}
                    }
                }.flowOnIO().launchIn(scope)

        } else {
            // Unverified users go through the association flow instead of sending a request
            val associationProcessSubmissionUseCaseParam = AssociationProcessSubmissionUseCase.Param(
                typeIds = ArrayList<Any>().toJSONArray().toString(),
                type = "association",
                countryId = "0",
                sectionType = AssociationSectionType.OPEN_CONNECTION.id
            )
            // Unlike the verified branch, this flow has no distinctUntilChanged or flowOnIO, and
            // its errors are silently ignored.
            associationProcessSubmissionUseCase.execute(associationProcessSubmissionUseCaseParam)
                .onEach { submitResource ->
                    when (submitResource) {
                        is Resource.Success -> {
                            // Navigation happens only when both nested data levels are non-null,
                            // and that inner value becomes the deeplink config id.
                            submitResource.data?.data?.let {
                                // Opens the association-success screen, keeping the original
                                // screen name as the source.
                                navigation.navigate { Destination.DeepLink(context, DeeplinkType.SELECT_ASSOCIATION_SUCCESS, config = DeeplinkConfig(it), sourceScreenName = analyticsExtraInfo?.analyticsScreenName ?: "") }
                            }
                        }
                        else -> {}
                    }
                }
                .launchIn(scope)
        }
    }

    /**
     * Exposes a read-only view of uiStates. The connect-path results from start reach the UI only
     * through this flow.
     */
    override fun collect(): SharedFlow<GRConnectionSuggestionViewState> {
        return uiStates.asSharedFlow()
    }
}
