/*
 * Maps a GRNcpDataModel to the plain health-card UI model through convert. It uses the card
 * fields, localized labels, the greeting from the stored user name, and templates converted by
 * NcpTemplateUiModelMapper for the card and for each product, with the first product giving the
 * download text and banner.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.obfuscated.StringConcat
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardProductUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHealthCardMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager,
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper
) : Mapper<GRNcpDataModel, GRHealthCardUiModel> {

    override fun convert(from: GRNcpDataModel): GRHealthCardUiModel {
        // This is null whenever there is no first product or its template has no text, and it
        // shows as an empty string.
        val productButtonText = from.ncpProduct?.firstOrNull()?.ncpProductTemplateDataModel?.text?.productButtonText
        // The greeting is made of the localized K1696 string, a space and the stored user name.
        val welcomeText =StringConcat.concatThree( localizationManager.getString("K1696"), " ", sharedPrefManager.userName)
        val bannerImg = from.ncpProduct?.firstOrNull()?.image?.banner

        // The template's extraText1 goes into shareButtonText here, and no hint text or message is
        // passed. The isProductsEmpty flag is true only for a present but empty product list, and
        // the product list is null when ncpProduct is null.
        return GRHealthCardUiModel(
            id = from.productTypeId,
            title = TextUiModel(from.title ?: ""),
            description = TextUiModel(from.description ?: ""),
            shareButtonText = TextUiModel(from.ncpTemplateDataModel?.text?.extraText1 ?: ""),
            availableForText = TextUiModel(localizationManager.getString("K1697")),
            visibleText = TextUiModel(localizationManager.getString("K1698")),
            isProductsEmpty = from.ncpProduct?.isEmpty() == true,
            downloadButtonText = TextUiModel(productButtonText ?: ""),
            name = TextUiModel(welcomeText),
            template = ncpTemplateUiModelMapper.convert(from.ncpTemplateDataModel),
            banner = BackgroundUiModel(image = bannerImg),
            expiryTime = from.expiryTime,
            productList = from.ncpProduct?.map { product ->
                GRHealthCardProductUiModel(
                    id = product?.productTypeId,
                    template = ncpTemplateUiModelMapper.convert(product?.ncpProductTemplateDataModel)
                )
            }
        )
    }
}
