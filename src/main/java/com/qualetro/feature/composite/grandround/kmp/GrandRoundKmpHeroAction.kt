/*
 * Hero-card action kinds delivered to GrandRoundKmpHeroActionHandler.onAction with a payload and
 * card index.
 */
package com.qualetro.feature.composite.grandround.kmp

enum class GrandRoundKmpHeroAction {
    LIKE,
    COMMENT,
    DX,
    REPOST,
    SHARE,
    BOOKMARK,
    PROFILE,
    FOLLOW,
    CARD_CLICK,
    VERIFY_NOW,
    SCROLL_CARD,
    CARD_ENTRY,
    CARD_EXIT,
}
