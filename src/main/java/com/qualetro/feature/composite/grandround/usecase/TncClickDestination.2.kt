/*
 * Builds a deep link that opens the channel's terms and conditions URL in the default web view,
 * tagged with the analytics screen name from the click parameters.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class TncClickDestination(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val channel: ChannelUiModel,
    private val param: GRWebinarAdapterClickUseCaseV2.Param,
) : () -> Destination {

    override fun invoke(): Destination {
        // A missing analytics info or screen name becomes an empty string rather than null.
        val analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        return Destination.DeepLink(
            context = useCase.context,
            deeplinkType = DeeplinkType.DEFAULT_WEB_VIEW,
            deeplinkConfig = DeeplinkConfig(channel.channelTncUrl, title = ""),
            analyticsScreenName = analyticsScreenName
        )
    }
}
