/*
 * Builds an analytics property map for poll metadata and returns a copy that carries it, leaving
 * the receiver unchanged. The map holds the product id, the feed product type, the grand-round
 * screen name, the option id and the current time.
 */
@file:JvmName("FeedPollMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.GrFeedPollPropertyKey
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

fun FeedPollMetaData.analyticsMiscData(productId: Int?, optionId: Int?): FeedPollMetaData {
    // A new map is created on each call, so any properties already on the receiver are replaced,
    // not merged.
    val analyticsProperties = AnalyticsProperties<BasePropertyKey, Any?>()
    analyticsProperties.put(GrFeedPollPropertyKey.PRODUCT_ID, productId)
    // Product type and screen name come from constants, not from the receiver's productType and
    // screenName fields.
    analyticsProperties.put(GrFeedPollPropertyKey.PRODUCT_TYPE, GRProductType.FEED.id)
    analyticsProperties.put(GrFeedPollPropertyKey.SCREEN_NAME, ScreenType.GRAND_ROUND.id)
    analyticsProperties.put(GrFeedPollPropertyKey.OPTION_ID, optionId)
    // The timestamp is taken at call time, in epoch milliseconds.
    analyticsProperties.put(GrFeedPollPropertyKey.TIME_STAMP, System.currentTimeMillis())
    return this.copy(analyticsProperties = analyticsProperties)
}
