/*
 * Health card download, share and edit clicks as BaseEventType constants with ids equal to their
 * names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GRHealthCardEventType(override val id: String) : BaseEventType {
    HEALTH_CARD_DOWNLOAD_CLICK("HEALTH_CARD_DOWNLOAD_CLICK"),
    HEALTH_CARD_SHARE_CLICK("HEALTH_CARD_SHARE_CLICK"),
    HEALTHCARD_EDIT_CLICK("HEALTHCARD_EDIT_CLICK"),
}
