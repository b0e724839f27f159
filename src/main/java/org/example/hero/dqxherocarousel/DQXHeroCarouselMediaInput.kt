/*
 * An image URL, a media type, a multiple-media flag, and a name defaulting to empty.
 */
package org.example.hero.dqxherocarousel

class DQXHeroCarouselMediaInput(
    val mainImgUrl: String,
    val mainImgType: DQXHeroCarouselMediaType,
    val isMultipleMedia: Boolean,
    val mediaName: String = "",
)
