/*
 * Turns a list of filter option data models into option UI models. Each option is marked selected
 * by asking the injected ProductFilterSelectionStateHolder about the option's value. The selection
 * state must therefore be set before conversion for options to come out preselected.
 */
package com.qualetro.feature.composite.grandround.mapper.productFilter

import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterTypeDataModel
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterTypeUIModel
import com.qualetro.feature.composite.grandround.uistateholder.ProductFilterSelectionStateHolder
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class ProductFilterTypeUiMapper @Inject constructor(
    private val selectionStateHolder: ProductFilterSelectionStateHolder
) : Mapper<List<ProductFilterTypeDataModel?>, List<ProductFilterTypeUIModel>> {
    override fun convert(from: List<ProductFilterTypeDataModel?>): List<ProductFilterTypeUIModel> {
        // The output keeps the input's order and size. A null entry still yields an option, with
        // empty name, logo and value.
        return from.map { productFilterTypeDataModel ->
            val valueLocal = productFilterTypeDataModel?.value ?: ""
            // Selection is read once, at conversion time. The resulting Boolean is a snapshot and
            // does not follow later changes in the holder unless the list is converted again.
            val isSelected = selectionStateHolder.isSelected(valueLocal)
            ProductFilterTypeUIModel(
                name = TextUiModel(productFilterTypeDataModel?.name ?: ""),
                logo = BackgroundUiModel(productFilterTypeDataModel?.logo ?: ""),
                value = TextUiModel(productFilterTypeDataModel?.value ?: ""),
                isSelected = isSelected,
            )
        }
    }
}
