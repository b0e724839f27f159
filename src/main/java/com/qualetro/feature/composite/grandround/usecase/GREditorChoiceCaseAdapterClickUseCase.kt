/*
 * Turns a click from the editor's-choice case list into a logged analytics event followed by a
 * deep-link navigation. `start` casts its argument to `Param` and branches on the view state. A
 * profile-picture click opens the profile screen, and a case-card click opens the feed detail
 * screen. Any other state does nothing. Each handled branch calls `sendAnalyticsPurple` before
 * navigating.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context


import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.EventEntityTypeHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * The injected activity context is passed both to each deep-link destination and to the analytics
 * logger.
 */
class GREditorChoiceCaseAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<Any?, Any>() {

    /**
     * `state` alone picks the branch taken in `start`. `analyticsExtraInfo` supplies the screen
     * name for navigation and analytics.
     */
    data class Param(
        val state: GREditorChoiceCaseAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    override suspend fun start(param: Any?): Unit {
        /**
         * Callers must pass a `Param`; a null or any other type makes this cast throw before
         * anything is logged or opened.
         */
        param as Param
        when (param.state) {
            is GREditorChoiceCaseAdapterViewState.OnProfilePicClicked -> {
                // The event is logged first, so it is recorded even if navigation then fails.
                sendAnalyticsPurple(param.analyticsExtraInfo, param.state.metaData, param.state.parentId)
                // Profiles are addressed by `customId`, while case cards use the numeric `id` as
                // `productId`.
                val deeplinkConfig = DeeplinkConfig(param.state.metaData.customId)
                // With no analytics info, the destination receives an empty screen name.
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.PROFILE,
                        deeplinkConfig,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }
            is GREditorChoiceCaseAdapterViewState.OnCaseCardClicked -> {
                sendAnalyticsPurple(param.analyticsExtraInfo, param.state.metaData, param.state.parentId)
                val deeplinkConfig = DeeplinkConfig(productId = param.state.metaData.id)
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.FEED_DETAIL,
                        deeplinkConfig,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }
            else -> Unit
        }
        return Unit
    }

    /**
     * Records the editor's-choice block as the entity, with `parentId` as its code, and the
     * clicked feed item as the sub-entity. For example, parentId 42 and metaData.id 7 give
     * entityCode "42" and subEntityCode "7", and a null id gives an empty string. Both branches
     * send the same fixed action fields, so the event does not record whether a profile or a card
     * was clicked.
     */
    private fun sendAnalyticsPurple(analyticsExtraInfo: AnalyticsUIInfo?, metaData: EditorChoiceMetaData, parentId: Int?) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    properties = UtilityDispatcher.buildEvent("CLICK_SUB")
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .let { EventEntityTypeHelper.applyEntityType(GRProductType.EDITOR_CHOICE, it) }
                        .entityCode(parentId?.toString() ?: "")
                        .subEntityType(GRProductType.FEED.id)
                        .subEntityCode(metaData.id?.toString() ?: "")
                        .actionType("CLICK")
                        .actionOn("FEED")
                        .ctaType("CARD")
                )
                .debug(AnalyticsDebug(GREditorChoiceCaseAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }
}
