/*
 * Reports a tap on a feed header's more-option control. It builds analytics metadata with event
 * type FEED_MORE_OPTION_CLICK, the GRAND_ROUND screen id, post type and speciality. It then emits
 * OnHeaderMoreOptionClicked on the adapter's _uiStates with the feed id, entity code and the
 * holder's position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class FeedMoreOptionEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) {
    suspend operator fun invoke() {
        // Uses the same fields as the non-V2 card-click metadata in FeedItemClickEmitter and
        // differs only in event type. A null entity code below is sent as an empty string.
        val miscData = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_MORE_OPTION_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
            ).analyticsMiscData(postType = model.mediaType.id,
            speciality = model.userHashTags.title)
        // position is the holder's absolute adapter position, read when this coroutine runs rather
        // than at tap time. So it reflects list changes made in between.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                metadata = miscData,
                position = holder.absoluteAdapterPosition,
            ),
        )
    }
}
