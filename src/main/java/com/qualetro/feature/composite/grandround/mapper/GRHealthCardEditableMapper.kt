/*
 * Builds the editable health-card UI model from a GRNcpDataModel in a single convert call. It
 * draws on four sources: fields of the data model, localized labels from LocalizationManager, the
 * stored user name from SharedPrefManager, and templates made by NcpTemplateUiModelMapper. The
 * first product supplies the download button text and the banner image, and each product in the
 * list becomes its own product item with a converted template.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.obfuscated.StringConcat
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardEditableUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveProductUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHealthCardEditableMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager,
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper
) : Mapper<GRNcpDataModel, GRHealthCardEditableUiModel> {

    override fun convert(from: GRNcpDataModel): GRHealthCardEditableUiModel {
        // Only the first product is read, so a null or empty product list leaves this null and the
        // download button gets an empty string.
        val productButtonText = from.ncpProduct?.firstOrNull()?.ncpProductTemplateDataModel?.text?.productButtonText
        // The welcome text is the localized K1696 string, a space, then the stored user name,
        // passed to concatThree in that order.
        val welcomeText =StringConcat.concatThree( localizationManager.getString("K1696"), " ", sharedPrefManager.userName)
        val bannerImg = from.ncpProduct?.firstOrNull()?.image?.banner

        // isProductsEmpty is true only for a non-null empty list, because a null list makes the
        // comparison null == true, which is false. The productList stays null when ncpProduct is
        // null, and a null entry still yields an item with a null id and a null template source.
        return GRHealthCardEditableUiModel(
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
