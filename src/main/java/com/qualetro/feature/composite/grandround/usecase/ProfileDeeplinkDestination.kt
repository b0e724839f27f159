/*
 * Builds a PROFILE deep-link destination when invoked. It combines the use case's context, an
 * already prepared DeeplinkConfig and the screen name taken from the click parameters.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

private class ProfileDeeplinkDestination(
    private val useCase: GRArticleAdapterClickUseCase,
    private val config: DeeplinkConfig,
    private val param: GRArticleAdapterClickUseCase.Param
) : () -> Destination {

    /**
     * If analyticsExtraInfo or its screen name is null, orEmpty passes an empty name instead of
     * null.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.PROFILE,
            config,
            param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        )
}
