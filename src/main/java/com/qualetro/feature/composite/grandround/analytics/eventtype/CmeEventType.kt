/*
 * Event types for CME cards: opening, sharing, bookmarking and the offline download for solving.
 * Each id equals its constant name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class CmeEventType(override val id: String): BaseEventType {
    CME_CARD_CLICK("CME_CARD_CLICK"),
    CME_SHARE_CLICK("CME_SHARE_CLICK"),
    CME_BOOKMARK_CLICK("CME_BOOKMARK_CLICK"),
    CME_SOLVE_OFFLINE_DOWNLOAD_CLICK("CME_SOLVE_OFFLINE_DOWNLOAD_CLICK")

}
