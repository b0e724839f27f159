/*
 * Holds a feed-detail result: an optional feed and an optional repost, both null by default.
 */
package com.qualetro.domain.composite.feeddetail.model

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRRepostDataModel

data class FeedDetailDataModel(
    val feed: GRFeedDataModel? = null,
    val repostFeed: GRRepostDataModel? = null,
)
