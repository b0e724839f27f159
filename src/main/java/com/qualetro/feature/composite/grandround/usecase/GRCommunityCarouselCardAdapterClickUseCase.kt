/*
 * Handles clicks on community carousel cards. A card tap logs a click event and opens the
 * community detail screen. A join button tap reads the card's join type, request type and request
 * response, then sends a join request, asks whether to withdraw a pending request, or does
 * nothing. Each join or withdraw call runs through JoinCommunityUseCase in the activity's
 * lifecycle scope. An optimistic view state is emitted before the call starts, and a state that
 * puts back the card's earlier values is emitted if the call fails. Every state goes into one
 * shared flow that callers read through collect().
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.CommunityRequestType
import com.qualetro.data.composite.grandround.constants.GRCommunityActionType
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.JoinCommunityUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.composite.grandround.states.GRCommunityViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselCardViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.EventEntityHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GRCommunityCarouselCardAdapterClickUseCase @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val navigation: NavigationManager,
    private val joinCommunityUseCase: JoinCommunityUseCase,
    private val localizationManager: LocalizationManager,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<Any?, ViewState>() {

    /**
     * The cast runs on first use, not at construction, so a context that is not an
     * AppCompatActivity throws only when a dialog is shown or a request is launched.
     */
    private val activity by lazy { context as AppCompatActivity }
    private val scope by lazy { activity.lifecycleScope }

    /**
     * Created with no replay and no buffer, so a state emitted while nobody is collecting is
     * dropped. Callers should subscribe through collect() before calling start.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    /**
     * The param must be a Param. Any other value, including null, makes the cast throw.
     */
    override suspend fun start(param: Any?) {
        with(param as Param) {
            // Only the two card click states are handled. Every other carousel state is ignored.
            when (state) {
                is GRCommunityCarouselCardViewState.ViewCommunityDetailsClicked -> {
                    analyticsCardClick(analyticsExtraInfo, state.metaData)
                    // A card with no productTypeId still logs the click but does not navigate.
                    state.metaData.productTypeId?.let {
                        openCommunityDetail(it)
                    }
                }
                is GRCommunityCarouselCardViewState.JoinBtnClicked -> {
                    joinBtnClicked(
                        analyticsExtraInfo, state.metaData,
                        screenExtras
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Builds a CLICK event on COMMUNITY with CTA type CARD. The screen name falls back to an empty
     * string when no analytics info is given, and the entity code is productTypeId turned into
     * text.
     */
    private fun analyticsCardClick(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CommunityMetaData
    ) {
        val builder = UtilityDispatcher.buildEvent("CLICK")
        val builder1 = builder.screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
        val builder2 = EventEntityHelper.withProductType(
            GRProductType.COMMUNITY, builder1
        ).entityCode(
            metaData.productTypeId.toString()
        ).actionType("CLICK").actionOn("COMMUNITY").ctaType("CARD")
        // The event is marked to be sent to the server, and this class's name is attached as its
        // debug tag.
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(builder2).debug(
                AnalyticsDebug(GRCommunityCarouselCardAdapterClickUseCase::class.java.name)
            ).build()

        AnalyticsManagerPurple.logEvent(
            eventConfig,
            context
        )
    }

    /**
     * Same event shape as analyticsCardClick, except the CTA type is BUTTON and the caller chooses
     * actionOn, such as JOIN_COMMUNITY, WITHDRAW_REQUEST or WITHDRAW_REQUEST_CONFIRM.
     */
    private fun analyticsJoinClick(
        analyticsExtraInfo: AnalyticsUIInfo?,
        actionOn: String,
        metaData: CommunityMetaData
    ) {
        val builder2 =
            EventEntityHelper.withProductType(
                GRProductType.COMMUNITY,
                UtilityDispatcher.buildEvent("CLICK").screenName(
                    analyticsExtraInfo?.analyticsScreenName ?: ""
                )
            ).entityCode(
                metaData.productTypeId.toString()
            ).actionType("CLICK").actionOn(actionOn).ctaType("BUTTON")

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(builder2).debug(
                AnalyticsDebug(GRCommunityCarouselCardAdapterClickUseCase::class.java.name)
            ).build()

        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    /**
     * Picks the action from joinType, then requestType, then requestResponse. For example,
     * APPROVAL with JOIN and REQUEST_PENDING opens a withdraw dialog, while APPROVAL with JOIN and
     * any other response sends a join request.
     */
    private fun joinBtnClicked(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CommunityMetaData,
        screenExtras: ScreenExtras
    ) {
        // Both are set just before each API call. requestResponse carries the card's current
        // response so that a failed call can restore it.
        var requestType: Int?
        var requestResponse: Int?

        when (metaData.joinType) {
            // Only communities that need approval look at the earlier request. Every other join
            // type joins at once in the outer else branch.
            GRCommunityActionType.APPROVAL.id -> when (metaData.requestType) {

                GRCommunityActionType.JOIN.id -> {
                    when (metaData.requestResponse) {
                        // A pending request cannot be joined again, so the tap offers to withdraw
                        // it. The tap itself is logged as WITHDRAW_REQUEST before the dialog
                        // opens.
                        CommunityRequestType.REQUEST_PENDING.id -> {
                            analyticsJoinClick(
                                analyticsExtraInfo,
                                "WITHDRAW_REQUEST",
                                metaData
                            )
                            AlertDialogUtil.showCustomAlertDialog(
                                activity,
                                localizationManager.getString("K533"),
                                localizationManager.getString("K1763"),
                                localizationManager.getString("K1764"),
                                localizationManager.getString("K533"),
                                {},
                                {
                                    // The second callback logs the confirmation and sends the
                                    // withdraw request. The first callback does nothing, so no
                                    // request is sent from it.
                                    analyticsJoinClick(
                                        analyticsExtraInfo,
                                        "WITHDRAW_REQUEST_CONFIRM",
                                        metaData
                                    )
                                    requestType = CommunityRequestType.REQUEST_WITHDRAW.id
                                    requestResponse = metaData.requestResponse
                                    callCommunityJoinApi(
                                        metaData.id ?: "",
                                        metaData.productTypeId ?: 0,
                                        requestType.toString(),
                                        metaData.joinType,
                                        metaData.requestType,
                                        requestResponse,
                                        null,
                                        metaData.position
                                    )
                                }
                            )

                        }
                        else -> {
                            // The earlier request was a join but is no longer pending, for example
                            // rejected, so a new join request is sent.
                            analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
                            requestType = CommunityRequestType.REQUEST_JOIN.id
                            requestResponse = metaData.requestResponse
                            callCommunityJoinApi(
                                metaData.id ?: "",
                                metaData.productTypeId ?: 0,
                                requestType.toString(),
                                metaData.joinType,
                                metaData.requestType,
                                requestResponse,
                                null,
                                metaData.position
                            )
                        }
                    }
                }
                else -> {
                    // The earlier request was not a join. Joining is allowed only when the
                    // response is rejected or default, and any other response leaves the tap
                    // without effect.
                    when (metaData.requestResponse) {
                        CommunityRequestType.REQUEST_REJECTED.id,
                        CommunityRequestType.REQUEST_DEFAULT.id -> {
                            analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
                            requestType = CommunityRequestType.REQUEST_JOIN.id
                            requestResponse = metaData.requestResponse
                            callCommunityJoinApi(
                                metaData.id ?: "",
                                metaData.productTypeId ?: 0,
                                requestType.toString(),
                                metaData.joinType,
                                metaData.requestType,
                                requestResponse,
                                null,
                                metaData.position
                            )

                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Covers every join type other than APPROVAL, including null. It logs the tap and
                // sends a join request straight away.
                analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
                requestType = CommunityRequestType.REQUEST_JOIN.id
                requestResponse = metaData.requestResponse
                callCommunityJoinApi(
                    metaData.id ?: "",
                    metaData.productTypeId ?: 0,
                    requestType.toString(),
                    metaData.joinType,
                    metaData.requestType,
                    requestResponse,
                    null,
                    metaData.position
                )
            }

        }
    }

    /**
     * The id is sent to the API, while daId identifies the card in emitted states and is used for
     * navigation. loadType is the request type id as text. Every caller in this class passes null
     * for communityCarousel.
     */
    private fun callCommunityJoinApi(
        id: String,
        daId: Int,
        loadType: String,
        joinType: String?,
        requestTypeJoinWithdraw: String?,
        requestResponse: Int?,
        communityCarousel: GRNudgeType?,
        position: Int?
    ) {
        val param =
            JoinCommunityUseCase.Param(id, loadType)
        // The flow is launched in the activity's lifecycleScope, so the request is cancelled when
        // the activity is destroyed and the click handler returns without waiting.
        joinCommunityUseCase.execute(
            param
        ).onStart {
            // The UI state is changed before any response arrives, so the card updates at once.
            when (loadType) {
                // A withdraw marks the card with REQUEST_WITHDRAW and keeps the earlier request
                // type it was given.
                CommunityRequestType.REQUEST_WITHDRAW.id.toString() -> {
                    uiStates.emit(
                        GRCommunityViewState.UpdateCommunityRequest(
                            daId, requestTypeJoinWithdraw, CommunityRequestType.REQUEST_WITHDRAW.id, communityCarousel, position
                        )
                    )
                }
                CommunityRequestType.REQUEST_JOIN.id.toString() -> {
                    when (joinType) {
                        // An automatic join removes the card and opens the community detail screen
                        // before the request finishes.
                        GRCommunityActionType.AUTOMATIC.id -> {
                            uiStates.emit(
                                GRCommunityViewState.RemoveCommunityCard(
                                    daId,
                                    communityCarousel,
                                    position
                                )
                            )
                            openCommunityDetail(daId)
                        }
                        // A join that needs approval shows the card as a pending JOIN request.
                        GRCommunityActionType.APPROVAL.id -> {
                            uiStates.emit(
                                GRCommunityViewState.UpdateCommunityRequest(
                                    daId, GRCommunityActionType.JOIN.id,
                                    CommunityRequestType.REQUEST_PENDING.id, communityCarousel, position
                                )
                            )
                        }
                    }
                }
            }
        }.onEach { resource ->
            when (resource) {
                is Resource.Error -> {
                    // On failure the card gets back its previous request type and response, with a
                    // null response becoming 0. For example, a failed withdraw of a pending JOIN
                    // puts JOIN and REQUEST_PENDING back. Success and other resource states emit
                    // nothing.
                    resource.error
                    uiStates.emit(
                        GRCommunityViewState.UpdateCommunityRequest(
                            daId,
                            requestTypeJoinWithdraw,
                            requestResponse ?: 0,
                            communityCarousel,
                            position
                        )
                    )
                }
                else -> {}
            }

        }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Navigates to the community detail target using the product type id, not the community's
     * string id.
     */
    private fun openCommunityDetail(
        daId: Int
    ) {
        navigation.navigate {
            Destination.Target(
                context = context,
                id = daId,
                type = TargetType.COMMUNITY_DETAIL.id
            )
        }
    }

    /**
     * Exposes the states as a read-only shared flow. There is no replay, so a collector sees only
     * states emitted after it subscribes.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    /**
     * Input for start. Only state, screenExtras and analyticsExtraInfo are read here, and
     * analyticsExtraInfo may be null, in which case events carry an empty screen name.
     */
    data class Param(
        val state: GRCommunityCarouselCardViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
