/*
 * Logs a poll event built from the poll metadata's event type and properties, with screen name,
 * product type and numeric feed id as params.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

/**
 * Send analytics for poll.
 */

internal suspend fun GRFeedAdapterClickUseCase.sendPollAnalytics(data: FeedPollMetaData) {
    val config = AnalyticsEventConfig.Builder(data.eventType)
        .setParams {
            screenNameV2(data.screenName)
            // The feed id is a string, so toIntOrNull gives null when it isn't numeric, e.g. "42"
            // gives 42 and "abc" gives null.
            productTypeId(data.feedId.toIntOrNull())
            productType(data.productType)
        }
        .setProperties(data.analyticsProperties)
        .build()
    analyticsManager.logEvent(config)
}
