/*
 * Maps a grand-round banner data model into its UI model, copying its fields and wrapping the file
 * URL in a BackgroundUiModel.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRBannerDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRBannerUiMapper @Inject constructor(
) : Mapper<GRBannerDataModel, GrBannerUiModel> {

    override fun convert(from: GRBannerDataModel): GrBannerUiModel {

        // When metaDataResponse is null, both dreMeta fields are null; unlike the article mapper,
        // no refKey is carried over.
        return GrBannerUiModel(
            id = from.bannerId,
            fileType = from.fileType,
            fileUrl = BackgroundUiModel(from.fileUrl),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode

            )
    }
}
