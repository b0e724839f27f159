/*
 * Immutable analytics context for a webinar item. Only productTypeId, eventType and screenName
 * must be passed, and most other fields default to null. productType instead defaults to the
 * webinar id from GRProductType, converted with toInt.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * As a data class, copy lets extension functions replace one field, such as analyticsProperties,
 * while keeping every other value.
 */
data class WebinarMetaData(
    val productTypeId: Int,
    val entityCode: String? = null,
    val position: Int? = null,
    val isConsent: Int? = null,
    val consentType: String? = null,
    val showCheckBox: Int? = null,
    val eventType: BaseEventType,
    val screenName: String,
    val productType: Int = GRProductType.WEBINAR.id.toInt(),
    val channel: ChannelUiModel? = null,
    val isFollowed: Boolean? = null,
    val analyticsProperties: AnalyticsProperties<BasePropertyKey, Any>? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null,
)
