/*
 * Extension helper that puts a post type and speciality into analytics properties on a feed
 * metadata value and returns a changed copy.
 */
@file:JvmName("GRFeedMetaDataKt")

package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

fun GRFeedMetaData.analyticsMiscData(postType: String?, speciality: String?): GRFeedMetaData {
    // A new property map is built each call, so any analyticsProperties already on the receiver
    // are replaced, not merged.
    val analyticsP        = AnalyticsProperties<BasePropertyKey,Any>()
    analyticsP.put(FeedPropertyKey.POST_TYPE, postType)
    analyticsP.put(FeedPropertyKey.SPECIALITY, speciality)
    // The receiver is left unchanged, so callers must use the returned copy.
    return this.copy(analyticsProperties = analyticsP)
}
