/*
 * Returns the products of a mix-list model. If the model, or the products it yields, is null, the
 * result is an empty list.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

object HandleStatesProductsFromId1 : Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> =
        model?.products ?: emptyList()
}
