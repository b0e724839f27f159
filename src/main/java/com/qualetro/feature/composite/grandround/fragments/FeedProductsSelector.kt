/*
 * Pulls the product list out of a mix-list model, giving an empty list when the model or its
 * products are null.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

internal object FeedProductsSelector : (GRMixListDataModel?) -> List<GRProductsDataModel> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> =
        model?.products.orEmpty()
}
