/*
 * Builds a link-preview UI model from feed metadata. Each text field is wrapped as a text UI
 * model, and each URL is wrapped as a background UI model. Text fields stay null when missing, but
 * the three background models are always created, even when their URL is null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRMetaDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class FeedMetaPreviewUiMapper @Inject constructor() :
    Mapper<GRMetaDataModel, FeedMetaPreviewUiModel> {
    override fun convert(from: GRMetaDataModel): FeedMetaPreviewUiModel {
        return FeedMetaPreviewUiModel(

            meta = from.meta?.toTextUiModel(),
            title = from.title?.toTextUiModel(),
            url = from.url?.toTextUiModel(),
            description = from.description?.toTextUiModel(),
            imageUrl = BackgroundUiModel(
                image = from.imageUrl,
                res = R.drawable.ic_feed_placeholder_v1_5
            ),
            canonicalUrl = BackgroundUiModel(image = from.canonicalUrl),
            pageUrl = BackgroundUiModel(image = from.pageUrl),
            video = from.video?.toTextUiModel(),
            videoIframe = from.videoIframe?.toTextUiModel()
        )

    }
}
