/*
 * Handles taps on items in a media preview list. start receives a Param, picks a branch from the
 * kind of MediaPreviewViewState, and logs a click event through sendAnalytics before acting.
 * Depending on the state, it then either navigates by deep link to a full-screen viewer or asks
 * GRInteractor to open a PDF. The multi-item branch first looks up the parent feed item in the
 * Param's GRDataModel to get its whole media list. The injected activity context is shared by
 * logging, navigation and PDF opening.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.ViewState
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
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.obfuscated.EventProductHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity, so the held context is that activity's context.
 */
@ActivityScoped
class GRMediaPreviewAdapterClickUseCase @Inject constructor(
    @param:ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val analyticsManager: AnalyticsManager,
    private val grInteractor: GRInteractor
) : FlowHandler<Any?, ViewState>() {
    /**
     * Input to start. Only the multi-item branch reads model. A null analyticsExtraInfo leaves the
     * screen name empty in analytics and null as the navigation source screen.
     */
    data class Param(
        val state: MediaPreviewViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * Builds a CLICK event of entity MEDIA for the FEED product type and sends it with
     * sendToServer(true). A null id or screen name is sent as an empty string.
     */
    private fun sendAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        id: String?,
        mediaType: GRMediaType
    ) {
        /**
         * Any media type other than DOCUMENT or VIDEO is reported as IMAGE.
         */
        val mediaTypeStr = when (mediaType) {
            GRMediaType.DOCUMENT -> "DOCUMENT"
            GRMediaType.VIDEO -> "VIDEO"
            else -> "IMAGE"
        }
        val eventBuilder = UtilityDispatcher
            .buildEvent("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
        val eventProps = EventBuilderHelper.withEntityAndAction(
            EventProductHelper.withProductType(GRProductType.FEED, eventBuilder),
            id ?: "",
            mediaTypeStr,
            "CLICK",
            "MEDIA"
        )
        val configBuilder = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
        val event = EventConfigHelper.buildConfig(
            configBuilder,
            AnalyticsDebug(GRMediaPreviewAdapterClickUseCase::class.java.name),
            eventProps
        )
        AnalyticsManagerPurple.logEvent(event, context)
    }

    override suspend fun start(inputParam: Any?) {
        // An input that is not a Param, including null, throws ClassCastException here.
        val param =
            inputParam as Param
        val viewState = param.state
        if (viewState is MediaPreviewViewState.OnSingleItemClicked) {
            val cUiExtraInfo = param.analyticsExtraInfo
            // Analytics is logged before navigation, so the click is recorded even if navigation
            // does nothing.
            sendAnalytics(cUiExtraInfo, viewState.id, viewState.type)
            val config = DeeplinkConfig(
                model = viewState.fileUrl
            )
            navigation.navigate {
                Destination.DeepLink(
                    context = context,
                    link = DeeplinkType.IMAGE_FULL_SCREEN,
                    config = config,
                    sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName
                )
            }
        } else if (viewState is MediaPreviewViewState.OnMultipleItemClicked) {
            val cUiExtraInfo = param.analyticsExtraInfo
            sendAnalytics(cUiExtraInfo, viewState.parentId, viewState.type)
            val model = param.model
            // A null parentId becomes an empty string, which then only matches an item whose
            // getIdAsString returns an empty string.
            val targetId = viewState.parentId ?: ""
            // Flattens the products of every list entry, with null entries contributing none, and
            // takes the first GRFeedDataModel whose id matches. If model.list is null or nothing
            // matches, start returns without navigating, although the analytics event has already
            // been sent.
            val parentData = model.list?.asSequence()
                ?.flatMap {
                    it?.products.orEmpty()
                }
                ?.filterIsInstance<GRFeedDataModel>()
                ?.firstOrNull { it.getIdAsString() == targetId } ?: return
            val items = parentData.mediaList
            // The tapped position travels to the viewer in the productId field, alongside the
            // parent's full media list.
            val initialIndex =
                viewState.pos
            val bundle = DeeplinkConfig(
                model = items,
                productId = initialIndex
            )
            navigation.navigate {
                Destination.DeepLink(
                    context = context,
                    link = DeeplinkType.MEDIA_FULLSCREEN_GLOBAL,
                    config = bundle,
                    sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName
                )
            }
        } else if (viewState is MediaPreviewViewState.OnPDFDocClicked) {
            val cUiExtraInfo = param.analyticsExtraInfo
            // Analytics uses the feed's id and type rather than the document's own id, while the
            // PDF itself is opened from fileUrl.
            sendAnalytics(cUiExtraInfo, viewState.feedId, viewState.feedType)

            grInteractor.openPDF(
                context = context,
                url = viewState.fileUrl
            )
        } else if (viewState is MediaPreviewViewState.OnImageClickedV2) {
        } else if (viewState is MediaPreviewViewState.OnPDFDocClickedV2) {
        } else if (viewState is MediaPreviewViewState.OnVideoClickedV2) {
        }
    }
}
