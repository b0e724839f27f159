/*
 * Turns a tapped repost card into an item-click state for whoever collects the adapter's _uiStates
 * flow. The card's product, event and screen data go into GRFeedMetaData, which is then flattened
 * into a misc map. The map, the stringified feed id and the entity code make up OnItemClicked.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

// Emits the OnItemClicked state for a repost card, with card-click analytics metadata.
internal suspend fun GRRepostDelegateAdapter.emitFeedItemClicked(repostUiModel: GRProductRepostUiModel) {
    // Arguments are positional, so their order must match GRFeedMetaData's constructor.
    val redirectionFromPage = GRFeedMetaData(
        repostUiModel.productTypeId,
        repostUiModel.productType,
        FeedEventType.FEED_CARD_CLICK,
        ScreenType.GRAND_ROUND.id,
    )
    // The card's media type id and hashtag title are passed along with the metadata to build the
    // misc map.
    val dataMap = redirectionFromPage.analyticsMiscData(
        repostUiModel.mediaType.id,
        repostUiModel.userHashTags.title
    )
    // A null entityCode becomes an empty deeplink string.
    val feedItemClicked = GRFeedAdapterViewState.OnItemClicked(
        feedId = repostUiModel.feedId.toString(),
        deeplink = repostUiModel.entityCode.orEmpty(),
        misc = dataMap,
    )
    // This is a suspend call, so callers need a coroutine.
    _uiStates.emit(feedItemClicked)
}
