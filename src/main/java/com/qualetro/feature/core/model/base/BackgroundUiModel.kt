/*
 * Serializable background with an optional image string, a color model, or light and dark
 * drawables.
 */
package com.qualetro.feature.core.model.base

import androidx.annotation.DrawableRes

import java.io.Serializable

data class BackgroundUiModel(
    val image: String? = null,
    val color: ColorUiModel? = null,
    @DrawableRes val res: Int? = null,
    @DrawableRes val darkRes: Int? = null
): Serializable
