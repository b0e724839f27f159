/*
 * Handles clicks coming from the community carousel. When the state is ViewAllClicked, it works
 * out a listing deeplink and a community listing type from the carousel's nudge type, then asks
 * NavigationManager to open that deeplink with the activity context. Every other state is ignored.
 * Of the Param fields, only state and analyticsExtraInfo are read; model and screenExtras are not
 * used here.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context


import com.qualetro.data.composite.grandround.constants.CommunityListingType
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

class GRCommunityCarouselAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
) : FlowHandler<GRCommunityCarouselAdapterClickUseCase.Param, Any>() {

    /**
     * The optional analyticsExtraInfo only supplies the source screen name for navigation.
     */
    data class Param(
        val state: GRCommunityCarouselViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    override suspend fun start(param: Param) {
        val type = param.state
        /**
         * Only ViewAllClicked triggers navigation; the else branch below does nothing.
         */
        when (type) {
            is GRCommunityCarouselViewState.ViewAllClicked -> {
                // This starts at the public value so the fallback branch, which does not assign
                // it, still pairs a public deeplink with the public listing type.
                var communityType = CommunityListingType.PUBLIC_LIST_ALL
                // For example, a carousel type that GRNudgeType.from maps to MY_COMMUNITY_CAROUSEL
                // yields COMMUNITY_MY_LISTING_ALL with MY_LIST_ALL. Any other type falls back to
                // the public pair.
                val deeplinkType = when(GRNudgeType.from(type.carouselType)) {
                    GRNudgeType.PUBLIC_COMMUNITY_CAROUSEL -> {
                        communityType = CommunityListingType.PUBLIC_LIST_ALL
                        DeeplinkType.COMMUNITY_PUBLIC_LISTING_ALL
                    }
                    GRNudgeType.MY_COMMUNITY_CAROUSEL -> {
                        communityType = CommunityListingType.MY_LIST_ALL
                        DeeplinkType.COMMUNITY_MY_LISTING_ALL
                    }
                    else -> {
                        DeeplinkType.COMMUNITY_PUBLIC_LISTING_ALL
                    }
                }
                // The deeplink config carries only the listing type's id, so the listing screen
                // learns which list to show from this value.
                val config = DeeplinkConfig(
                    communityType.id
                )
                // A missing analyticsExtraInfo or screen name becomes an empty sourceScreenName,
                // not null.
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = deeplinkType,
                        config = config,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            else -> {

            }

        }
    }
}
