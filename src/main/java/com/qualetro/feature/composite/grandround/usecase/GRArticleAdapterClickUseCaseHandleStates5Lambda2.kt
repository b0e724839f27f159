/*
 * Builds on demand a target destination pointing at a community detail screen.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination

 class GRArticleAdapterClickUseCaseHandleStates5Lambda2(
	private val useCase: GRArticleAdapterClickUseCase,
	private val text: String
) : Function0<Destination> {
	/**
	 * Non-numeric text such as "abc" gives a null id rather than throwing.
	 */
	override operator fun invoke(): Destination = Destination.Target(
		useCase.context,
		id = text.toIntOrNull(),
		type = TargetType.COMMUNITY_DETAIL.id
	)
}
