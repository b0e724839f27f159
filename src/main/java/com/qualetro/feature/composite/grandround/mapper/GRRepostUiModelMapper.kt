/*
 * Takes a reposted feed item and returns the UI model of the item it reposts, or a deleted-repost
 * placeholder, or null. Before any inner mapper is chosen, it checks the repost info and then the
 * repost content, in that order. The product type code then decides which injected mapper gets
 * repostContent.data, cast to that mapper's input type. Callers must accept a null result.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedDeleteUiMapper
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Maps a reposted [GRFeedDataModel] to the UI model of the reposted product, picking the inner
 * mapper by the repost's product type. When the repost info is missing or not available, the
 * deleted-repost UI model is returned instead.
 */
class GRRepostUiModelMapper @Inject constructor(
    private val feedUiMapper: GRFeedUiMapper,
    private val webinarUiMapper: GRWebinarUiMapper,
    private val docTalkUiMapper: GRDocTalkUiMapper,
    private val articleUiMapper: GRArticleUiMapper,
    private val cmeUiMapper: GRCmeUiMapper,
    private val grRepostFeedDeleteUiMapper: GRRepostFeedDeleteUiMapper,
    private val grWebinarProductUiMapper: GRWebinarProductUiMapper,
    private val dxFeedUiMapper: DxFeedUiMapper,

    ) : Mapper<GRFeedDataModel, GRRepostBaseUiModel?> {

    override fun convert(from: GRFeedDataModel): GRRepostBaseUiModel? {
        val repostInfo = from.repostInfo ?: return grRepostFeedDeleteUiMapper.convert(from)
        // Only the exact value 1 counts as available. A repost with 0, 2 or any other value is
        // shown as deleted, the same as one with no repostInfo.
        if (repostInfo.isAvailable != 1) return grRepostFeedDeleteUiMapper.convert(from)

        // Unlike a missing repostInfo, available info with no repostContent returns null, not the
        // deleted placeholder.
        val repostContent = from.repostContent ?: return null
        // A null product type becomes 0 before the lookup. Whatever GRProductType.from returns for
        // that code picks the branch, and a type not listed below falls through to null.
        val productType = repostContent.productType ?: 0
        return when (GRProductType.from(productType)) {
            // Each branch casts data with a plain as, so data must be an instance of the mapper's
            // input type or the cast throws ClassCastException.
            GRProductType.FEED -> feedUiMapper.convert(repostContent.data as GRFeedDataModel)
            GRProductType.WEBINAR -> grWebinarProductUiMapper.convert(repostContent.data as WebinarContentItemDataModel)
            GRProductType.ARTICLE -> articleUiMapper.convert(repostContent.data as GRArticleDataModel)
            GRProductType.CME -> cmeUiMapper.convert(repostContent.data as GRCmeDataModel)
            GRProductType.DOCTALK -> docTalkUiMapper.convert(repostContent.data as GRDocTalkDataModel)
            GRProductType.DX_FEED -> dxFeedUiMapper.convert(repostContent.data as DxFeedDataModel)
            else -> null
        }
    }
}
