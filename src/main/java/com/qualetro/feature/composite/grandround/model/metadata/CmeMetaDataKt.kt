/*
 * Builds CME analytics properties from credit, post type and speciality, and returns a CmeMetaData
 * copy that carries them.
 */
@file:JvmName("CmeMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.basepropertykey.CmePropertyKeys
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Replaces any existing analyticsMiscData rather than merging with it, and leaves the receiver
 * unchanged.
 */
fun CmeMetaData.analyticsMiscData(credit: Int?, postType: String?, speciality: String?): CmeMetaData {
    val analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
        put(CmePropertyKeys.CREDIT, credit)
        put(CmePropertyKeys.POST_TYPE, postType)
        put(CmePropertyKeys.SPECIALITY, speciality)
    }
    return copy(analyticsMiscData = analyticsProperties)
}
