/*
 * Event types for community actions, covering viewing, opening the card, sharing, joining
 * directly, requesting to join and withdrawing.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class CommunityEventType(override val id: String) : BaseEventType {
    COMMUNITY_VIEW_CLICK("COMMUNITY_VIEW_CLICK"),
    COMMUNITY_REQUEST_TO_JOIN_CLICK("COMMUNITY_REQUEST_TO_JOIN_CLICK"),
    COMMUNITY_WITHDRAW_CLICK("COMMUNITY_WITHDRAW_CLICK"),
    COMMUNITY_JOIN_CLICK("COMMUNITY_JOIN_CLICK"),
    COMMUNITY_SHARE_CLICK("COMMUNITY_SHARE_CLICK"),
    COMMUNITY_CARD_CLICK("COMMUNITY_CARD_CLICK"),
}
