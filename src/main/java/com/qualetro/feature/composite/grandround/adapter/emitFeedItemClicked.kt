/*
 * Reports a tap on a feed card by emitting an OnItemClicked state into the adapter's _uiStates.
 * The state carries the feed id, the entity code and card-click analytics metadata tagged with the
 * Grand Round screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Suspends until the emit returns. feedId is turned into a string, and a null entityCode is sent
 * as an empty string. analyticsMiscData then adds the post's media type id and hashtag title to
 * the metadata.
 */
suspend fun emitFeedItemClicked(model: GRProductFeedUiModel, adapter: GRFeedDelegateAdapter) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnItemClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_CARD_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
            ).analyticsMiscData(
                postType = model.mediaType.id,
                speciality = model.userHashTags.title,
            ),
        ),
    )
