/*
 * Holds a banner's id, screen name, product type and banner-specific event type, with every field
 * required.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.BannerEventType

data class BannerMetaData(
    val id: Int,
    val screenName: String,
    val eventType: BannerEventType,
    val productType: Int,
)
