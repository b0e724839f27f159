/*
 * Supplies a destination that opens the channel's channelTncUrl through the default web-view
 * deeplink with an empty toolbar title.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class TncDeepLinkDestination(
    private val useCase: GRArticleAdapterClickUseCase,
    private val model: ChannelUiModel,
    private val param: GRArticleAdapterClickUseCase.Param
) : () -> Destination {
    override fun invoke(): Destination {
        // Builds a new destination on each invoke, using the use case's context. When param has no
        // analyticsExtraInfo or no screen name, the analytics screen name falls back to an empty
        // string.
        return Destination.DeepLink(
            context = useCase.context,
            link = DeeplinkType.DEFAULT_WEB_VIEW,
            config = DeeplinkConfig(
                model = model.channelTncUrl,
                toolBarTitle = ""
            ),
            analyticScreenName = param.analyticsExtraInfo?.analyticsScreenName
                ?: ""
        )
    }
}
