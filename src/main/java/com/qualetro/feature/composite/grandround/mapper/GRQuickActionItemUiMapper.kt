package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRQuickActionBarDataModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.GRQuickActionBarItemUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Maps one quick-action bar entry to its UI item. The product type comes from the interactor.
 */
class GRQuickActionItemUiMapper @Inject constructor(
    private val grInteractor: GRInteractor
) : Mapper<GRQuickActionBarDataModel, GRQuickActionBarItemUIModel> {

    override fun convert(from: GRQuickActionBarDataModel): GRQuickActionBarItemUIModel {
        // A null name or value becomes empty text. The same value is shown as text and is also
        // passed to getProductTypeFromIdentifier. iconUrl and colorCode are passed on even when
        // null.
        return GRQuickActionBarItemUIModel(
            iconUrl = BackgroundUiModel(image = from.iconUrl),
            targetUrl = from.targetUrl,
            name = TextUiModel(from.name ?: ""),
            id = from.id,
            value = TextUiModel(from.value ?: ""),
            colorCode = BackgroundUiModel(image = from.colorCode),
            productType = grInteractor.getProductTypeFromIdentifier(from.value ?: "")
        )
    }

}
