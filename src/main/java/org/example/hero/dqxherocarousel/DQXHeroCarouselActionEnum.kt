/*
 * Names the carousel events sent to the action handler, including card entry and exit.
 */
package org.example.hero.dqxherocarousel

enum class DQXHeroCarouselActionEnum {
    like, comment, dx, repost, share, bookmark, profile, follow,
    cardClick, verifyNow, scrollCard, cardEntry, cardExit
}
