/*
 * A single connection click event whose id matches
 * FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK, so both carry one string.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GRConnectionEventType(override val id: String) : BaseEventType {
    CONNECTION_REQUEST_SENT_CLICK("CONNECTION_REQUEST_SENT_CLICK"),
}
