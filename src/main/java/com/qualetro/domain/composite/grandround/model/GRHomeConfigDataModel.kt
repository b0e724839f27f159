package com.qualetro.domain.composite.grandround.model

/**
 * Domain model for Hero Section config.
 */
data class GRHomeConfigDataModel(
    val isHeroSectionEnabled: Boolean,
    val defaultLandingPageType: String?,
    val heroSectionCardCount: Int?,
    val heroSectionExperimentId: String?
)
