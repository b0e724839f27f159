/*
 * Pairs a nullable numeric product type with a required event type.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.NCPEventType

/**
 * Only screenNameV2 has a default, null.
 */
data class NCPMetaData(
    val productTypeId:Int?,
    val eventType: NCPEventType,
    val screenNameV2: String?= null
)
