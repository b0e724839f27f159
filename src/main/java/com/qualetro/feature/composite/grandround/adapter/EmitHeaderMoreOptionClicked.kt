/*
 * Builds the analytics metadata for a header more-option click and emits it as one state on the
 * adapter's UI state stream, together with the row's identifiers, position and publisher-hiding
 * flag. The metadata is fully assembled before the suspending emit starts.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapterV2.emitHeaderMoreOptionClicked(
    model: GRProductFeedUiModel,
    holder: GRFeedDelegateAdapterV2.ViewHolder
) {
    // The base metadata is tagged with the more-option event and the grand round screen id, then
    // extended with the media type id and hashtag title, and last with the sub-entity type fields.
    val analytics = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_MORE_OPTION_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                entitySubType = model.entitySubType,
            ).analyticsMiscData(model.mediaType.id,
            model.userHashTags.title).withSubEntityTypeAnalytics(model)
    // A null entityCode is sent as an empty code and a null hidePublisher as false, so the state
    // carries no nulls for these two fields.
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = analytics,
            position = holder.absoluteAdapterPosition,
            hidePublisher = model.hidePublisher ?: false,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
