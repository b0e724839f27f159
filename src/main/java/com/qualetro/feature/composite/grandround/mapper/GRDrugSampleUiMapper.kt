package com.qualetro.feature.composite.grandround.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrDrugSampleUiModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GRDrugSampleUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val maskedUiMapper: MaskedUiMapper

) : Mapper<GRDrugSampleDataModel, GrDrugSampleUiModel> {
    override fun convert(from: GRDrugSampleDataModel): GrDrugSampleUiModel {
        // The mask model is built only when content-visibility data is present. Without it, every
        // mask field below falls back to false or empty text, so the item shows unmasked.
        val maskData : MaskedUiModel? = from.contentVisibilityDataModel?.let { maskedUiMapper.convert(it) }
        // A missing drugId becomes 0 in drugId, but simpleDrugId keeps the null so that callers
        // can still tell an absent id apart.
        return GrDrugSampleUiModel(
            drugId = from.drugId ?: 0,
            simpleDrugId = from.drugId,
            salt = TextUiModel(title = from.salt?: ""),
            name = TextUiModel(title = from.name?: ""),
            headerVisibility = from.headers?.headerVisibility ?: false,
            disease = from.flags?.therapeuticNames?.toTextUiModel(),
            pharmaName = TextUiModel(title = from.pharmaName?: ""),
            isMasked = maskData?.isMasked ?: false,
            maskText =  TextUiModel(title = maskData?.text?.title ?: ""),
            maskButtonText = TextUiModel(title = maskData?.titleText?.title ?: ""),
            isMaskEnable = maskData?.buttonVisibility ?: false,
            isTextVisible = maskData?.textVisibility ?: false,
            logo = BackgroundUiModel(image = from.logo ?: ""),
            headerText= TextUiModel(title = from.headers?.headerTitle?: ""),
            actionText = localizationManager.getString("K1284").toTextUiModel(),
            algoCode = from.metaDataResponse?.algo,
            typeCode = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }

}
