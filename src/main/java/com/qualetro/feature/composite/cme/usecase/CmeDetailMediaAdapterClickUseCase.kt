/*
 * Turns a click on a media preview in a CME detail screen into an action: image and single-item
 * clicks open a full-screen image deeplink, both PDF click states are handed to the grand round
 * interactor, and video and multiple-item clicks open the global full-screen media deeplink. Only
 * the multiple-item branch reads the detail model. It first sends a click analytics event, then
 * rebuilds the model's whole media list for the deeplink. Every branch uses the injected activity
 * context, for deeplinks, PDF opening or analytics.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.obfuscated.EventBuilderHelpers
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

/**
 * Scoped to the activity because it holds an activity context, which outlives no screen it serves.
 */
@ActivityScoped
class CmeDetailMediaAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val grInteractor: GRInteractor
) : FlowHandler<CmeDetailMediaAdapterClickUseCase.Param, Unit>() {

    /**
     * The model and screenName are read only by the multiple-item branch; every other branch uses
     * the state alone.
     */
    data class Param(
        val state: MediaPreviewViewState,
        val model: CmeDetailDataModel,
        val screenName: String
    )

    override suspend fun start(param: Param) {
        /**
         * Any preview state not matched below falls into the else branch and does nothing, so a
         * new click state needs its own branch here to have an effect.
         */
        when (param.state) {
            is MediaPreviewViewState.OnSingleItemClicked -> {
                // Only the file URL goes into the config, exactly as in the OnImageClickedV2
                // branch below.
                val configGlobal = DeeplinkConfig(
                    param.state.fileUrl
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.IMAGE_FULL_SCREEN,
                        configGlobal
                    )
                }
            }
            is MediaPreviewViewState.OnPDFDocClicked -> {
                grInteractor.openPDF(context, param.state.fileUrl)
            }
            is MediaPreviewViewState.OnPDFDocClickedV2 -> {
                // Handled the same as OnPDFDocClicked; both pass just the file URL.
                grInteractor.openPDF(context, param.state.fileUrl)
            }
            is MediaPreviewViewState.OnVideoClickedV2 -> {
                // The single clicked URL is wrapped in a one-element media list and fills every
                // URL slot of the model, with the type id taken from the state and productId fixed
                // at 0.
                val configGlobal = DeeplinkConfig(
                    arrayListOf(GRMediaDataModel(null, param.state.type.id, null, param.state.fileUrl, 0L, 0L, null, "", 0, 0,
                        param.state.fileUrl, param.state.fileUrl, 0, null)),
                    productId = 0
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.MEDIA_FULLSCREEN_GLOBAL,
                        configGlobal
                    )
                }
            }
            is MediaPreviewViewState.OnImageClickedV2 -> {
                val configGlobal = DeeplinkConfig(
                    param.state.fileUrl
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.IMAGE_FULL_SCREEN,
                        configGlobal
                    )
                }
            }
            is MediaPreviewViewState.OnMultipleItemClicked -> {
                // Analytics run before navigation. A null legacyId is reported as 0, which reaches
                // the event as the string "0".
                sendClickAnalytics(param.state.type, param.state.parentId, param.state.legacyId ?: 0)
                val mediaList = arrayListOf<GRMediaDataModel>()
                // Every media entry of the model is copied, not only the clicked one, in the
                // model's order. An entry without keeperMediaDataModel gets a null file type and
                // null URLs.
                param.model.mediaDataModel.forEach { media ->
                    mediaList.add(GRMediaDataModel(
                        media.fileCode,
                        media.keeperMediaDataModel?.fileType,
                        media.title,
                        media.keeperMediaDataModel?.preSignedUrl,
                        0L,
                        0L,
                        media.keeperMediaDataModel?.preSignedUrl,
                        "",
                        0,
                        0,
                        media.keeperMediaDataModel?.preSignedUrl,
                        media.keeperMediaDataModel?.preSignedUrl,
                        0,
                        null,
                        PlaybackState.Idle,
                        0L,
                        media.keeperMediaDataModel,
                        1
                    ))
                }
                // The clicked position from the state is passed as productId here, unlike the
                // fixed 0 in the video branch.
                val config = DeeplinkConfig(
                    mediaList,
                    productId = param.state.pos,
                )
                // Only this deeplink also receives the screen name.
                navigation.navigate {
                    Destination.DeepLink(
                        context, DeeplinkType.MEDIA_FULLSCREEN_GLOBAL,
                        config, param.screenName
                    )
                }
            }
            else -> Unit
        }
        return Unit
    }



    // Only image and video clicks are tracked
    private fun sendClickAnalytics(type: GRMediaType, parentId: String?, legacyId: Int) {
        // Any other media type, such as a PDF, sends nothing. For example, VIDEO gives an actionOn
        // value of "VIDEO".
        if (type == GRMediaType.IMAGE || type == GRMediaType.VIDEO) {
            val actionOn = if (type == GRMediaType.IMAGE) "IMAGE" else "VIDEO"
            val baseBuilder = MiscHelpers.createEventBuilder("CLICK", "STANDALONE_CME_DETAIL")
            // A null parentId becomes an empty entity code, and the legacy id is sent as a string
            // in the extra map.
            val EventData = EventBuilderHelpers.withProductType(GRProductType.CME, baseBuilder)
                .entityCode(parentId ?: "")
                .extra(mapOf("LEGACY_ID" to legacyId.toString()))
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType("MEDIA")

            // The event is marked to go to the server and tagged with this class's name for
            // debugging, then logged with the activity context.
            val eventBuilder = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventData)
                .debug(AnalyticsDebug(CmeDetailMediaAdapterClickUseCase::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventBuilder,context)
        }
    }
}
