package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

// Products of a mix list model for handleStates, empty when model or products are missing
object HandleStatesProducts5 : kotlin.jvm.functions.Function1<GRMixListDataModel?, List<GRProductsDataModel>> {
    /**
     * Never returns null, so callers can iterate the result without their own null check.
     */
    override fun invoke(model: GRMixListDataModel?): List<GRProductsDataModel> {
        return model?.products ?: emptyList()
    }
}
