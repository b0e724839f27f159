/*
 * Pharma and channel card clicks as BaseEventType constants, and the ids equal the names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class GRTherapeuticEventType(override val id: String) : BaseEventType {
    PHARMA_CARD_CLICK("PHARMA_CARD_CLICK"),
    CHANNEL_CARD_CLICK("CHANNEL_CARD_CLICK"),
}
