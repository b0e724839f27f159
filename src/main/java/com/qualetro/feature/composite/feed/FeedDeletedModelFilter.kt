package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

/**
 * Matches feed models whose feed id or entity code equals the deleted id.
 */
private class FeedDeletedModelFilter(
    private val targetId: String
) : (GRFeedDataModel) -> Boolean {
    override fun invoke(model: GRFeedDataModel): Boolean {
        // A null feedId never equals the non-null target, so entityCode is then the only way to
        // match.
        return model.feedId?.toString() == targetId || model.entityCode == targetId
    }
}
