package com.qualetro.feature.composite.feed.model

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel

/**
 * The post shown on the feed detail screen: its card as the feed mappers draw it (a post or a
 * repost), or null when the detail came without a feed.
 */
data class FeedDetailUiModel(
    val feedCard: GRProductBaseUiModel?
)
