package com.qualetro.feature.composite.grandround.model.ui

/**
 * UI input contract for hero media rendering.
 */
data class GRHeroMediaInput(
    val mainImgUrl: String,
    val mainImgType: GRHeroMediaType,
    val isMultipleMedia: Boolean,
    val mediaName: String = "",
)
