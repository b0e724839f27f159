/*
 * Pairs a required event type with a screen name, and neither may be null.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class PostProgressMetaData(val eventType: BaseEventType, val screenName: String)
