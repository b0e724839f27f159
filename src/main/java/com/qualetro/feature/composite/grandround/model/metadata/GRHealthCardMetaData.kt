/*
 * Immutable value holder carrying nullable product identifiers alongside a required event type;
 * data class equality compares every field.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.GRHealthCardEventType

data class GRHealthCardMetaData (
    val productTypeId : Int?,
    val productType : Int?,
    val ncpProductId : Int?,
    val eventType : GRHealthCardEventType,
    val screenNameV2: String? = null
)
