/*
 * Turns feed detail data into the UI model by choosing a card mapper from the feed's kind. Repost
 * feeds go to the repost mapper, and every other kind goes to the plain feed mapper.
 */
package com.qualetro.feature.composite.feed.mapper

import com.qualetro.domain.composite.feeddetail.model.FeedDetailDataModel
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.feature.composite.feed.model.FeedDetailUiModel
import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class FeedDetailUiMapper @Inject constructor(
    private val grFeedUiMapper: GRFeedUiMapper,
    private val grRepostFeedUiMapper: GRRepostFeedUiMapper
) : Mapper<FeedDetailDataModel, FeedDetailUiModel> {

    override fun convert(from: FeedDetailDataModel): FeedDetailUiModel {
        val feed = from.feed
        // A missing feed yields a model with a null feed card instead of failing.
        val uiModel: GRProductBaseUiModel? = if (feed != null) {
            // A null kind is passed to GRFeedKind.from as an empty string, and any result other
            // than REPOST takes the plain feed branch.
            when (GRFeedKind.from(feed.feedKind ?: "")) {
                GRFeedKind.REPOST -> grRepostFeedUiMapper.convert(feed)
                else -> grFeedUiMapper.convert(feed)
            }
        } else null

        return FeedDetailUiModel(
            feedCard = uiModel
        )
    }
}
