/*
 * The three media kinds that DQXHeroCarouselMediaInput.mainImgType can hold.
 */
package org.example.hero.dqxherocarousel

enum class DQXHeroCarouselMediaType { pdf, video, img }
