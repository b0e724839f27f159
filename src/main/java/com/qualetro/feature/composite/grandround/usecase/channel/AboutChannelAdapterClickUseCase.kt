/*
 * Handles clicks from a channel's About section by logging analytics and opening deep links. start
 * casts its argument to Param and branches on the view state. A read-more click first logs a CLICK
 * event, then navigates to the channel-about detail with the description, entity code and a
 * localized title. An FAQ click only opens a web view for the state's link. The injected activity
 * context is used both for the analytics call and for building each destination.
 */
package com.qualetro.feature.composite.grandround.usecase.channel

import android.content.Context


import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.grandround.states.adapter.AboutChannelAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.PurpleEntityTypes
import com.qualetro.obfuscated.PurpleEventDetails
import com.qualetro.obfuscated.PurpleEventFactory
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class AboutChannelAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,private val navigation: NavigationManager,private val localizationManager: LocalizationManager) : FlowHandler<Any, Any>() {

    /**
     * analyticsExtraInfo is optional. When it is null, analytics gets empty strings for screen
     * name and entity code, while the deep links get null for those values.
     */
    data class Param(val state: AboutChannelAdapterViewState, val analyticsExtraInfo: AnalyticsUIInfo? = null)

    private fun sendAnalyticsReadMoreClick(analyticsExtraInfo: AnalyticsUIInfo?) {
        /**
         * The CLICK event carries the screen name and is typed as a CHANNEL entity before the
         * entity code and read-more detail values are applied.
         */
        val builder: EventPurple.Builder = PurpleEventDetails.applyEventDetails(
            PurpleEntityTypes.setEntityType(
                GRProductType.CHANNEL,
                PurpleEventFactory.buildEvent("CLICK")
                    .screenName(analyticsExtraInfo?.analyticsScreenName?:"")
            ),
            analyticsExtraInfo?.entityCode?:"", "CLICK","READ_MORE_ABOUT","TEXT"
        )
        /**
         * The event is marked to be sent to the server and tagged with this class's name for
         * debugging.
         */
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(AboutChannelAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }
        /**
         * A param that is not a Param makes the cast throw ClassCastException.
         */
        override suspend fun start(param: Any): Unit {
            (param as Param).apply {
                // Only the two click states are handled; any other state falls through to the
                // empty else branch and does nothing.
                when (state) {
                    is AboutChannelAdapterViewState.OnReadMoreClicked->{
                        // The event is logged before navigation starts.
                        sendAnalyticsReadMoreClick(analyticsExtraInfo)
                        navigation.navigate {
                            val type= DeeplinkType.EDETAIL_CHANNEL_ABOUT
                            // The channel's entity code goes along, and the title is looked up by
                            // localization key.
                            Destination.DeepLink(context = context,link = type,config = DeeplinkConfig(
                                state.description, entityCode = analyticsExtraInfo?.entityCode, toolBarTitle = localizationManager.getString("K358")),sourceScreenName = analyticsExtraInfo?.analyticsScreenName)
                        }
                    }
                    is AboutChannelAdapterViewState.OnFaqClicked -> {
                       // FAQ clicks log no analytics and pass only the link, with no entity code
                       // or title.
                       navigation.navigate {
                           Destination.DeepLink(context = context, link = DeeplinkType.DEFAULT_WEB_VIEW, config = DeeplinkConfig(state.link), sourceScreenName = analyticsExtraInfo?.analyticsScreenName)
                       }
                    }
                    else -> {
                    }
                }
            }

            // The result is always Unit, whichever branch ran.
            return Unit
        }

}
