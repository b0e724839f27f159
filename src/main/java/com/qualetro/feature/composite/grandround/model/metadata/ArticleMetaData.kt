/*
 * Carries one article's data as an immutable value: its id, product type, channel, follow and
 * bookmark state, list position, parent, anchor view and analytics payload. Only id, eventType and
 * screenName must be given.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import android.view.View
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * productType defaults to the article product type's id converted to Int. Because this is a data
 * class, equals and hashCode take in every property, anchorView included.
 */
data class ArticleMetaData(
    val id: Int,
    val productType: Int = GRProductType.ARTICLE.id.toInt(),
    val productTypeId: Int? = null,
    val channel: ChannelUiModel? = null,
    val isFollowed: Boolean? = null,
    val position: Int? = null,
    val parentPosition: Int? = null,
    val parentId: String? = null,
    val safeUrl: String? = null,
    val ecId: Int? = null,
    val anchorView: View? = null,
    val isBookmarked: Boolean? = null,
    val entitySubType: String? = null,
    val eventType: BaseEventType,
    val screenName: String,
    val analyticsProperties: AnalyticsProperties<BasePropertyKey, Any>? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null
)
