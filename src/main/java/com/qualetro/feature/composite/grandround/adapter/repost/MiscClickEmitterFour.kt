/*
 * Emits the same card-click event as emitMiscClick: the feed id as a string plus metadata run
 * through analyticsMiscData with the media type id and hashtag title.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun emitMiscClickFour(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel) {
    // The two functions differ only in trailing commas, so keeping both card-click paths alike
    // needs the same change in emitMiscClick whenever the event shape changes here.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnItemClicked(
            feedId = model.feedId.toString(),
            metadata = GRFeedMetaData(
                    model.productTypeId,
                    model.productType,
                    FeedEventType.FEED_CARD_CLICK,
                    ScreenType.GRAND_ROUND.id
                ).analyticsMiscData(model.mediaType.id, model.userHashTags.title)
        )
    )
}
