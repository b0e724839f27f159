/*
 * Function object mapping a possibly null mix-list model to its products list.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

internal object GRFeedAdapterClickUseCaseSendPollPurpleProductsLambda :
    (GRMixListDataModel?) -> List<GRProductsDataModel> {
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        // The elvis fallback means callers get an empty list instead of null, e.g. a null model
        // yields emptyList().
        return model?.products ?: emptyList()
    }

}
