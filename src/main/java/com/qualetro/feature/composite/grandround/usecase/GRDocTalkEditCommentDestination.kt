/*
 * Wraps a caller-built DeeplinkConfig into an edit-comment deep link, created only when the
 * navigator invokes it. The screen name falls back to an empty string when analytics info is
 * absent.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkEditCommentDestination(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val config: DeeplinkConfig,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    /**
     * The config is forwarded unchanged, so the caller fully decides what the edit screen
     * receives.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.EDIT_COMMENT,
            config,
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
