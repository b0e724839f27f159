/*
 * Singleton one-argument function that returns the products of a GRMixListDataModel, for passing
 * as a function value.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import kotlin.jvm.internal.Lambda

object ProductsFromMixList2 : Lambda<List<GRProductsDataModel>>(1),
    Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        // When the model is null the elvis falls back to an empty list, so the result is never
        // null.
        return model?.products ?: emptyList()
    }
}
