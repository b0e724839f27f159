/*
 * Extension on the params builder that sendAnalytics hands to setParams, receiving the feed
 * metadata and screen extras for that event.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.analytics.EventConfigParams

internal fun EventConfigParams.Builder.GRFeedAdapterClickUseCaseSendAnalyticsParams(
    data: GRFeedMetaData,
    screenExtras: ScreenExtras
) {

}
