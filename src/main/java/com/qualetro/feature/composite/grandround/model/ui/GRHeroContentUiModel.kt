package com.qualetro.feature.composite.grandround.model.ui

/**
 * UI-ready hero content.
 */
data class GRHeroContentUiModel(
    val sectionTitle: String?,
    val slides: List<GRHeroSlideBundle>,
)
