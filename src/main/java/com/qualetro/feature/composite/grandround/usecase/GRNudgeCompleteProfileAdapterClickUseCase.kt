/*
 * Handles a click on a complete-profile nudge card and turns it into analytics events plus one
 * follow-up action picked by the card's target type. `start` casts its argument to `Param`,
 * `handleStates` passes only item clicks on, and `executeTarget` logs the button click before
 * branching. The branches run a submission, run a status check, open a deep link, open meeting
 * info, or open a generic target. The submission and status-check flows are launched in the
 * activity's `lifecycleScope` and are not awaited, so their success navigation or error toast
 * arrives after `executeTarget` has returned.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.association.usecase.AssociationCheckStatusUseCase
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRNudgeEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GRNudgeMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeCompleteProfileViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.EventPurpleBuilderExtras
import com.qualetro.obfuscated.EventPurpleBuilderFactory
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

/**
 * Activity-scoped, so one instance serves one activity, and the injected activity context is also
 * the base for `scope`.
 */
@ActivityScoped
class GRNudgeCompleteProfileAdapterClickUseCase @Inject constructor(
    @ActivityContext internal val context: Context,
    private val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
    private val associationCheckStatusUseCase: AssociationCheckStatusUseCase,
    internal val navigationManager: NavigationManager,
    private val sharedPrefManager: SharedPrefManager,
    private val grInteractor: GRInteractor,
    internal val analyticsManager: AnalyticsManager
) : FlowHandler<Any?, Any>() {

    /**
     * The cast runs lazily on the first flow launch and throws `ClassCastException` if the
     * activity context is not an `AppCompatActivity`. Flows launched here are cancelled when that
     * activity's lifecycle is destroyed.
     */
    private val scope by lazy { (context as AppCompatActivity).lifecycleScope }

    /**
     * Any argument that is not a `Param` makes the cast throw.
     */
    override suspend fun start(param: Any?) = handleStates(param as Param)

    /**
     * Every state other than `OnItemClick` is ignored, and clicks routed through here always use
     * `AssociationSectionType.NONE`.
     */
    private suspend fun handleStates(data: Param) {
        val state = data.state
        if (state is GRNudgeCompleteProfileViewState.OnItemClick) executeTarget(
            state.id,
            state.position,
            data.data,
            state.type,
            AssociationSectionType.NONE,
            data.screenExtras,
            data.analyticsExtraInfo
        )
    }

    /**
     * Fire-and-forget: the caller does not wait for the submission result, and the outcome is
     * handled only inside the flow operators below.
     */
    private fun processSubmission(
        analyticsExtraInfo: AnalyticsUIInfo?,
        sectionType: AssociationSectionType
    ) {
        val param = AssociationProcessSubmissionUseCase.Param(
            ArrayList<Any>().toJSONArray().toString(),
            "association",
            "0",
            0,
            sectionType.id
        )
        associationProcessSubmissionUseCase.execute(
            param
        )
            .onEach {
                // On success it navigates to the association-success deep link, even if
                // `it.data?.data` is null, in which case the config carries null.
                if (it is Resource.Success)
                    navigationManager.navigate {
                        Destination.DeepLink(
                            context,
                            DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                            DeeplinkConfig(it.data?.data),
                            analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                        )
                    }
            }.onEach {
                // The upstream runs on IO because `flowOnIO` sits below these operators, so the
                // toast is switched to the main dispatcher.
                if (it is Resource.Error) {
                    withContext(Dispatchers.Main) {
                        context.showToast(it.error.message)
                    }
                }
            }.flowOnIO()
            .launchIn(scope)
    }

    /**
     * Mirrors `processSubmission`, except that a success whose payload is null triggers no
     * navigation at all.
     */
    private fun checkStatus(analyticsExtraInfo: AnalyticsUIInfo?) {
        associationCheckStatusUseCase.execute(AssociationCheckStatusUseCase.Param())
            .onEach {
                if (it is Resource.Success) {
                    it.data?.data?.let { dataModel ->
                        navigationManager.navigate {
                            Destination.DeepLink(
                                context,
                                DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                DeeplinkConfig(dataModel),
                                analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                            )
                        }
                    }
                }
            }.onEach {
                if (it is Resource.Error) {
                    withContext(Dispatchers.Main) {
                        context.showToast(it.error.message)
                    }
                }
            }.flowOnIO()
            .launchIn(scope)
    }

    /**
     * `internal` so callers in the same module can pass a section type other than NONE. The
     * button-click event is sent for every target type, including types that fall into the empty
     * `else` branch.
     */
    internal suspend fun executeTarget(
        id: String,
        position: Int,
        data: GRDataModel?,
        targetType: TargetType,
        sectionType: AssociationSectionType,
        screenExtras: ScreenExtras,
        analyticsExtraInfo: AnalyticsUIInfo?
    ) {
        // `targetType.id` becomes the TYPE property of the click event.
        sendAnalyticsNudgeBtnClick(analyticsExtraInfo, targetType.id)
        when (targetType) {
            // Logs the verify-nudge event before starting the submission, so the event is sent
            // even if the submission later fails.
            TargetType.NOT_VERIFIED -> {
                sendAnalytics(
                    GRNudgeMetaData(
                        event = GRNudgeEventType.VERIFY_NUDGE_CLICK,
                        screenName = screenExtras.screenType.id,
                    ), screenExtras
                )
                processSubmission(analyticsExtraInfo, sectionType)
            }

            // Apart from the shared button-click event, this branch sends no extra analytics.
            TargetType.VERIFICATION_UNDER_PROCESS -> checkStatus(analyticsExtraInfo)

            TargetType.MAP_ASSOCIATION -> navigationManager.navigate {
                Destination.DeepLink(context,
                    DeeplinkType.SELECT_ASSOCIATION,
                    analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: "")
            }

            // The profile deep link is opened with the user id stored in shared preferences.
            TargetType.PROFILE_INCOMPLETED -> {
                sendAnalytics(
                    GRNudgeMetaData(
                        event = GRNudgeEventType.PROFILE_NUDGE_CLICK,
                        screenName = screenExtras.screenType.id
                    ), screenExtras
                )
                navigationManager.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.PROFILE,
                        DeeplinkConfig(sharedPrefManager.userCustomId),
                        analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            TargetType.MEETING, TargetType.CALENDAR_MR_MEETING -> {
                // `filterNotNull` runs before indexing, so `position` counts only non-null items:
                // with list `[A, null, B]`, position 1 picks B. Only the first product is used,
                // and only when it is a `GRNudgeDataModel`; an index out of range gives null.
                val model = data?.list?.filterNotNull()?.getOrNull(position)?.products?.getOrNull(0)
                    ?.let { (it as? GRNudgeDataModel) }
                if (model != null && model.buttonTargetId?.isPurelyEmpty() == true
                    && model.buttonTargetId.equals("0")
                ) {
                    // The `return` skips the meeting-list navigation below, so exactly one
                    // destination opens.
                    grInteractor.openMeetingInfo(context, model.buttonTargetId ?: "")
                    return
                }
                // Any case where the model lookup or the condition above fails ends here, on the
                // calendar meeting list.
                navigationManager.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.CALENDER_MEETING_LIST,
                        analyticScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            TargetType.GENERIC -> {
                // Unlike the meeting branch, a missing model ends the click with no navigation,
                // after the button-click event has already been logged.
                val model = data?.list?.filterNotNull()?.getOrNull(position)?.products?.getOrNull(0)
                    ?.let { (it as? GRNudgeDataModel) } ?: return
                // The filter event is sent only when the model type matches `GR_FILTER`'s id.
                // `JSONArray(String)` throws `JSONException` if `buttonTargetUrl` is not JSON
                // array text, which would stop the navigation below.
                if (model.type == TargetType.GR_FILTER.id) sendAnalytics(
                    GRNudgeMetaData(
                        productType = 9,
                        productId = 45,
                        filter = JSONArray(model.buttonTargetUrl),
                        event = GRNudgeEventType.GR_FILTER_NUDGE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    ), screenExtras
                )

                // The target id, URL and type are all taken from the nudge model, so the
                // destination is decided by data rather than by this class.
                navigationManager.navigate {
                    Destination.Target(
                        context,
                        model.buttonTargetId?.toInt(),
                        model.buttonTargetUrl,
                        model.buttonTargetType
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Logging runs on the IO dispatcher. Metadata without an event returns from the block without
     * logging anything.
     */
    private suspend fun sendAnalytics(
        metaData: GRNudgeMetaData,
        screenExtras: ScreenExtras,
    ) {
        withContext(Dispatchers.IO) {
            val event = metaData.event ?: return@withContext
            val eventConfig = AnalyticsEventConfig.Builder(event).setParams {
                productType(metaData.productType)
                productTypeId(metaData.productId)
                screenNameV2(screenExtras.screenType.id)
                filter(metaData.filter)
            }.build()
            analyticsManager.logEvent(eventConfig)
        }
    }

    /**
     * Bundles what one click needs: the view state, the full screen data model that `position`
     * indexes into, screen extras, and optional analytics info.
     */
    data class Param(
        val state: GRNudgeCompleteProfileViewState,
        val data: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * Builds a CLICK event on NUDGE_BUTTON, with the nudge-card product type and the target type
     * id as TYPE. It falls back to an empty screen name when no analytics info is given.
     */
    private fun sendAnalyticsNudgeBtnClick(
        analyticsExtraInfo: AnalyticsUIInfo?,
        nudgeType: String
    ) {
        val builder = EventPurpleBuilderFactory.create("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn("NUDGE_BUTTON")
            .ctaType("BUTTON")
        val event = EventPurpleBuilderExtras.withProperty(
            "TYPE",
            nudgeType,
            EventPurpleBuilderExtras.withProductType(GRProductType.NUDGE_CARD, builder)
        )
        /**
         * `sendToServer(true)` marks the event for the server, and the debug tag carries this
         * class's name.
         */
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }
}
