/*
 * Holds the id, event type, screen type and product type of a drug sample analytics event, all
 * required.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.DrugSampleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType

data class DrugSampleMetaData(
    val id: Int,
    val eventType: DrugSampleEventType,
    val screenType: ScreenType,
    val productType: Int
)
