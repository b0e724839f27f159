/*
 * Handles a tagged-users click by launching a coroutine in the adapter's delegate scope that
 * builds feed-card-click analytics data from the model and emits an item-clicked view state onto
 * the adapter's UI state flow; invoke returns at once and the emit happens asynchronously.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import kotlinx.coroutines.launch

class TaggedUsersClickHandler(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel
) : () -> Unit {
    override fun invoke() {
        adapter.delegateScope.launch {
            val analyticsData = GRFeedMetaData(
                model.productTypeId,
                model.productType,
                FeedEventType.FEED_CARD_CLICK,
                ScreenType.GRAND_ROUND.id
            ).analyticsMiscData(model.mediaType.id, model.userHashTags.title)
            // A null entity code is sent as an empty string, so the emitted state never carries a
            // null code.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnItemClicked(
                    model.feedId.toString(),
                    model.entityCode
                        ?: "",
                    analyticsData
                )
            )
        }
    }

}
