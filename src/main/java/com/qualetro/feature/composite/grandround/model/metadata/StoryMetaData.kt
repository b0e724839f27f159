/*
 * Immutable story analytics context: product ids, list position, event type, screen name and uuid
 * string.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class StoryMetaData(
    val productTypeId: Int,
    val productType: Int,
    val position: Int,
    val eventType: BaseEventType,
    val screenName: String,
    val uuid: String
)
