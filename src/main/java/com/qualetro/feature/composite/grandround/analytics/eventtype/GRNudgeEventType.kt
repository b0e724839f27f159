/*
 * Clicks on profile, verify and filter nudges, as BaseEventType constants whose ids equal their
 * names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GRNudgeEventType(override val id: String) : BaseEventType {
    PROFILE_NUDGE_CLICK("PROFILE_NUDGE_CLICK"),
    VERIFY_NUDGE_CLICK("VERIFY_NUDGE_CLICK"),
    GR_FILTER_NUDGE_CLICK("GR_FILTER_NUDGE_CLICK"),
}
