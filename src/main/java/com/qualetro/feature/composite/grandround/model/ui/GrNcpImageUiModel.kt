/*
 * Groups the image slots a template carries, each a nullable BackgroundUiModel that defaults to
 * null, so callers pass only the images they have.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel

data class GrNcpImageUiModel(
    val icon: BackgroundUiModel? = null,
    val banner: BackgroundUiModel? = null,
    val playerImage: BackgroundUiModel? = null,
    val playImage: BackgroundUiModel? = null,
    val screenshots: List<BackgroundUiModel>? = null,
    val detailBannerBackground: BackgroundUiModel? = null,
    val listingImage: BackgroundUiModel? = null,
    val webListingImage: BackgroundUiModel? = null,
    val backgroundImage: BackgroundUiModel? = null,
    val extraImagePrimary: BackgroundUiModel? = null
)
