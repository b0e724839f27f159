/*
 * Attaches post type and speciality to an ArticleMetaData as analytics properties.
 */
@file:JvmName("ArticleMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Builds a new property set, so any analyticsProperties already on the receiver are replaced
 * rather than merged. It returns a copy and leaves the receiver unchanged.
 */
fun ArticleMetaData.analyticsMiscData(postType: String?, speciality: String?): ArticleMetaData {
    var analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>()
    analyticsProperties.put(ArticlePropertyKey.PROPERTY_TYPE, postType)
    analyticsProperties.put(ArticlePropertyKey.SPECIALITY, speciality)
return this.copy(analyticsProperties = analyticsProperties)
}
