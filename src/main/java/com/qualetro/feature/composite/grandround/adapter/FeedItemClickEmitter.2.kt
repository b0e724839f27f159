package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Takes no view holder, so the click event carries no adapter position.
 */
internal class FeedItemClickEmitter(
    private val model: GRProductFeedUiModel,
    private val adapter: GRFeedDelegateAdapterV2
) {

    suspend operator fun invoke() {
        // The metadata is the third, positional argument. analyticsMiscData adds the media type
        // and hashtag title first, then withSubEntityTypeAnalytics is applied to the result.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnItemClicked(
                feedId = model.feedId.toString(),
                entityCode = model.entityCode ?: "",
                GRFeedMetaData(
                    feedTypeId = model.productTypeId,
                    feedType = model.productType,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenType = ScreenType.GRAND_ROUND.id,
                    entitySubType = model.entitySubType
                ).analyticsMiscData(
                    mediaType = model.mediaType.id,
                    headingTitle = model.userHashTags.title
                ).withSubEntityTypeAnalytics(model),
                analyticsDre = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
