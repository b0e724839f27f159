/*
 * Holds a CME item's id, screen name and optional analytics and download context in read-only
 * properties, which callers change by making a copy.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * productType defaults to GRProductType.CME's id converted with toInt; every field except id and
 * screenName has a default.
 */
data class CmeMetaData(
    val id: Int,
    val eventType: BaseEventType? = null,
    val screenName: String,
    val productType: Int = GRProductType.CME.id.toInt(),
    val position: Int? = null,
    val isBookmarked: Boolean = false,
    val analyticsMiscData: AnalyticsProperties<BasePropertyKey, Any>? = null,
    val state: DownloadStateType? = null,
    val resourceUrl: String? = null,
)
