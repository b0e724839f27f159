/*
 * Reacts to taps on the add-post adapter row: for a start-post tap or a profile tap it logs a
 * click analytics event and then opens the matching deep link. start casts the request to Param
 * and branches on its view state. The matching private helper builds the event, and
 * sendAnalyticsForClickEvent wraps it in a server-bound config and logs it. Only after that does
 * the navigation lambda run. Every other state is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRAddPostAdapterViewState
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
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

/**
 * One instance lives per activity scope, so the injected context is that activity's context and is
 * reused for both deep links and analytics.
 */
@ActivityScoped
class GRAddPostAdapterClickUseCase
@Inject
constructor(@ActivityContext private val context: Context, private val navigation: NavigationManager,private val sharedPrefManager: SharedPrefManager,private val analyticsManager: AnalyticsManager) : FlowHandler<Any?, Any>() {
    override suspend fun start(request: Any?) {
        // The unchecked cast also smart-casts request for the code below; any non-Param request,
        // including null, throws a ClassCastException here.
        request as Param
        // Only the two listed states act; any other GRAddPostAdapterViewState falls through to the
        // empty else branch.
        when (request.state) {
            is GRAddPostAdapterViewState.OnStartPostClicked -> {
                // The event is logged before navigating. With no analyticsExtraInfo, the event
                // gets an empty screen name, while the deep link below receives null as its source
                // screen.
                sendAnalyticsStartPostClicked(request.analyticsExtraInfo?.analyticsScreenName ?: "")
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.POSTING_FEED, sourceScreenName = request.analyticsExtraInfo?.analyticsScreenName,
                    )
                }
            }

            is GRAddPostAdapterViewState.OnProfileClicked -> {
                sendAnalyticsProfileClicked(request.analyticsExtraInfo?.analyticsScreenName ?: "")
                // The profile opened is the signed-in user's own, because the productId is read
                // from sharedPrefManager.userCustomId at tap time.
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.PROFILE,
                        config = DeeplinkConfig(
                            productId = sharedPrefManager.userCustomId
                        ),
                        sourceScreenName = request.analyticsExtraInfo?.analyticsScreenName
                    )
                }
            }

            else -> {}
        }
    }

    private fun sendAnalyticsProfileClicked(screenName: String) {
        // These field values differ from the start-post event only in entityType (USER), actionOn
        // (VIEW_SELF_PROFILE) and ctaType (TEXT).
        val eventPurple =  MiscHelpers.createEventBuilder(
            "CLICK",
            screenName ).entityType(
            GRProductType.USER.id).actionType(
            "CLICK").actionOn(
            "VIEW_SELF_PROFILE").ctaType(
            "TEXT"
        )

        sendAnalyticsForClickEvent(eventPurple)
    }

    private fun sendAnalyticsStartPostClicked(screenName: String ) {
        val eventPurple = MiscHelpers.createEventBuilder(
            "CLICK",
            screenName).entityType(
            GRProductType.ADD_TO_POST.id).actionType(
            "CLICK").actionOn(
            "CREATE_POST").ctaType(
            "BAR")

        sendAnalyticsForClickEvent(eventPurple)
    }

    private fun sendAnalyticsPurple( screenName: String, entityType: Int) {
        val analyticsEvent = EventPurple.Builder().eventName(
            "CLICK").screenName(
            screenName).entityType(entityType).actionType(
            "CLICK").actionOn(
            "CREATE_POST").ctaType(
            "BAR")
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(analyticsEvent)
                .debug(AnalyticsDebug(GRAddPostAdapterClickUseCase::class.java.name)).build(), context = context
        )

    }

    // start reads only state and analyticsExtraInfo; model and screenExtras are carried but not
    // read there.
    data class Param(
        val state: GRAddPostAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        /**
         * Both click events share this config: marked to send to server, with the class name as
         * the debug tag.
         */
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(GRAddPostAdapterClickUseCase::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(
            config, context = context
        )
    }
}
