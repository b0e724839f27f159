/*
 * Maps each filter tab data model to a tab UI model. The tab's option list is handed to
 * ProductFilterTypeUiMapper, so option selection comes from the shared selection state while tab
 * selection depends only on position.
 */
package com.qualetro.feature.composite.grandround.mapper.productFilter

import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterDataModel
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class ProductFilterUiMapper @Inject constructor(private val productFilterTypeUiMapper: ProductFilterTypeUiMapper) :
    Mapper<List<ProductFilterDataModel?>, List<ProductFilterUIModel>> {
    override fun convert(from: List<ProductFilterDataModel?>): List<ProductFilterUIModel> {
        // mapIndexed supplies the position, so three tabs come out as selected true, false, false.
        // An empty input yields no tabs and nothing selected. A null entry at index 0 is still the
        // selected tab.
        return from.mapIndexed { index, productFilterDataModel ->
            ProductFilterUIModel(
                filterType = productFilterDataModel?.filterType,
                tabName = TextUiModel(productFilterDataModel?.tabName ?: ""),
                list = productFilterDataModel?.list?.let { productFilterTypeUiMapper.convert(it) },
                key = productFilterDataModel?.key,
                // the first tab starts selected
                isSelected = index == 0
           )
        }
    }
}
