/*
 * One hero card's data: author profile, texts, tags, counters, optional media, DX and lock inputs,
 * social button visibility, like and bookmark flags, line limit and read-more text, plus a payload
 * of entity identifiers.
 */
package org.example.hero.dqxherocarousel

import org.example.hero.dqxprofileview.DQXProfileViewInput

class DQXHeroCarouselViewInputList(
    val userViewInput: DQXProfileViewInput,
    val contentTitle: String,
    val description: String,
    val tags: MutableList<String>,
    val likeAndCommentText: String,
    val totalViewsText: String,
    val payload: DQXHeroCarouselViewPayload,
    val backgroundImageUrl: DQXHeroCarouselMediaInput?,
    val isMultipleImages: Boolean,
    val dxInput: DQXHeroCarouselDXInput?,
    val socialBtnVisibility: DQXHeroCarouselSocialButtonVisibility,
    val isBookmark: Boolean,
    val isLike: Boolean,
    val maxLine: Int,
    val readMoreText: String,
    val isWithoutThought: Boolean,
    val lockInput: DQXHeroCarouselLockInput?
)
