/*
 * Singleton one-argument function that reads the products list from a GRMixListDataModel and can
 * be passed as a function value.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import kotlin.jvm.internal.Lambda

object ProductsFromMixList3 : Lambda<List<GRProductsDataModel>>(1),
    Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        // A null model gives an empty list instead of null, so callers can use the result
        // directly.
        return model?.products ?: emptyList()
    }
}
