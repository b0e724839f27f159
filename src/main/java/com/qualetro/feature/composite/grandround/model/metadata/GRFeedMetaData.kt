/*
 * Immutable analytics context for a feed item: a required FeedEventType and nullable screen name,
 * plus optional product, timing, expansion, repost and property data.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Only eventType and screenNameV2 have no defaults, so callers must pass both; triggerAnalytics is
 * a nullable Boolean defaulting to true.
 */
data class GRFeedMetaData(
    val productTypeId         : Int?= null,
    val productType           : Int?= null,
    val eventType             : FeedEventType,
    val screenNameV2          : String?,
    val startTime             : Long?= null,
    val isFeedKindCase        : Boolean = false,
    val analyticsProperties   : AnalyticsProperties<BasePropertyKey,Any>?= null,
    val isContentExpanded     : Boolean = false,
    val repostMetaData        : RepostMetaData?= null,
    val entitySubType         : String?= null,
    val triggerAnalytics      : Boolean?= true,
)
