/*
 * Produces a navigation Target for a community detail screen from a community id held as text,
 * resolved when the navigator invokes it.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkCommunityDetailDestination(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val communityId: String,
) : () -> Destination {
    override fun invoke(): Destination =
        Destination.Target(
            useCase.context,
            id = communityId.toIntOrNull(),
            type = TargetType.COMMUNITY_DETAIL.id,
        )
}
