package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.NcpColorDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpColorUiModel
import com.qualetro.feature.core.cache.HexColorCacheManager
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Each colour keeps its raw hex string next to the colour resolved through colorCache. Both are
 * read from the same source field, so a new colour must use one field for hexColor and color.
 */
class NcpColorUiModelMapper @Inject constructor(private val colorCache: HexColorCacheManager) :
    Mapper<NcpColorDataModel, GrNcpColorUiModel> {
/**
 * A null input still builds every ColorUiModel, with a null hexColor and getColor called on null.
 * The result for a null or malformed hex depends on HexColorCacheManager.
 */
override fun convert(from: NcpColorDataModel?): GrNcpColorUiModel {
     return GrNcpColorUiModel(
        extraColor1 = ColorUiModel(
            hexColor = from?.extraColor1,
            color = colorCache.getColor(from?.extraColor1)
        ),
        listingBackgroundColor = ColorUiModel(
            hexColor = from?.listingBackgroundColor,
            color = colorCache.getColor(from?.listingBackgroundColor)
        ),
        textColor = ColorUiModel(
            hexColor = from?.textColor,
            color = colorCache.getColor(from?.textColor)
        ),
        carouselSelect = ColorUiModel(
            hexColor = from?.carouselSelect,
            color = colorCache.getColor(from?.carouselSelect)
        ),
        carouselUnselect = ColorUiModel(
            hexColor = from?.carouselUnselect,
            color = colorCache.getColor(from?.carouselUnselect)
        ),
        outline = ColorUiModel(
            hexColor = from?.outline,
            color = colorCache.getColor(from?.outline)
        ),
        sponsorCategory = ColorUiModel(
            hexColor = from?.sponsorCategory,
            color = colorCache.getColor(from?.sponsorCategory)
        ),
        likeCommentShare = ColorUiModel(
            hexColor = from?.likeCommentShare,
            color = colorCache.getColor(from?.likeCommentShare)
        ),
        title = ColorUiModel(
            hexColor = from?.title,
            color = colorCache.getColor(from?.title)
        ),
        card = ColorUiModel(
            hexColor = from?.card,
            color = colorCache.getColor(from?.card)
        ),
        cardCta = ColorUiModel(
            hexColor = from?.cardCta,
            color = colorCache.getColor(from?.cardCta)
        ),
        cardCtaText = ColorUiModel(
            hexColor = from?.cardCtaText,
            color = colorCache.getColor(from?.cardCtaText)
        ),
        cardCtaAnother = ColorUiModel(
            hexColor = from?.cardCtaAnother,
            color = colorCache.getColor(from?.cardCtaAnother)
        ),
        likedColor = ColorUiModel(
            hexColor = from?.likedColor,
            color = colorCache.getColor(from?.likedColor)
        )
    )
}

}
