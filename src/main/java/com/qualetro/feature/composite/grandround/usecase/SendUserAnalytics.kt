/*
 * Logs a user-item analytics event that carries only screen name and product type as params; no
 * analytics properties are set.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

suspend fun GRRepostFeedAdapterClickUseCase.sendUserAnalytics(data: GRFeedUserMetaData) {
    val event = AnalyticsEventConfig.Builder(data.eventType).setParams {
        screenNameV2(data.screenNameV2)
        productType(data.productType)
    }.build()
    analyticsManager.logEvent(event)
}
