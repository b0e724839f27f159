/*
 * Maps a possibly null media data model to its UI model, so the result is built even for null
 * input. Null fields stay null, while each URL and the name are wrapped with orEmpty, so those
 * wrappers hold "" instead of null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRCommunityMediaListDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRCommunityMediaListUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRCommunityMediaMapper @Inject constructor() : Mapper<GRCommunityMediaListDataModel?, GRCommunityMediaListUiModel> {
    override fun convert(from: GRCommunityMediaListDataModel?): GRCommunityMediaListUiModel {
        // Duration, type, width, height and id are not defaulted, so callers must handle null for
        // these.
        return GRCommunityMediaListUiModel(
            mediaTimeDuration = from?.mediaTimeDuration,
            mediaOriginalUrl = BackgroundUiModel(from?.mediaOriginalUrl.orEmpty()),
            mediaType = from?.mediaType,
            mediaHeight = from?.mediaHeight,
            mediaId = from?.mediaId,
            mediaName = TextUiModel(from?.mediaName.orEmpty()),
            mediaWidth = from?.mediaWidth,
            mediaUrl = BackgroundUiModel(from?.mediaUrl.orEmpty()),
            mediaThumbnail = BackgroundUiModel(from?.mediaThumbnail.orEmpty())
        )
    }
}
