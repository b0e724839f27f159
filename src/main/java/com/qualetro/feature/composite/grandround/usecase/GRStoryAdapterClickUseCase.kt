/*
 * Handles clicks on story cards. When the state passed to start is a story-item click, it logs a
 * click event for that story and then opens the story detail screen. Both steps use the injected
 * activity context.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.StoryMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class GRStoryAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val grInteractor: GRInteractor
) : FlowHandler<Any, Any>() {

    /**
     * Input for start. A null analyticsExtraInfo, or a null screen name inside it, leads to an
     * empty screen name in both the event and the detail screen's UI info.
     */
    data class Param(
        val state: GRStoryAdapterViewState,
        val model: StoryDataModel?,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    private fun sendAnalytics(metaData: StoryMetaData, analyticsExtraInfo: AnalyticsUIInfo?) {
        /**
         * Builds a click event on a story card, tagged with the story's product type and UUID. A
         * missing screen name does not skip the event; it sends an empty string instead.
         */
        val eventProperties = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .entityType(metaData.productType)
            .actionType("CLICK")
            .actionOn("STORY")
            .ctaType("CARD")
            .extra(
                mapOf(
                    "UUID" to metaData.uuid,
                )
            )
        /**
         * Wraps the properties in a purple-type event that is flagged for server delivery, with
         * this class's name as debug info.
         */
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(properties = eventProperties)
            .debug(
                AnalyticsDebug(
                    GRStoryAdapterClickUseCase::class.java.name
                )
            ).build()
        AnalyticsManagerPurple.logEvent(event,context)
    }

    /**
     * Callers must pass a Param, because the unchecked cast fails for any other type.
     */
    override suspend fun start(param: Any) {
        (param as Param).apply {
            // Any other adapter state is ignored, so neither analytics nor navigation happens.
            if (state is GRStoryAdapterViewState.OnStoryItemClicked) {
                sendAnalytics(state.storyMetaData, analyticsExtraInfo)

                // Runs after the event is logged. It opens the detail screen for the clicked
                // story's position and UUID, passing false and a fresh AnalyticsUIInfo that
                // carries only the screen name.
                grInteractor.openStoryDetailActivity(
                    context,
                    state.storyMetaData.position,
                    state.storyMetaData.uuid,
                    false, AnalyticsUIInfo(
                        analyticsScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                )
            }
        }
    }

}
