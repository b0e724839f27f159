package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class FeedItemClickEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
) {
    suspend operator fun invoke() {
        // This tags the payload as a feed card click on the grand round screen, with the item's
        // media id and hashtag title.
        val miscData = analyticsMiscData(
            GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_CARD_CLICK,
                screenName = ScreenType.GRAND_ROUND.id,
            ),
            mediaId = model.mediaType.id,
            hashtag = model.userHashTags.title,
        )
        // A null entityCode is sent as an empty string, so collectors always get a non-null code.
        // The feed id is sent as its string form.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnItemClicked(
                id = model.feedId.toString(),
                entityCode = model.entityCode ?: "",
                miscData = miscData,
            ),
        )
    }
}
