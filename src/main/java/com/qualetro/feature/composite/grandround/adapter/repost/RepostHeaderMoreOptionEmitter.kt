/*
 * Builds analytics metadata for a repost header's more-options tap, then emits it with the item's
 * ids and position as an OnHeaderMoreOptionClicked state on the adapter's _uiStates flow.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

// Emits a header "more options" click together with its analytics data.
class RepostHeaderMoreOptionEmitter(
    private val model: GRProductRepostUiModel,
    private val adapter: GRRepostDelegateAdapter,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    suspend fun emit() {
        // Pairs the model's product type fields with the fixed more-option event and the Grand
        // Round screen id, then adds the media type id and hashtag title.
        val analyticsMiscData =
            GRFeedMetaData(
                    model.productTypeId,
                    model.productType,
                    FeedEventType.FEED_MORE_OPTION_CLICK,
                    ScreenType.GRAND_ROUND.id,
                ).analyticsMiscData(model.mediaType.id,
                model.userHashTags.title)
        // A null entityCode becomes an empty string, and the position is taken when emit runs.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
                model.feedId.toString(),
                model.entityCode ?: "",
                analyticsMiscData,
                holder.absoluteAdapterPosition,
            ),
        )
    }
}
