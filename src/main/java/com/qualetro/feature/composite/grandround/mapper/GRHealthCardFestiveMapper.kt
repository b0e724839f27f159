/*
 * Builds the festive health-card UI model from a GRNcpDataModel, filling the same fields in the
 * same way as the editable mapper. It combines data-model fields, localized labels, the stored
 * user name and templates from NcpTemplateUiModelMapper. Product data comes from two places: the
 * first product supplies the download text and banner, while every product is mapped into the
 * product list.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.obfuscated.StringConcat
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveProductUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHealthCardFestiveMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager,
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper
) : Mapper<GRNcpDataModel, GRHealthCardFestiveUiModel> {

    override fun convert(from: GRNcpDataModel): GRHealthCardFestiveUiModel {
        // A missing first product or a missing template text makes this null, which the download
        // button later turns into an empty string.
        val productButtonText = from.ncpProduct?.firstOrNull()?.ncpProductTemplateDataModel?.text?.productButtonText
        // The greeting joins the localized K1696 label, a single space and
        // sharedPrefManager.userName.
        val welcomeText =StringConcat.concatThree( localizationManager.getString("K1696"), " ", sharedPrefManager.userName)
        val bannerImg = from.ncpProduct?.firstOrNull()?.image?.banner

        // Null title, description, hint text and message all fall back to empty strings. For
        // example, ncpProduct = emptyList() gives isProductsEmpty true and an empty productList,
        // while ncpProduct = null gives false and a null productList.
        return GRHealthCardFestiveUiModel(
            id = from.productTypeId,
            title = TextUiModel(from.title ?: ""),
            description = TextUiModel(from.description ?: ""),
            hintText = TextUiModel(from.ncpTemplateDataModel?.text?.extraText1 ?: ""),
            availableForText = TextUiModel(localizationManager.getString("K1697")),
            visibleText = TextUiModel(localizationManager.getString("K1698")),
            isProductsEmpty = from.ncpProduct?.isEmpty() == true,
            downloadButtonText = TextUiModel(productButtonText ?: ""),
            name = TextUiModel(welcomeText),
            template = ncpTemplateUiModelMapper.convert(from.ncpTemplateDataModel),
            banner = BackgroundUiModel(image = bannerImg),
            expiryTime = from.expiryTime,
            productList = from.ncpProduct?.map { product ->
                GRHealthCardFestiveProductUiModel(
                    id = product?.productTypeId,
                    template = ncpTemplateUiModelMapper.convert(product?.ncpProductTemplateDataModel)
                )
            },
            shareButtonText = TextUiModel(localizationManager.getString("K1793")),
            message = TextUiModel(from.message ?: "")
        )
    }
}
