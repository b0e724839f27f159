package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.NcpColorDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpColorUiModel
import com.qualetro.feature.core.cache.HexColorCacheManager
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Each colour keeps its raw hex string next to the colour resolved through colorCache. Both are
 * read from the same source field, so a new colour must use one field for light and lightRes.
 */
class NcpColorUiModelMapper @Inject constructor(private val colorCache: HexColorCacheManager) :
    Mapper<NcpColorDataModel?, GrNcpColorUiModel> {
/**
 * A null input still builds every ColorUiModel, with a null light and getColor called on null.
 * The result for a null or malformed hex depends on HexColorCacheManager.
 */
override fun convert(from: NcpColorDataModel?): GrNcpColorUiModel {
     return GrNcpColorUiModel(
        extraColor = ColorUiModel(
            light = from?.extraColor1,
            lightRes = colorCache.getColor(from?.extraColor1)
        ),
        listingBackgroundColor = ColorUiModel(
            light = from?.listingBackgroundColor,
            lightRes = colorCache.getColor(from?.listingBackgroundColor)
        ),
        textColor = ColorUiModel(
            light = from?.textColor,
            lightRes = colorCache.getColor(from?.textColor)
        ),
        carouselSelect = ColorUiModel(
            light = from?.carouselSelect,
            lightRes = colorCache.getColor(from?.carouselSelect)
        ),
        carouselUnselect = ColorUiModel(
            light = from?.carouselUnselect,
            lightRes = colorCache.getColor(from?.carouselUnselect)
        ),
        outline = ColorUiModel(
            light = from?.outline,
            lightRes = colorCache.getColor(from?.outline)
        ),
        sponsorCategory = ColorUiModel(
            light = from?.sponsorCategory,
            lightRes = colorCache.getColor(from?.sponsorCategory)
        ),
        likeCommentShare = ColorUiModel(
            light = from?.likeCommentShare,
            lightRes = colorCache.getColor(from?.likeCommentShare)
        ),
        title = ColorUiModel(
            light = from?.title,
            lightRes = colorCache.getColor(from?.title)
        ),
        card = ColorUiModel(
            light = from?.card,
            lightRes = colorCache.getColor(from?.card)
        ),
        cardCta = ColorUiModel(
            light = from?.cardCta,
            lightRes = colorCache.getColor(from?.cardCta)
        ),
        cardText = ColorUiModel(
            light = from?.cardCtaText,
            lightRes = colorCache.getColor(from?.cardCtaText)
        ),
        cardAnother = ColorUiModel(
            light = from?.cardCtaAnother,
            lightRes = colorCache.getColor(from?.cardCtaAnother)
        ),
        likedColor = ColorUiModel(
            light = from?.likedColor,
            lightRes = colorCache.getColor(from?.likedColor)
        )
    )
}

}
