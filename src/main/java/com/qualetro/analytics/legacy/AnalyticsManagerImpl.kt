/*
 * Implements AnalyticsManager by converting feature-level configs into legacy models and handing
 * them to static legacy analytics entry points. Plain events go through AnalyticsLegacyMapper to
 * DcAnalyticsEventV2.backgroundWork. Home feed card start and end events go through
 * HomeFeedCardAnalyticsLegacyMapper to DCFeedAnalyticsEvent. The class keeps no state between
 * calls.
 */
package com.qualetro.analytics.legacy

import android.content.Context
import com.quarero.resourcelib.R
import com.qualetro.analytics.di.legacy.HomeFeedCardAnalyticsLegacyMapper
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.HomeFeedCardConfig
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.util.DcAnalyticsEventV2
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(private val analyticsLegacyMapper: AnalyticsLegacyMapper,
                                               private val homeFeedCardAnalyticsLegacyMapper: HomeFeedCardAnalyticsLegacyMapper,
                                               @ApplicationContext private val context: Context): AnalyticsManager{

    override suspend fun endHomeFeedCardAnalytics(config: HomeFeedCardConfig) {
        val analyticsModel = homeFeedCardAnalyticsLegacyMapper.convert(config)
        // Takes the same model values as the start call, but with entity code before entity type.
        // A null scrollType is sent as an empty string.
        DCFeedAnalyticsEvent.endFeedAnalytics(
            analyticsModel.productType,
            analyticsModel.productTypeId,
            analyticsModel.scrollType ?: "",
            analyticsModel.entityCode,
            analyticsModel.entityType,
            analyticsModel.dreMetaAlgo,
            analyticsModel.dreMetaType,
            analyticsModel.dreMetaRefKey,
            analyticsModel.analyticsExtraWidget
        )
    }

    override suspend fun logEvent(config: AnalyticsEventConfig) {
        DcAnalyticsEventV2.backgroundWork(analyticsLegacyMapper.convert(config))
    }

    /**
     * Does the same work as logEvent but can be called outside a coroutine. Both hand the
     * converted model to backgroundWork.
     */
    override fun logEventDirect(config: AnalyticsEventConfig) {
        DcAnalyticsEventV2.backgroundWork(analyticsLegacyMapper.convert(config))
    }

    override suspend fun startHomeFeedCardAnalytics(config: HomeFeedCardConfig) {
        val analyticsModel = homeFeedCardAnalyticsLegacyMapper.convert(config)
        // The screen argument is the grand round string resource id, not a resolved string. Entity
        // type and code come last here, in the reverse order of endFeedAnalytics.
        DCFeedAnalyticsEvent.startFeedAnalytic(
            analyticsModel.productType,
            analyticsModel.productTypeId,
            R.string.analytic_screen_grand_round,
            analyticsModel.scrollType ?: "",
            analyticsModel.dreMetaAlgo,
            analyticsModel.dreMetaType,
            analyticsModel.dreMetaRefKey,
            analyticsModel.analyticsExtraWidget,
            analyticsModel.entityType,
            analyticsModel.entityCode
        )
    }
}
