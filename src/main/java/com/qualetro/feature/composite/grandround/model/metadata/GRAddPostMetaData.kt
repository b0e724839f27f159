/*
 * Immutable record of a product type, an add-post event type and a screen type.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.AddPostEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType

/**
 * Every field is required, because none has a default.
 */
data class GRAddPostMetaData(
    val productType: Int,
    val eventName: AddPostEventType,
    val screenType: ScreenType
)
