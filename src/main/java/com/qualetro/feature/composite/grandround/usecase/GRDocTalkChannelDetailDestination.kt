/*
 * Describes, as a function, a deep link to a channel's detail screen. It is built only when the
 * navigator invokes it, from the use case's context and the caller's analytics screen name.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkChannelDetailDestination(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val channelId: Int,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    /**
     * When analyticsExtraInfo or its screen name is null, the label becomes an empty string rather
     * than null. channelId goes into DeeplinkConfig unchanged.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.CHANNEL_DETAIL,
            DeeplinkConfig(channelId),
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
