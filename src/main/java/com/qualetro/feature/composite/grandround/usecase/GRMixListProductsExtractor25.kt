/*
 * Function object that returns the products of a GRMixListDataModel; a null model yields an empty
 * list, so callers never receive null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

object GRMixListProductsExtractor25 : (GRMixListDataModel?) -> List<GRProductsDataModel> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        return model?.products.orEmpty()
    }
}
