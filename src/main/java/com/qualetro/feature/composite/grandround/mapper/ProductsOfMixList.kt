/*
 * Returns the products of a mix list, or an empty list when either the mix list or its products is
 * null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

object ProductsOfMixList: Function1<GRMixListDataModel?, List<GRProductsDataModel>> {

    override fun invoke(mixList: GRMixListDataModel?): List<GRProductsDataModel> {
        val products = mixList?.products
        return products ?: listOf()
    }
}
