/*
 * Event-card clicks (share, view schedule, mark going, view details) as BaseEventType constants,
 * and every id equals the constant's name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GREventCardAnalyticsEventType(override val id: String) : BaseEventType {
    EVENT_SHARE_CLICK("EVENT_SHARE_CLICK"),
    VIEW_SCHEDULE_CLICK("VIEW_SCHEDULE_CLICK"),
    MARK_GOING_CLICK("MARK_GOING_CLICK"),
    EVENT_VIEW_DETAILS_CLICK("EVENT_VIEW_DETAILS_CLICK"),
}
