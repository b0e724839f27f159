/*
 * Wraps a caller-built DeeplinkConfig into a profile deep link, created only when invoked. The
 * screen name from Param is used, or an empty string when analytics info or its name is null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkProfileDestination(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val config: DeeplinkConfig,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    /**
     * The config passes through untouched, so whichever profile the caller encoded in it is the
     * one opened.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.PROFILE,
            config,
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
