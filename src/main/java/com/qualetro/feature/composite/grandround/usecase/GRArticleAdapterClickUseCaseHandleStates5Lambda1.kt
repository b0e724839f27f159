/*
 * Builds on demand a deeplink destination to the channel detail screen for the captured channel
 * id.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

 class GRArticleAdapterClickUseCaseHandleStates5Lambda1(
	private val useCase: GRArticleAdapterClickUseCase,
	private val channelId: Int,
	private val param: GRArticleAdapterClickUseCase.Param
) : Function0<Destination> {
	/**
	 * The channel id goes in the config's model slot. The screen name defaults to an empty string
	 * when analytics info is absent.
	 */
	override operator fun invoke(): Destination = Destination.DeepLink(
		useCase.context, DeeplinkType.CHANNEL_DETAIL,
		DeeplinkConfig(
			model = channelId
		),
		param.analyticsExtraInfo?.analyticsScreenName ?: ""
	)
}
