/*
 * Immutable holder of a feed poll's feed and entity ids, poll id, selection state, positions,
 * event type and analytics properties; analyticsMiscData in the companion file returns copies with
 * the properties filled in.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Product type and screen name default to the feed and grand-round ids; analyticsProperties stays
 * null until a copy with them is made.
 */
data class FeedPollMetaData(
    val feedId: String,
    val enitityCode: String,
    val pollId:Int?,
    val productType: Int = GRProductType.FEED.id,
    val isSelected: Boolean? = null,
    val position: Int? = null,
    val innerCardPosition: Int? = null,
    val eventType: BaseEventType,
    val screenName: String = ScreenType.GRAND_ROUND.id,
    val analyticsProperties: AnalyticsProperties<BasePropertyKey, Any?>? = null
)
