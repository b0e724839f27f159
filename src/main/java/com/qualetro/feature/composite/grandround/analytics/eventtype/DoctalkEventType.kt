/*
 * Event types for Doctalk cards: opening, liking, commenting and sharing. Each id is identical to
 * its constant name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class DoctalkEventType(override val id: String) : BaseEventType {
    DOCTALK_SHARE_CLICK("DOCTALK_SHARE_CLICK"),
    DOCTALK_CARD_CLICK("DOCTALK_CARD_CLICK"),
    DOCTALK_LIKE_CLICK("DOCTALK_LIKE_CLICK"),
    DOCTALK_COMMENT_CLICK("DOCTALK_COMMENT_CLICK"),
}
