/*
 * Event types for reference card actions: opening, liking, bookmarking, sharing and commenting.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class ArticleEventType(override val id: String): BaseEventType {
    /**
     * Has the same id as EditorChoiceEventType.REFERENCE_CARD_CLICK, so the id string alone cannot
     * tell the two apart.
     */
    REFERENCE_CARD_CLICK("REFERENCE_CARD_CLICK"),
    REFERENCE_LIKE_CLICK("REFERENCE_LIKE_CLICK"),
    REFERENCE_BOOKMARK_CLICK("REFERENCE_BOOKMARK_CLICK"),
    REFERENCE_SHARE_CLICK("REFERENCE_SHARE_CLICK"),
    REFERENCE_CARD_COMMENT_CLICK("REFERENCE_CARD_COMMENT_CLICK")

}
