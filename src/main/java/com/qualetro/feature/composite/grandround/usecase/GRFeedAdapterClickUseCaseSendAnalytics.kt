/*
 * Builds an analytics event from the feed metadata's event type and properties and logs it through
 * the use case's analytics manager.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

/**
 *  Send analytics.
 */
internal suspend fun GRFeedAdapterClickUseCase.sendAnalytics(data: GRFeedMetaData, screenExtras : ScreenExtras) {
    // Params come from GRFeedAdapterClickUseCaseSendAnalyticsParams, applied with the params
    // builder as its receiver.
    val config = AnalyticsEventConfig.Builder(data.eventType)
        .setProperties(data.analyticsProperties)
        .setParams { GRFeedAdapterClickUseCaseSendAnalyticsParams(data, screenExtras) }
        .build()
    analyticsManager.logEvent(config)
}
