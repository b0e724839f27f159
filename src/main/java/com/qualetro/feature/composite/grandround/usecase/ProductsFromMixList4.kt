/*
 * Singleton one-argument function that maps a GRMixListDataModel to its products and can be passed
 * as a function value.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import kotlin.jvm.internal.Lambda

object ProductsFromMixList4 : Lambda<List<GRProductsDataModel>>(1),
    Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        // The elvis returns an empty list for a null model, so callers never see a null result.
        return model?.products ?: emptyList()
    }
}
