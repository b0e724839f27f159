/*
 * Handles taps on an e-pharma single-item card by logging a click analytics event and then opening
 * the pharma detail screen through a deeplink. start casts its parameter to Param and branches on
 * the view state; both branches navigate the same way and differ only in the event's actionOn and
 * ctaType. The screen name comes from analyticsExtraInfo and falls back to an empty string when
 * that is null.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GrEPharmaSingleItemAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

/**
 * Activity-scoped, so the injected context is the hosting activity, used for both analytics
 * logging and deeplink destinations.
 */
@ActivityScoped
class GREPharmaAdapterClickUseCase @Inject constructor(@ActivityContext private val context: Context,private val navigation: NavigationManager): FlowHandler<Any?, Any>() {
    /**
     * Only state and analyticsExtraInfo are read by start; data and screenExtras are carried but
     * unused here.
     */
    data class Param(val state: GrEPharmaSingleItemAdapterViewState, val data: GRDataModel, val screenExtras: ScreenExtras,val analyticsExtraInfo: AnalyticsUIInfo? = null)

    /**
     * Sends a server-bound event marking a whole-card tap on a channel, tagged with this class
     * name for debugging.
     */
    private fun analyticsCardClick(analyticsExtraInfo: AnalyticsUIInfo?, entityCode: String) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .entityType(GRProductType.CHANNEL.id)
                        .entityCode(entityCode)
                        .actionType("CLICK")
                        .actionOn("CHANNEL")
                        .ctaType("CARD")
                ).debug(AnalyticsDebug(GREPharmaAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Mirrors analyticsCardClick but records a view-detail button tap, so the two entry points
     * stay distinguishable in analytics.
     */
    private fun analyticsViewDetailClick(analyticsExtraInfo: AnalyticsUIInfo?, entityCode: String) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .entityType(GRProductType.CHANNEL.id)
                        .entityCode(entityCode)
                        .actionType("CLICK")
                        .actionOn("CHANNEL_VIEW_DETAIL")
                        .ctaType("BUTTON")
                ).debug(AnalyticsDebug(GREPharmaAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /**
     * param must be a Param, otherwise the cast throws; view states other than the two handled
     * fall through the when and do nothing.
     */
    override suspend fun start(param: Any?) {
        (param as Param).apply {
            when(state) {
                is GrEPharmaSingleItemAdapterViewState.OnItemClicked -> {
                    // A null productId is logged as an empty entityCode, while DeeplinkConfig
                    // below still receives the raw, possibly null, id.
                    analyticsCardClick(analyticsExtraInfo, state.metaData.productId?.toString() ?: "")
                    val config = DeeplinkConfig(state.metaData.productId)
                    // The destination is built lazily inside the navigate lambda, passing the
                    // screen name as the deeplink's source.
                    navigation.navigate { Destination.DeepLink(context, DeeplinkType.EDETAIL_PHARMA_DETAIL, config, analyticsExtraInfo?.analyticsScreenName ?: "") }
                }
                is GrEPharmaSingleItemAdapterViewState.OnViewDetailClicked -> {
                    // Same flow as the card branch, with only the analytics call swapped.
                    analyticsViewDetailClick(analyticsExtraInfo, state.metaData.productId?.toString() ?: "")
                    val config = DeeplinkConfig(state.metaData.productId)
                    navigation.navigate { Destination.DeepLink(context, DeeplinkType.EDETAIL_PHARMA_DETAIL, config, analyticsExtraInfo?.analyticsScreenName ?: "") }
                }
            }
        }
    }
}
