/*
 * Builds an analytics event from feed metadata plus the current screen's extras and logs it
 * through the use case's analyticsManager.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig

suspend fun GRRepostFeedAdapterClickUseCase.sendAnalytics(data: GRFeedMetaData, extras: ScreenExtras) {
    val event = AnalyticsEventConfig.Builder(data.eventType).setProperties(data.analyticsProperties)
        .setParams {
            productType(data.productType)
            productTypeId(data.productTypeId)
            // The screen name comes from extras, not from the metadata.
            screenNameV2(extras.screenType.id)
        }.build()
    analyticsManager.logEvent(event)
}
