/*
 * Immutable analytics context for a feed user: a required FeedUserEventType and nullable screen
 * name, with story flags defaulting to false and product numbers to 0.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType

data class GRFeedUserMetaData(
    val eventType            : FeedUserEventType,
    val screenNameV2         : String?,
    val isStoryAvailable     : Boolean?= false,
    val isStoryViewed        : Boolean?= false,
    val productType          : Int= 0,
    val productTypeId        : Int= 0
)
