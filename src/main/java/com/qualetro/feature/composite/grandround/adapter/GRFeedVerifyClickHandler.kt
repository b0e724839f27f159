/*
 * Sends the verify-post click from a row to the adapter's _uiStates flow. The caller supplies the
 * row model and its position when it builds the handler, and invoke must then run inside a
 * coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits [GRFeedAdapterViewState.OnVerifyClicked] with verify-click metadata
 * plus entity sub-type analytics.
 */
internal class GRFeedVerifyClickHandler(
    private val model: GRProductFeedUiModel,
    private val adapter: GRFeedDelegateAdapterV2,
    private val position: Int,
) {

    /**
     * The position sent is the one fixed when the handler was built. It is not read from a holder
     * at emit time, so it can be out of date if rows shift before invoke runs.
     */
    suspend operator fun invoke() {
        // productTypeId and productType are not passed here, so they keep GRFeedMetaData's
        // constructor defaults. withSubEntityTypeAnalytics then adds the row's sub-entity
        // analytics.
        val analyticsReadyMatrix = GRFeedMetaData(
            eventType = FeedEventType.FEED_VERIFY_POST_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            entitySubType = model.entitySubType,
        ).withSubEntityTypeAnalytics(model)
        // A null entityCode is sent as an empty string. analyticsDreMeta may be null, as the name
        // toAnalyticsDreMetaOrNull shows.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnVerifyClicked(
                feedId = model.feedId.toString(),
                metadata = analyticsReadyMatrix,
                code = model.entityCode.orEmpty(),
                position = position,
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
            )
        )
    }
}
