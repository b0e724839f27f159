/*
 * Builds the delete-state UI model for a reposted feed item from a feed data model. The result is
 * returned as the shared repost base type.
 */
package com.qualetro.feature.composite.grandround.mapper.repost

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRRepostFeedDeleteUiMapper @Inject constructor() : Mapper<GRFeedDataModel, GRRepostBaseUiModel> {
    override fun convert(from: GRFeedDataModel): GRRepostBaseUiModel {
        return GRRepostFeedDeleteUiModel(
            productId = from.repostContent?.productId?:0,
            productType = from.repostContent?.productType?:0,
            title = from.repostInfo?.message?.title?.toTextUiModel(),
            message = from.repostInfo?.message?.description?.toTextUiModel()
        )
    }
}
