/*
 * Turns a grand-round drug sample data model into the UI model for its list item. Missing text and
 * images become empty strings, and missing flags become false. The optional masking data goes
 * through the injected masked mapper once. Its result is then split into the overlay's visibility,
 * title, message and button fields. The button label comes from the localization manager, so it
 * follows the active locale rather than the data model.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrDrugSampleUiModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRDrugSampleUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val maskedUiMapper: MaskedUiMapper

) : Mapper<GRDrugSampleDataModel, GrDrugSampleUiModel> {
    /**
     * subHeading is the only text field left null when flags or therapeuticNames are absent; every
     * other text field gets a TextUiModel with an empty title instead.
     */
    override fun convert(from: GRDrugSampleDataModel): GrDrugSampleUiModel {
        // maskData is null when no content-visibility data arrived, and then all four overlay
        // flags and texts below fall back to false or "", leaving the overlay hidden.
        val maskData : MaskedUiModel? = from.contentVisibilityDataModel?.let { maskedUiMapper.convert(it) }
        // A missing drugId becomes 0 in id, but drugId keeps the null so that callers can still
        // tell an absent id apart.
        return GrDrugSampleUiModel(
            id = from.drugId ?: 0,
            drugId = from.drugId,
            salt = TextUiModel(title = from.salt?: ""),
            name = TextUiModel(title = from.name?: ""),
            headerVisibility = from.headers?.headerVisibility ?: false,
            subHeading = from.flags?.therapeuticNames?.toTextUiModel(),
            pharmaName = TextUiModel(title = from.pharmaName?: ""),
            overlayVisibility = maskData?.isMasked ?: false,
            overlayMessage = TextUiModel(title = maskData?.text?.title ?: ""),
            overlayTitle = TextUiModel(title = maskData?.titleText?.title ?: ""),
            overlayButtonVisibility = maskData?.buttonVisibility ?: false,
            overlayTitleVisibility = maskData?.textVisibility ?: false,
            logo = BackgroundUiModel(image = from.logo ?: ""),
            headerTitle = TextUiModel(title = from.headers?.headerTitle?: ""),
            buttonText = localizationManager.getString("K1284").toTextUiModel(),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }

}
