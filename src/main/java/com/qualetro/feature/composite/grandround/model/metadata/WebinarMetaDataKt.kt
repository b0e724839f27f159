/*
 * Extension that attaches a webinar status to WebinarMetaData as analytics properties and returns
 * a new copy.
 */
@file:JvmName("WebinarMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.basepropertykey.WebinarPropertyKey
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

fun WebinarMetaData.analyticsMiscData(status: String?): WebinarMetaData {
    val analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
        put(WebinarPropertyKey.PROPERTY_TYPE, status)
    }
    // Replaces any existing analyticsProperties outright instead of merging them, and leaves the
    // receiver unchanged.
    return this.copy(analyticsProperties = analyticsProperties)
}
