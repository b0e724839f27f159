/*
 * Builds the navigation target for a community detail screen from the shared use case's context
 * and the content id.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination

internal class CommunityDetailDestination(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val contentId: String,
) : () -> Destination {
    override fun invoke(): Destination {
        // A content id that is not an integer, such as "12a", gives a null target id instead of
        // throwing.
        return Destination.Target(
            context = useCase.context,
            id = contentId.toIntOrNull(),
            type = TargetType.COMMUNITY_DETAIL.id
        )
    }
}
