package org.example.hero.dqxherocarousel

/**
 * One DX tag: [key] picks its icon (DQXHeroCarouselViewConstant.getDXTagImage), [name] is its label.
 */
class DQXHeroCarouselDXTagInput(
    val key: String,
    val name: String,
)
