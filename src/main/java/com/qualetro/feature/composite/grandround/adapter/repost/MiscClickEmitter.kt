/*
 * Emits a card-click event whose GRFeedMetaData is passed through analyticsMiscData with the
 * model's media type id and hashtag title; launchMiscClick starts it in the adapter's
 * delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

// Emits a card click whose analytics data also carries the media type and hashtag title.
internal suspend fun emitMiscClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel) {
    // No startTime is passed, so GRFeedMetaData uses whatever default it declares for that
    // parameter; the feed id is sent in its string form.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnItemClicked(
            feedId = model.feedId.toString(),
            metadata = GRFeedMetaData(
                    model.productTypeId,
                    model.productType,
                    FeedEventType.FEED_CARD_CLICK,
                    ScreenType.GRAND_ROUND.id,
                ).analyticsMiscData(model.mediaType.id, model.userHashTags.title),
        )
    )
}
