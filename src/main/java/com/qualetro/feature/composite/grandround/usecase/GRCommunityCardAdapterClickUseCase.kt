/*
 * Handles taps on community cards: start receives a Param wrapping the tapped adapter state and,
 * depending on that state, shares the community, runs a content search, expands a card, opens the
 * community detail screen or starts a join or withdraw request. Join and withdraw requests log a
 * button analytics event and then run JoinCommunityUseCase in the activity's lifecycleScope. When
 * the request starts, the card's new state is emitted right away, and if the response is an error
 * the card's earlier state is emitted again. Card updates reach the screen only through the flow
 * returned by collect, so a collector must be subscribed before start runs or those states are
 * lost. The injected context is used for navigation, dialogs, sharing and launching coroutines,
 * and it must be an AppCompatActivity.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.CommunityRequestType
import com.qualetro.data.composite.grandround.constants.GRCommunityActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.JoinCommunityUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.composite.grandround.states.GRCommunityCardViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCardAdapterViewState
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
import com.qualetro.obfuscated.EventEntityTypeHelper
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

/**
 * Each instance keeps its own uiStates, so the screen must collect from the same instance it
 * passes clicks to.
 */
class GRCommunityCardAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val joinCommunityUseCase: JoinCommunityUseCase,
    private val localizationManager: LocalizationManager,
    private val grInteractor: GRInteractor,
    private val analyticsManager: AnalyticsManager,
) : FlowHandler<Any, ViewState>() {

    /**
     * The cast runs on first use, not at injection, so a context that is not an AppCompatActivity
     * throws ClassCastException at the first click that needs the activity.
     */
    private val activity by lazy { context as AppCompatActivity }

    /**
     * Created with no replay and no buffer: emit waits until current subscribers take the value,
     * and a value emitted while nobody is subscribed is dropped.
     */
    private val uiStates = MutableSharedFlow<ViewState>()
    private val scope by lazy { activity.lifecycleScope }

    /**
     * start takes Any and casts it to this type. A null analyticsExtraInfo gives an empty screen
     * name in analytics events and a null source screen name for search.
     */
    data class Param(
        val state: GRCommunityCardAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

    /**
     * Logs a tap on the card body: actionOn is COMMUNITY and ctaType is CARD. The entity code is
     * productTypeId turned into text. The event is sent to the server, with this class name as its
     * debug tag.
     */
    private fun analyticsCardClick(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CommunityMetaData,
    ) {
        val data = EventEntityTypeHelper.withEntityType(
            GRProductType.COMMUNITY,
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
        )
            .entityCode("${metaData.productTypeId}")
            .actionType("CLICK")
            .actionOn("COMMUNITY")
            .ctaType("CARD")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(data)
            .debug(AnalyticsDebug(GRCommunityCardAdapterClickUseCase::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    /**
     * Builds the same event as analyticsCardClick but with ctaType BUTTON and an actionOn chosen
     * by the caller: WITHDRAW_REQUEST, WITHDRAW_REQUEST_CONFIRM or JOIN_COMMUNITY.
     */
    private fun analyticsJoinClick(
        analyticsExtraInfo: AnalyticsUIInfo?,
        actionOn: String,
        metaData: CommunityMetaData,
    ) {
        val data = EventEntityTypeHelper.withEntityType(
            GRProductType.COMMUNITY,
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
        )
            .entityCode("${metaData.productTypeId}")
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(data)
            .debug(AnalyticsDebug(GRCommunityCardAdapterClickUseCase::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    /**
     * Casts param to Param, so any other type throws ClassCastException, and then branches on the
     * adapter state. Each branch emits to uiStates, navigates or hands off to grInteractor; the
     * caller gets Unit back.
     */
    override suspend fun start(param: Any) = param.let {
        val model: Param = it as Param
        when (model.state) {
            is GRCommunityCardAdapterViewState.JoinBtnClicked -> {
                // Only an explicit false takes this path, which logs a card click and opens the
                // detail screen with "" as the id when it is missing. A flag that is null or true
                // goes to joinBtnClicked.
                if (model.state.metaData.flagShowJoinButton == false) {
                    analyticsCardClick(model.analyticsExtraInfo, model.state.metaData)
                    openCommunityDetail(
                        model.state.metaData.id ?: "",
                        model.state.metaData.productTypeId
                    )
                } else {
                    joinBtnClicked(model.analyticsExtraInfo, model.state.metaData, model.screenExtras)
                }
            }

            is GRCommunityCardAdapterViewState.OnShareClicked -> {
                // Passes the activity itself, not the raw injected context, together with the
                // community product type id.
                grInteractor.share(
                    context = activity,
                    productType = GRProductType.COMMUNITY.id,
                    productTypeId = model.state.metaData.productTypeId
                )
            }

            is GRCommunityCardAdapterViewState.OnContentSearchClicked -> {
                // The url and screen name are passed on unchanged; the screen name is null when no
                // analytics info was given.
                grInteractor.onAutoSearchClicked(
                    url = model.state.url,
                    sourceScreenName = model.analyticsExtraInfo?.analyticsScreenName
                )
            }

            is GRCommunityCardAdapterViewState.ViewCommunityDetails -> {
                // Logged before the branch, so expanding the content and opening the detail screen
                // are both counted as card clicks.
                analyticsCardClick(model.analyticsExtraInfo, model.state.metaData)
                // When the expanded flag is set, nothing is opened. Instead an update keyed by
                // productTypeId (0 if null) and position is emitted, carrying the flag value true.
                if (model.state.metaData.isContentExpanded) {
                    uiStates.emit(
                        GRCommunityCardViewState.UpdatedCommunityContentExpanded(
                            model.state.metaData.productTypeId ?: 0,
                            model.state.metaData.position,
                            model.state.metaData.isContentExpanded
                        )
                    )
                } else {
                    openCommunityDetail(
                        model.state.metaData.id ?: "",
                        model.state.metaData.productTypeId
                    )
                }
            }
        }
    }

    /**
     * Chooses the action from the card's join settings. If joinType is APPROVAL and requestType is
     * JOIN, a pending request asks to withdraw and any other response sends a join request. If
     * joinType is APPROVAL with any other requestType, a join is sent only when the response is
     * DEFAULT or REJECTED. Any other joinType, null included, sends a join at once.
     */
    private fun joinBtnClicked(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CommunityMetaData,
        screenExtras: ScreenExtras,
    ) {
        if (metaData.joinType == GRCommunityActionType.APPROVAL.id) {
            if (metaData.requestType == GRCommunityActionType.JOIN.id) {
                if (metaData.requestResponse != null && metaData.requestResponse == CommunityRequestType.REQUEST_PENDING.id) {
                    /*
                    - add analytics
                     */
                    analyticsJoinClick(analyticsExtraInfo, "WITHDRAW_REQUEST", metaData)
                    // Title and texts come from localization keys. The first callback does
                    // nothing. The second logs the confirm event and sends the withdraw request,
                    // so no withdraw call is made until that action is picked.
                    AlertDialogUtil.showCustomAlertDialog(
                        activity,
                        localizationManager.getString("K533"),
                        localizationManager.getString("K1763"),
                        localizationManager.getString("K1764"),
                        localizationManager.getString("K533"),
                        {
                        },
                        {
                            analyticsJoinClick(analyticsExtraInfo, "WITHDRAW_REQUEST_CONFIRM", metaData)
                            // Every join or withdraw call passes productTypeId (0 if null) as
                            // firstPostId, and that value becomes the daId key of the emitted card
                            // states.
                            callCommunityJoinApi(
                                metaData.id ?: "",
                                metaData.productTypeId ?: 0,
                                CommunityRequestType.REQUEST_WITHDRAW.id.toString(),
                                metaData.joinType,
                                metaData.requestType,
                                metaData.requestResponse,
                                metaData.position
                            )
                        }
                    )
                } else {
                    analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
                    callCommunityJoinApi(
                        metaData.id ?: "",
                        metaData.productTypeId ?: 0,
                        CommunityRequestType.REQUEST_JOIN.id.toString(),
                        metaData.joinType,
                        metaData.requestType,
                        metaData.requestResponse,
                        metaData.position
                    )
                }
            } else {
                // With any other response here, such as one equal to the REQUEST_PENDING id, both
                // tests fail and the tap does nothing, with no analytics event.
                if ((metaData.requestResponse != null && metaData.requestResponse == CommunityRequestType.REQUEST_DEFAULT.id)
                    || (metaData.requestResponse != null && metaData.requestResponse == CommunityRequestType.REQUEST_REJECTED.id)
                ) {
                    analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
                    callCommunityJoinApi(
                        metaData.id ?: "",
                        metaData.productTypeId ?: 0,
                        CommunityRequestType.REQUEST_JOIN.id.toString(),
                        metaData.joinType,
                        metaData.requestType,
                        metaData.requestResponse,
                        metaData.position
                    )

                }
            }
        } else {
            analyticsJoinClick(analyticsExtraInfo, "JOIN_COMMUNITY", metaData)
            callCommunityJoinApi(
                metaData.id ?: "",
                metaData.productTypeId ?: 0,
                CommunityRequestType.REQUEST_JOIN.id.toString(),
                metaData.joinType,
                metaData.requestType,
                metaData.requestResponse,
                metaData.position
            )
        }
    }

    /**
     * joinType, requestType, requestResponse and position are the card's values before the call.
     * They decide the state emitted when the request starts, and they are kept so an error can put
     * the card back.
     */
    private fun callCommunityJoinApi(
        communityId: String,
        firstPostId: Int,
        action: String,
        joinType: String?,
        requestType: String?,
        requestResponse: Int?,
        position: Int?,
    ) {
        // Collection is launched in the activity's lifecycleScope, so this method returns at once
        // and the request stops when that scope is cancelled as the activity is destroyed.
        joinCommunityUseCase.execute(
            JoinCommunityUseCase.Param(
                communityId = communityId,
                action = action.toString()
            )
        ).onStart {
            // onStart runs before the request begins, so the card shows the withdrawn state before
            // any response arrives.
            if (action.toString() == CommunityRequestType.REQUEST_WITHDRAW.id.toString()) {
                uiStates.emit(
                    GRCommunityCardViewState.UpdateCommunityRequest(
                        daId = firstPostId,
                        requestType = requestType,
                        requestResponse = CommunityRequestType.REQUEST_WITHDRAW.id,
                        position = position
                    )
                )
            } else if (action.toString() == CommunityRequestType.REQUEST_JOIN.id.toString()) {
                // An automatic join emits ViewCommunity and opens the detail screen before any
                // response. On error only UpdateCommunityRequest is emitted; the screen that was
                // opened stays open.
                if (joinType == GRCommunityActionType.AUTOMATIC.id) {
                    uiStates.emit(
                        GRCommunityCardViewState.ViewCommunity(
                            daId = firstPostId,
                            position = position
                        )
                    )
                    //Community is public member has to join directly
                    openCommunityDetail(communityId, firstPostId)

                } else if (joinType == GRCommunityActionType.APPROVAL.id) {
                    //waiting for request to approve by admin.
                    uiStates.emit(
                        GRCommunityCardViewState.UpdateCommunityRequest(
                            daId = firstPostId,
                            requestType = GRCommunityActionType.JOIN.id,
                            requestResponse = CommunityRequestType.REQUEST_PENDING.id,
                            position = position
                        )
                    )
                }
            }

        }.onEach { response ->
            // on failure, restore the request state the card had before the call
            if (response is Resource.Error) {
                response.error
                // A null earlier response is restored as 0. A success emits nothing, so the state
                // emitted when the request started stays in place.
                uiStates.emit(
                    GRCommunityCardViewState.UpdateCommunityRequest(
                        daId = firstPostId,
                        requestType = requestType,
                        requestResponse = requestResponse ?: 0,
                        position = position
                    )
                )

            }
        }.flowOnIO().launchIn(activity.lifecycleScope)

    }

    /**
     * The community id goes in the url field and entityId (the product type id) in the id field of
     * the COMMUNITY_DETAIL target.
     */
    private fun openCommunityDetail(communityID: String, entityId: Int?) {
        navigation.navigate {
            Destination.Target(
                context = context,
                id = entityId,
                url = communityID,
                type = TargetType.COMMUNITY_DETAIL.id
            )
        }
    }

    /**
     * Returns a read-only view of uiStates, so every collector sees the same emissions.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

}
