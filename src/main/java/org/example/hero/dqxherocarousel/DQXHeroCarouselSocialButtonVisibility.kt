/*
 * Six flags, each false by default, so every social button shows unless a caller hides it.
 */
package org.example.hero.dqxherocarousel

class DQXHeroCarouselSocialButtonVisibility(
    val hideBtnLike: Boolean = false,
    val hideBtnComment: Boolean = false,
    val hideBtnShare: Boolean = false,
    val hideBtnDx: Boolean = false,
    val hideBtnRepost: Boolean = false,
    val hideBtnBookmark: Boolean = false
)
