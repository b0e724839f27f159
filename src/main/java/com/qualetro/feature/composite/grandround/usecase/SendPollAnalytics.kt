/*
 * Builds and logs a poll analytics event, taking every field from the poll metadata.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

suspend fun GRRepostFeedAdapterClickUseCase.sendPollAnalytics(data: FeedPollMetaData) {
    val event = AnalyticsEventConfig.Builder(data.eventType).setParams {
        screenNameV2(data.screenName)
        // A non-numeric feedId becomes null here instead of throwing.
        productTypeId(data.feedId.toIntOrNull())
        productType(data.productType)
    }.setProperties(data.analyticsProperties).build()
    analyticsManager.logEvent(event)
}
