/*
 * Serializable color with optional light and dark variants, as strings or resource ids.
 */
package com.qualetro.feature.core.model.base

import java.io.Serializable

data class ColorUiModel(
    val light: String? = null,
    val dark: String? = null,
    val lightRes: Int? = null,
    val darkRes: Int? = null
): Serializable
