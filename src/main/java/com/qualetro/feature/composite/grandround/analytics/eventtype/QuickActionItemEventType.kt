/*
 * One event, the action bar click, as a BaseEventType constant whose id equals its name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class QuickActionItemEventType(override val id: String) : BaseEventType {
    GR_ACTION_BAR_CLICK("GR_ACTION_BAR_CLICK"),
}
