/*
 * Returns a mix-list model's products, or an empty list when the model or its products are null,
 * so callers never receive null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

internal object ProductsOfModel : (GRMixListDataModel?) -> List<GRProductsDataModel> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        return model?.products ?: emptyList()
    }
}
