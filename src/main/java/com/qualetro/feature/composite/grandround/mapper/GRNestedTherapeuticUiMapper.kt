/*
 * Builds the therapeutic section, with one filter chip per therapeutic model and the first chip
 * preselected. The product sub-list comes from the first model, which also sets the deeplink type
 * and product type shared by every chip. At least one GRTherapeuticUiModel must be among the
 * holder's items, since first() throws NoSuchElementException on an empty list.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.grandround.model.GRDelegateItemHolder
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrTherapeuticNestedUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNestedTherapeuticUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<GRDelegateItemHolder, GrTherapeuticNestedUiModel> {
    override fun convert(from: GRDelegateItemHolder): GrTherapeuticNestedUiModel {
        val therapeuticUiModels = from.items.filterIsInstance<GRTherapeuticUiModel>()
        // This is false only for PHARMA holders, and it controls filter list visibility, not the
        // view-all button. When reached through GRNestedDelegateItemMapper the type is
        // THERAPEUTIC, so it is true.
        val shouldShowViewAllCta = from.type != GRProductType.PHARMA
        val products =
            therapeuticUiModels.first().channelList.ifEmpty { therapeuticUiModels.first().drugList }
        val rightIconTextUiModel = localizationManager.getString("K1237").toTextUiModel()

        val filterList = therapeuticUiModels.mapIndexed { index, item ->
            val deepLinkType = if (therapeuticUiModels[0].channelList.isEmpty() && therapeuticUiModels[0].drugList.isNotEmpty()) {
                DeeplinkType.NEW_DRUG_LIST
            } else {
                DeeplinkType.NEW_CHANNEL_LIST
            }
            GRFilterUiModel(
                id = item.etmpId,
                title = item.title,
                isSelected = index == 0,
                font = if (index == 0) R.font.manrope_semi_bold else R.font.manrope_medium,
                textColor = if (index == 0) R.color.color_primary_white else R.color.color_primary_black,
                deeplinkType = deepLinkType,
                productType = therapeuticUiModels.firstOrNull()?.channelList?.firstOrNull()?.productType
                    ?: therapeuticUiModels.firstOrNull()?.drugList?.firstOrNull()?.productType
                    ?: GRProductType.UNKNOWN
            )
        }
        return GrTherapeuticNestedUiModel(
            textHighlight = from.textHighLight,
            items = therapeuticUiModels,
            filters = filterList,
            viewAllVisibility = products.size > 3,
            filterListVisibility = shouldShowViewAllCta,
            viewAllButtonText = rightIconTextUiModel,
            subList = products,
            productType = therapeuticUiModels.firstOrNull()?.channelList?.firstOrNull()?.productType
                ?: therapeuticUiModels.firstOrNull()?.drugList?.firstOrNull()?.productType
                ?: GRProductType.UNKNOWN,
            selectedId = if (filterList.isNotEmpty()) therapeuticUiModels.first().id else 0
        )
    }
}
