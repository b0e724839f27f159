package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.extensions.analyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

/**
 * When invoked, builds a deep-link destination that opens the channel's terms URL in the default
 * web view, with an empty toolbar title. Analytics meta comes from the click parameter's model
 * when one is present. The screen name is taken from the parameter's extra info, or is empty when
 * that is null.
 */
class TncClickDestination(
    private val useCase: GRWebinarAdapterClickUseCase,
    private val model: ChannelUiModel,
    private val param: GRWebinarAdapterClickUseCase.Param,
) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(
        context = useCase.context,
        link = DeeplinkType.DEFAULT_WEB_VIEW,
        config = DeeplinkConfig(
            model = model.channelTncUrl,
            toolBarTitle = "",
            analyticsDreMeta = param.model.analyticsDreMetaOrNull()
        ),
        analyticScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
    )
}
