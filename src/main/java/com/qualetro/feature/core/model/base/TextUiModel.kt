/*
 * Serializable text model with a required title plus optional label, color, size, backgrounds and
 * prefix; only endDrawableUiModel can be reassigned.
 */
package com.qualetro.feature.core.model.base

import java.io.Serializable

data class TextUiModel(
    val title: String,
    val label: String? = null,
    val colorUiModel: ColorUiModel? = null,
    val textSize: Int? = null,
    val backgroundUiModel: BackgroundUiModel? = null,
    val drawableUiModel: BackgroundUiModel? = null,
    var endDrawableUiModel: BackgroundUiModel? = null,
    val preFixTitle: String? = null,
): Serializable
