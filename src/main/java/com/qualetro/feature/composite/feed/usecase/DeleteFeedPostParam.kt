package com.qualetro.feature.composite.feed.usecase

/**
 * Only feedId reaches the repository; the rest only feed the FeedDelete event.
 */
data class DeleteFeedPostParam(
    val feedId: String,
    /** Forwarded to the `FeedDelete` event; all four repost-source fields are optional. */
    val repostSourceProductId: Int? = null,
    val repostSourceProductType: Int? = null,
    val repostSourceEntityCode: String? = null,
    val repostSourceEntitySubType: String? = null
)
