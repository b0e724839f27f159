/*
 * Returns the products of a mix list, or an empty list when the mix list or its products are null.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

val productsOfMixList: (GRMixListDataModel?) -> List<GRProductsDataModel> = { mixListDataModel ->
    mixListDataModel?.products ?: listOf()
}
