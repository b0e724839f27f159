/*
 * Singleton one-argument function that pulls the product list out of a GRMixListDataModel, usable
 * wherever a function value is expected.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import kotlin.jvm.internal.Lambda

object ProductsFromMixList1 : Lambda<List<GRProductsDataModel>>(1),
    Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        // A null model yields an empty list rather than null, so callers can iterate without
        // checks.
        return model?.products ?: emptyList()
    }
}
