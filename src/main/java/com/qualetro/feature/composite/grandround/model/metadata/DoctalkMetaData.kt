/*
 * Carries the id, screen, event type and optional channel, follow state and analytics context for
 * a Doctalk event. The helper below attaches the speciality as an analytics property.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.BasePropertyKey

data class DoctalkMetaData(
    val id: Int,
    val position: Int? = null,
    val eventType: BaseEventType,
    val screenName: String,
    val productType: Int = GRProductType.DOCTALK.id.toInt(),
    val channel: ChannelUiModel? = null,
    val isFollowed: Boolean? = null,
    val analyticsProperties: AnalyticsProperties<BasePropertyKey, Any>? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null
)

/**
 * Returns a copy instead of changing the receiver, so the original instance keeps its own
 * analyticsProperties.
 */
fun DoctalkMetaData.analyticsMiscData(speciality: String?): DoctalkMetaData {
    val property = AnalyticsProperties<BasePropertyKey, Any>().apply {
        put(ArticlePropertyKey.SPECIALITY, speciality)
    }
    /**
     * The new one-key property set replaces any existing analyticsProperties entirely, so earlier
     * keys are not carried over.
     */
    return this.copy(analyticsProperties = property)
}
