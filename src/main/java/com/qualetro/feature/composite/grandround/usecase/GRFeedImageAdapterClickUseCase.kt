/*
 * Turns a click on feed media into a full-screen deep link navigation. A single-image click opens
 * the clicked file URL as an image deep link. A multi-image click finds the parent feed item in
 * the model and opens its media list at the clicked position. Both paths pass the analytics screen
 * name as the last deep link argument, or an empty string when no analytics info is given.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.MediaImageViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance per activity, which matches the activity context that is handed to each deep link
 * destination.
 */
@ActivityScoped
class GRFeedImageAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager
) : FlowHandler<GRFeedImageAdapterClickUseCase.Param, Unit>() {

    /**
     * The model is searched only in the multi-image case, and analyticsExtraInfo defaults to null,
     * which gives an empty screen name.
     */
    data class Param(
        val state: MediaImageViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    override suspend fun start(param: Param) {
        when (val state = param.state) {

            is MediaImageViewState.OnSingleImageClicked -> {

                val config = DeeplinkConfig(state.fileUrl)

                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.IMAGE_FULL_SCREEN,
                        config,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is MediaImageViewState.OnMultipleImageClicked -> {

                // A null parent id becomes an empty string, so the lookup below still runs on a
                // plain string comparison.
                val parentId = state.parentId.orEmpty()

                // Finds the feed item among all products whose id matches the clicked parent
                val parent = param.model.list
                    ?.asSequence()
                    ?.flatMap { it?.products.orEmpty() }
                    ?.filterIsInstance<GRFeedDataModel>()
                    ?.firstOrNull { it.getIdAsString() == parentId }

                // If the list is null or no item matches, mediaList is null and navigation still
                // happens with a null media list.
                val mediaList = parent?.mediaList

                // The clicked position state.pos is passed as productId, so the viewer opens at
                // that media entry.
                val config = DeeplinkConfig(
                    mediaList,
                    productId = state.pos
                )

                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.MEDIA_FULLSCREEN_GLOBAL,
                        config,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }
        }
    }


}
