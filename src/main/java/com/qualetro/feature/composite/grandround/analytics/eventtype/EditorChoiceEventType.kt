/*
 * Event types for editor's choice content: view all, profile clicks, feed card actions and
 * reference card opens.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

// EC Packets
enum class EditorChoiceEventType(override val id: String) : BaseEventType {

    EC_VIEWALL_CLICK("EC_VIEWALL_CLICK"),
    PROFILE_CLICK("PROFILE_CLICK"),
    FEED_BOOKMARK_CLICK("FEED_BOOKMARK_CLICK"),
    FEED_VIEWMORE_CLICK("FEED_VIEWMORE_CLICK"),
    FEED_CARD_CLICK("FEED_CARD_CLICK"),
    /**
     * Shares its id with ArticleEventType.REFERENCE_CARD_CLICK.
     */
    REFERENCE_CARD_CLICK("REFERENCE_CARD_CLICK")
}
