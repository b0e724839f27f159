/*
 * Wraps every image reference of a possibly null image data model in a BackgroundUiModel, so
 * callers get a complete image UI model even without input.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.NcpImageDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpImageUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class NcpImageUiModelMapper @Inject constructor(): Mapper<NcpImageDataModel?, GrNcpImageUiModel> {
    /**
     * A null input makes each single image wrap null and leaves screenshots null rather than an
     * empty list; otherwise each screenshot is wrapped in source order. detailBannerBackground is
     * read from mBgDetailBanner.
     */
    override fun convert(from: NcpImageDataModel?): GrNcpImageUiModel {
        return GrNcpImageUiModel(
            icon = BackgroundUiModel( from?.icon),
            banner = BackgroundUiModel(from?.banner),
            playerImage = BackgroundUiModel(from?.playerImage),
            playImage = BackgroundUiModel(from?.playImage),
            screenshots = from?.screenshots?.map { screenshot ->
                BackgroundUiModel(screenshot)
            },
            detailBannerBackground = BackgroundUiModel( from?.mBgDetailBanner),
            listingImage = BackgroundUiModel(from?.listingImage),
            webListingImage = BackgroundUiModel(from?.webListingImage),
            backgroundImage = BackgroundUiModel(from?.backgroundImage),
            extraImagePrimary = BackgroundUiModel(from?.extraImagePrimary)
        )
    }
}
