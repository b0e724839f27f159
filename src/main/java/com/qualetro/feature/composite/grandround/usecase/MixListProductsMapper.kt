/*
 * Maps a mix list to its products, returning an empty list instead of null when either the model
 * or its products list is null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

internal object MixListProductsMapper : (GRMixListDataModel?) -> List<GRProductsDataModel> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        return model?.products ?: emptyList()
    }
}
