/*
 * Entry, visit, refresh-visit and pull-to-refresh events as BaseEventType constants whose ids
 * equal their names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GRCoreEventType(override val id: String) : BaseEventType {
    PULL_REFRESH("PULL_REFRESH"),
    GR_ENTRY("GR_ENTRY"),
    GR_VISIT("GR_VISIT"),
    GR_REFRESH_VISIT("GR_REFRESH_VISIT"),
}
