/*
 * Returns the mix list's products, or an empty list when the receiver or its products are null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

internal fun GRMixListDataModel?.products(): List<GRProductsDataModel> {
    return this?.products.orEmpty()
}
