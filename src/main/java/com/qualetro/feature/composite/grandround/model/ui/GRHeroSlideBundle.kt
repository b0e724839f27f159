package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Hero slide container combining product data and its presentation.
 */
data class GRHeroSlideBundle(
    val product: GRProductsDataModel,
    val presentation: GRHeroSlidePresentation,
)
