/*
 * Works as a no-argument function that builds a Destination, so each call creates a deep link that
 * opens the channel's terms URL in the default web view with an empty toolbar title.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ChannelTncClickDestination(
    private val useCase: GRFeedAdapterClickUseCase,
    private val channel: ChannelUiModel,
    private val param: GRFeedAdapterClickUseCase.Param,
) : () -> Destination {
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.DEFAULT_WEB_VIEW,
            DeeplinkConfig(
                channel.channelTncUrl,
                toolBarTitle = "",
            ),
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
