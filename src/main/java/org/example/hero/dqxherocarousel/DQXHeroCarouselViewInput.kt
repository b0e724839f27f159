/*
 * Carousel section data: a header title plus one entry per hero card.
 */
package org.example.hero.dqxherocarousel

class DQXHeroCarouselViewInput(
    val headerTitle: String,
    val heroList: MutableList<DQXHeroCarouselViewInputList>
)
