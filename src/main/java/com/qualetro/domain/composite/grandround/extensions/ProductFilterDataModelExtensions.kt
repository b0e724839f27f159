/*
 * Converts a product filter list response into domain models at two levels: filters, then the
 * filter types inside each one. Null elements at either level are dropped by mapNotNull.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterListDataResponse
import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterResponse
import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterTypeResponse
import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterDataModel
import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterListDataModel
import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterTypeDataModel

/**
 * A null receiver or a null filter field yields a null filterList, not an empty one.
 */
fun ProductFilterListDataResponse?.toProductFilterDataModel(): ProductFilterListDataModel {
    return ProductFilterListDataModel(
        filterList = this?.filter?.mapNotNull {
            // The converter never returns null, so only null elements are skipped.
            it?.toProductFilterDataModel()
        }?.toList()
    )
}

/**
 * A null receiver still produces a model whose three fields are all null.
 */
fun ProductFilterTypeResponse?.toProductFilterTypeDataModel(): ProductFilterTypeDataModel {
    return ProductFilterTypeDataModel(
        name = this?.name,
        logo = this?.logo,
        value = this?.value
    )
}

/**
 * A null list stays null.
 */
fun ProductFilterResponse.toProductFilterDataModel(): ProductFilterDataModel =
    ProductFilterDataModel(
        filterType = filterType,
        tabName = tabName,
        list = list?.mapNotNull { it?.toProductFilterTypeDataModel() }?.toList()
    )
