/*
 * Converts a product filter list data model into its UI model. The nested filter tabs are handed
 * to ProductFilterUiMapper, which in turn uses ProductFilterTypeUiMapper for each tab's options.
 */
package com.qualetro.feature.composite.grandround.mapper.productFilter

import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterListDataModel
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterListUIModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class ProductFilterListUiMapper @Inject constructor(private val productFilterUiMapper: ProductFilterUiMapper) :
    Mapper<ProductFilterListDataModel, ProductFilterListUIModel> {
    /**
     * A null filterList stays null in the UI model rather than becoming an empty list.
     */
    override fun convert(from: ProductFilterListDataModel): ProductFilterListUIModel =
        ProductFilterListUIModel(
            filterList = from.filterList?.let { productFilterUiMapper.convert(it) }
           )
}
