/*
 * Converts a pharma listing data model into the UI model for its card and keeps no state of its
 * own. LocalizationManager supplies only the button label. productType is turned into
 * GRProductType by toGrProductType, and every other field is copied with null fallbacks.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRPharmaDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRPharmaUIModel
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Maps GRPharmaDataModel → GRPharmaUIModel.
 * productType is converted to the GRProductType enum via .toGrProductType().
 */
class GRPharmaUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
) : Mapper<GRPharmaDataModel, GRPharmaUIModel> {

    /**
     * Each nullable string falls back to empty and a null id to 0, so the image models get an
     * empty path rather than null. The subtitle shows totalChannel, and both metadata fields stay
     * null when metaDataResponse is absent.
     */
    override fun convert(from: GRPharmaDataModel): GRPharmaUIModel =
        GRPharmaUIModel(
            id = from.id ?: 0,
            headerImage = BackgroundUiModel(from.headerImage.orEmpty()),
            noOfMembers = TextUiModel(from.noOfMembers.orEmpty()),
            poweredBy = BackgroundUiModel(from.poweredBy.orEmpty()),
            description = TextUiModel(from.description.orEmpty()),
            label = TextUiModel(from.label.orEmpty()),
            poweredName = TextUiModel(from.poweredName.orEmpty()),
            subtitle = TextUiModel(from.totalChannel.orEmpty()),
            buttonText = TextUiModel(localizationManager.getString("K1253")),
            productType = from.productType.toGrProductType(),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode,
        )
}
