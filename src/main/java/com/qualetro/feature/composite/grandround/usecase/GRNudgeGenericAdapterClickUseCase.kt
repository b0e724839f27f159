/*
 * Handles clicks on the grand-round nudge card's generic view state. handleStates logs two
 * analytics events and then takes one of two paths. For a verification already under process it
 * runs a status check; for any other target type it submits an empty association list. Either path
 * opens the association-success deep link when a payload arrives, or shows a toast on error. Both
 * flows are launched in the activity's lifecycle scope, so they are not awaited and stop with the
 * activity.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.association.usecase.AssociationCheckStatusUseCase
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRNudgeEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRNudgeMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeGenericViewState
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
import com.qualetro.obfuscated.EventPurpleExtras
import com.qualetro.obfuscated.EventPurpleFactory
import com.qualetro.util.core.showToast
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Activity-scoped and built with the activity context, which is used for toasts, deep-link
 * destinations, the purple analytics call and, through the cast below, the coroutine scope.
 */
@ActivityScoped
class GRNudgeGenericAdapterClickUseCase @Inject constructor(
    @ActivityContext internal val context: Context,
    internal val navigationManager: NavigationManager,
    private val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
    private val associationCheckStatusUseCase: AssociationCheckStatusUseCase,
    internal val analyticsManager: AnalyticsManager,
) : FlowHandler<Any?, Any>() {

    // The activity context is expected to be an AppCompatActivity
    private val scope: LifecycleCoroutineScope by lazy { (context as AppCompatActivity).lifecycleScope }

    /**
     * analyticsExtraInfo may be null; every screen name read from it then falls back to an empty
     * string.
     */
    data class Param(val state: GRNudgeGenericViewState, val data: GRDataModel, val screenExtras: ScreenExtras,val analyticsExtraInfo: AnalyticsUIInfo?)
    /**
     * start must receive a Param; any other argument, including null, fails the cast with an
     * exception before anything runs.
     */
    override suspend fun start(T: Any?) {
        handleStates(T as Param)
    }

    /**
     * Fire-and-forget: launchIn returns at once, and any result arrives later while the lifecycle
     * scope is alive. Navigation happens only for Success with a non-null nested data payload, so
     * a Success without data does nothing.
     */
    private fun checkStatus(analyticsExtraInfo: AnalyticsUIInfo?) {
        associationCheckStatusUseCase.execute(AssociationCheckStatusUseCase.Param())
            .onEach {
                if (it is Resource.Success) {
                    // The nested data object is passed as-is into DeeplinkConfig for the success
                    // screen.
                    it.data?.data?.also { data ->
                        navigationManager.navigate {
                            Destination.DeepLink(
                                context,
                                DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                DeeplinkConfig(data),
                                analyticsExtraInfo?.analyticsScreenName?:""
                                )
                        }
                    }
                }
            }.onEach {
                // This is a separate onEach, so every emission is checked for both Success and
                // Error; each emission can match at most one of them.
                if (it is Resource.Error) {
                    // Switches to Main so the toast is shown from the main thread, whatever
                    // dispatcher the upstream flow runs on.
                    withContext(Dispatchers.Main) {
                        context.showToast(it.error.message)
                    }
                }
            }.flowOnIO().launchIn(scope)
    }

    /**
     * Only OnItemClick does work; every other view state falls into the empty else branch and is
     * ignored.
     */
    suspend fun handleStates(param: Param) {
        when (param.state) {
            is GRNudgeGenericViewState.OnItemClick -> {
                // The Purple click event runs on the caller's thread. The suspend sendAnalytics
                // call that follows finishes its IO-dispatched logging before either flow is
                // launched.
                sendAnalyticsNudgeBtnClick(param.analyticsExtraInfo,param.state.targetType.id)
                sendAnalytics(
                    GRNudgeMetaData(event = GRNudgeEventType.VERIFY_NUDGE_CLICK, screenName = ScreenType.GRAND_ROUND.id),
                    param.screenExtras
                )
                // Chooses between the two paths. Only VERIFICATION_UNDER_PROCESS checks the
                // status; every other target type, including unknown ones, resubmits.
                when (param.state.targetType) {
                    TargetType.VERIFICATION_UNDER_PROCESS -> {
                        checkStatus(param.analyticsExtraInfo)
                    }
                    else -> {
                        // Submit an empty association list, then open the success screen
                        associationProcessSubmissionUseCase.execute(
                            AssociationProcessSubmissionUseCase.Param(
                                ArrayList<String>().toJSONArray().toString(), "association",
                                "0", 0, AssociationSectionType.NONE.id
                            ),
                        ).onEach {
                            // Shows the toast but lets the Error keep flowing; mapNotNull below is
                            // what drops it.
                            if (it is Resource.Error) {
                                withContext(Dispatchers.Main) {
                                    context.showToast(it.error.message)
                                }
                            }
                        }.mapNotNull {
                            // Errors, loading states and Success with null data are all dropped
                            // here. Only a real payload leads to navigation; a failure shows a
                            // toast above.
                            if (it is Resource.Success)
                                it.data?.data
                            else
                                null
                        }.onEach {
                            // Runs once per non-null payload, so a flow that emitted several
                            // successes would navigate several times.
                            navigationManager.navigate {
                                Destination.DeepLink(
                                    context,
                                    DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                    DeeplinkConfig(it),
                                    param.analyticsExtraInfo?.analyticsScreenName?:""
                                    )
                            }
                        }.launchIn(scope)
                    }
                }
            }
            else -> {}
        }

    }


    /**
     * Runs entirely on IO. If metaData.event is null, the return exits the withContext block and
     * nothing is logged.
     */
    private suspend fun sendAnalytics(metaData: GRNudgeMetaData, screenExtras: ScreenExtras) {
        withContext(Dispatchers.IO) {
            val config =
                AnalyticsEventConfig.Builder(metaData.event ?: return@withContext)
                    .setParams {
                        productType(metaData.productType)
                        productTypeId(metaData.productId)
                        // The screen name comes from screenExtras.screenType and not from
                        // metaData.screenName, which this method never reads.
                        screenNameV2(screenExtras.screenType.id)
                        filter(metaData.filter)
                    }
                    .build()
            analyticsManager.logEvent(config)
        }
    }

    /**
     * nudgeType is the clicked target type's id and is attached under the "TYPE" key on top of the
     * CLICK event built below.
     */
    private fun sendAnalyticsNudgeBtnClick(analyticsExtraInfo: AnalyticsUIInfo?, nudgeType: String) {
        val builder = EventPurpleExtras.put(
            "TYPE", nudgeType,
            EventPurpleFactory.create("CLICK")
                .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                .actionType("CLICK")
                .actionOn("NUDGE_BUTTON")
                .entityType(GRProductType.NUDGE_CARD.id)
                .ctaType("BUTTON")
        )
        // sendToServer(true) marks the event for the server. The debug tag is this class's fully
        // qualified name.
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRNudgeGenericAdapterClickUseCase::class.java.name))
                .build()
        // Unlike sendAnalytics, this logs on whatever thread called handleStates, with no
        // dispatcher switch.
        AnalyticsManagerPurple.logEvent(config, context)
    }

}
