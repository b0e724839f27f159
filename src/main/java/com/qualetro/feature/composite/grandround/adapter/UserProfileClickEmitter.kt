/*
 * Emits a profile click event into the adapter's UI state stream, carrying the item's identifiers,
 * its list position, its customId and analytics metadata built from the model; invoke suspends and
 * must run in a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class UserProfileClickEmitter(
    private val adapter: GRFeedDelegateAdapterV2,
    private val model: GRProductFeedUiModel,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserProfileClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                position = holder.absoluteAdapterPosition,
                customId = model.customId,
                metadata = GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.PROFILE_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    entitySubType = model.entitySubType
                ).withSubEntityTypeAnalytics(model),
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
