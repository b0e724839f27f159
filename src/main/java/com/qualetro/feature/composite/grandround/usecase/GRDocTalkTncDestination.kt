/*
 * Opens a channel's terms-and-conditions page through the default web-view deep link. The deep
 * link is built on invocation from the use case's context, the channel's URL and the caller's
 * analytics screen name.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkTncDestination(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val model: ChannelUiModel,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.DEFAULT_WEB_VIEW,
            DeeplinkConfig(model = model.channelTncUrl, toolBarTitle = ""),
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
