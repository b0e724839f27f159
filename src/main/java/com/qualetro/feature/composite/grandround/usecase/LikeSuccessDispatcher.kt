/*
 * Broadcasts a FeedLikeEvent through EventDispatcher only when the like response is a success; any
 * other response dispatches nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.network.Resource

internal fun dispatchLikeSuccess(
    response: Resource<SocialActionResponseV2?>,
    model: GRFeedDataModel?,
    reaction: Boolean,
    value: String,
    rootId: String
) {
    if (response is Resource.Success) {
        // The count is the model's total plus one for a like or minus one for an unlike, floored
        // at zero: 4 liked gives 5, and a null model unliked gives −1, which becomes 0.
        EventDispatcher.dispatch(
            event = FeedLikeEvent(
                pathId = value,
                rootId = rootId,
                liked = reaction,
                totalCount = ((model?.totalLikes ?: 0L) + if (reaction) 1 else -1).coerceAtLeast(0L)
            )
        )
    }
}
