/*
 * Holds optional colors for an NCP grand-round layout, where every field defaults to null so
 * callers set only the colors they have.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.ColorUiModel

/**
 * With named arguments, GrNcpColorUiModel(title = c) sets one color and leaves the other thirteen
 * null.
 */
data class GrNcpColorUiModel(
    val extraColor: ColorUiModel? = null,
    val listingBackgroundColor: ColorUiModel? = null,
    val textColor: ColorUiModel? = null,
    val carouselSelect: ColorUiModel? = null,
    val carouselUnselect: ColorUiModel? = null,
    val outline: ColorUiModel? = null,
    val sponsorCategory: ColorUiModel? = null,
    val likeCommentShare: ColorUiModel? = null,
    val title: ColorUiModel? = null,
    val card: ColorUiModel? = null,
    val cardCta: ColorUiModel? = null,
    val cardText: ColorUiModel? = null,
    val cardAnother: ColorUiModel? = null,
    val likedColor: ColorUiModel? = null,
)
