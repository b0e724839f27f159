/*
 * Immutable value holder for one card's content: image URL, title, description, labelled text, an
 * optional start drawable resource id and optional call-to-action text.
 */
package com.qualetro.model

import androidx.annotation.DrawableRes

data class DDConnectionCardModel(
    val imageUrl: String,
    val titleText: String,
    val descriptionText: String,
    val textWithDrawable: String,
    @param:DrawableRes val drawableStart: Int?,
    val ctaText: String?
)
