/*
 * Reacts to a tap on an article card in an editor-choice list. When start receives an
 * OnArticleCardClicked state, it first logs a click event through AnalyticsManagerPurple, then
 * asks NavigationManager to open a clinical-detail deep link for that article. Any other adapter
 * state passes through start with no effect. The injected activity context is shared by the event
 * logging and the deep-link destination.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context


import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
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
import com.qualetro.obfuscated.EntityTypeHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * Runs as a FlowHandler whose start takes a Param and yields Unit.
 */
class GREditorChoiceArticleAdapterClickUseCase @Inject constructor(
    @param:ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val analyticsManager: AnalyticsManager
) :
    FlowHandler<GREditorChoiceArticleAdapterClickUseCase.Param, Unit>() {
    /**
     * A null analyticsExtraInfo is allowed and makes every screen name used below an empty string.
     */
    data class Param(
        val state: GREditorChoiceArticleAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    private fun sendAnalyticsPurple(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: EditorChoiceMetaData,
        parentId: Int?
    ) {
        /**
         * Describes an article (the sub-entity) clicked inside an editor-choice parent (the
         * entity). A missing parentId, article id or screen name becomes an empty string rather
         * than being left out, so parentId 42 gives the entity code "42" and a null parentId gives
         * "".
         */
        val property = EntityTypeHelper.withEntityType(
            GRProductType.EDITOR_CHOICE,
            UtilityDispatcher.buildEvent("CLICK_SUB")
                .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
        )
            .entityCode(parentId?.toString() ?: "")
            .subEntityType(GRProductType.ARTICLE.id)
            .subEntityCode(metaData.id?.toString() ?: "")
            .actionType("CLICK")
            .actionOn("REFERENCE")
            .ctaType("CARD")

        /**
         * The event is flagged for sending to the server, and its debug tag carries this class's
         * fully qualified name.
         */
        val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(property)
            .debug(AnalyticsDebug(GREditorChoiceArticleAdapterClickUseCase::class.java.name))

        AnalyticsManagerPurple.logEvent(analyticsEvent.build(), context)
    }

    override suspend fun start(arg: Param) {
        // The smart cast makes metaData and parentId readable. Other states fall through, so
        // nothing is logged or opened.
        if (arg.state is GREditorChoiceArticleAdapterViewState.OnArticleCardClicked) {
            // Logging is issued before navigation starts.
            sendAnalyticsPurple(
                arg.analyticsExtraInfo,
                arg.state.metaData,
                arg.state.parentId
            )
            // The article id, which may be null as the ?. call above shows, becomes productId, and
            // safeUrl travels as the extra data.
            val deepLinkConfig = DeeplinkConfig(
                productId = arg.state.metaData.id,
                extraData = arg.state.metaData.safeUrl
            )
            // The screen name falls back to an empty string here, just as it does in the analytics
            // event.
            navigation.navigate {
                Destination.DeepLink(
                    context,
                    DeeplinkType.CLINICAL_DETAIL,
                    deepLinkConfig,
                    arg.analyticsExtraInfo?.analyticsScreenName ?: ""
                )
            }
        }
    }
}
