/*
 * Converts a possibly null therapeutic-drug data model into its UI model, wrapping text in
 * TextUiModel and images in BackgroundUiModel, with no injected dependencies.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRTherapeuticDrugsDataModel
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticDrugUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GrTherapeuticDrugsUiMapper @Inject constructor() : Mapper<GRTherapeuticDrugsDataModel?, GRTherapeuticDrugUIModel> {
    /**
     * For null input drugId becomes 0 and texts empty, logos and flags stay null, and
     * toGrProductType is still called on null; saltName comes from salt.
     */
    override fun convert(from: GRTherapeuticDrugsDataModel?): GRTherapeuticDrugUIModel {
        return GRTherapeuticDrugUIModel (
            drugId = from?.drugId ?: 0,
            logo =  BackgroundUiModel(from?.logo),
            pharmaLogo =  BackgroundUiModel(from?.pharmaLogo),
            pharmaName = TextUiModel(from?.pharmaName ?: ""),
            name =  TextUiModel(from?.name  ?: ""),
            saltName = TextUiModel(from?.salt ?: ""),
            productType = from?.productType.toGrProductType(),
            flags = from?.flags,
        )
    }

}
