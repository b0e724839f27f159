/*
 * Copies the analytics fields of a home feed card config into a new DCFeedAnalyticsModelDb,
 * returning a fresh object even when the config is null.
 */
package com.qualetro.analytics.di.legacy

import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.feature.core.analytics.HomeFeedCardConfig
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Pure mapper: HomeFeedCardConfig → DCFeedAnalyticsModelDb. No logic, no side effects.
 */
class HomeFeedCardAnalyticsLegacyMapper @Inject constructor() : Mapper<HomeFeedCardConfig?, DCFeedAnalyticsModelDb> {
    /**
     * A null config or null homeFeedConfigParams gives a model whose nullable fields are null and
     * whose two product type fields fall back to 0.
     */
    override fun convert(from: HomeFeedCardConfig?): DCFeedAnalyticsModelDb {
        return DCFeedAnalyticsModelDb().apply {
            screenName = from?.homeFeedConfigParams?.screenName
            productType = from?.homeFeedConfigParams?.productType ?: 0
            productTypeId = from?.homeFeedConfigParams?.productTypeId ?: 0
            // Only the scroll type's id is stored, not the object.
            scrollType = from?.scrollType?.id
            dreMetaAlgo = from?.homeFeedConfigParams?.dreMetaAlgo
            dreMetaType = from?.homeFeedConfigParams?.dreMetaType
            dreMetaRefKey = from?.homeFeedConfigParams?.dreMetaRefKey
            analyticsExtraWidget = from?.homeFeedConfigParams?.analyticsExtraWidget
            entityType = from?.homeFeedConfigParams?.entityType
            entityCode = from?.homeFeedConfigParams?.entityCode
        }
    }
}
