/*
 * Logs a feed user action event from the metadata's event type with screen name, product type and
 * product type id params; unlike sendAnalytics and sendPollAnalytics, it sets no properties.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

/**
 * Fire analytics event for feed user actions.
 */
internal suspend fun GRFeedAdapterClickUseCase.sendUserAnalytics(data: GRFeedUserMetaData) {
    val config = AnalyticsEventConfig.Builder(data.eventType)
        .setParams {
            screenNameV2(data.screenNameV2)
            productType(data.productType)
            productTypeId(data.productTypeId)
        }.build()
    analyticsManager.logEvent(config)
}
