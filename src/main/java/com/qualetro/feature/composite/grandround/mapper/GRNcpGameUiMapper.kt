/*
 * Maps the NCP game data model into the grand-round game card UI model. The template supplies the
 * header text, colors, icon, background image and nested template. The product list is mapped item
 * by item through a product mapper made by a factory. One check, whether there is more than one
 * product, sets both the view-all CTA flag and the flag given to each product mapper, which is its
 * inverse.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.mapper.game.GRGameProductUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.GrGameUiModel
import com.qualetro.feature.core.cache.HexColorCacheManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNcpGameUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val ncpProductUiModelMapper: GRGameProductUiModelMapper.Factory,
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper,
    private val colorCacheManager: HexColorCacheManager
) : Mapper<GRNcpDataModel, GrGameUiModel> {
    override fun convert(from: GRNcpDataModel): GrGameUiModel {
        // One color object is resolved from the template's hex text color through the cache and
        // shared by the subtitle, title and view-all text.
        val colorTextColor = ColorUiModel(
            lightRes = colorCacheManager.getColor(from.ncpTemplateDataModel?.color?.textColor),
        )
        val template = from.ncpTemplateDataModel
        // This is true only for two or more entries, and a null list gives false. The count
        // includes null entries, so [p, null] gives true although only one product survives
        // filterNotNull below.
        val length = from.ncpProduct?.let { it.size > 1 } ?: false
        // A missing product type id falls back to 0, which becomes the card id.
        val productTypeId = from.productTypeId ?: 0
        val headerText = template?.text?.bannerHeaderText ?: ""
        val bannerTitleText = from.title ?: ""
        val bannerActionText = localizationManager.getString("K104")

        return GrGameUiModel(
            id = productTypeId,
            subtitle = TextUiModel(title = headerText, colorUiModel = colorTextColor),
            title = TextUiModel(title = bannerTitleText, colorUiModel = colorTextColor),
            viewAllText = TextUiModel(title = bannerActionText, colorUiModel = colorTextColor),
            icon = BackgroundUiModel(template?.image?.icon),
            backgroundImage = BackgroundUiModel(template?.image?.backgroundImage),
            productList = from.ncpProduct?.filterNotNull()
                ?.map { ncpProductUiModelMapper.create(length.not()).convert(it) },
            template = ncpTemplateUiModelMapper.convert(template),
            isToShowViewAllCta = length
        )
    }
}
