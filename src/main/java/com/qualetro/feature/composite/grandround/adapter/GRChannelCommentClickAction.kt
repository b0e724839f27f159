/*
 * Handles a tap on a row's comment control by building comment-click analytics metadata and
 * handing it to GRChannelMoreOptionsEmitter on the adapter's delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import kotlinx.coroutines.launch

internal class GRChannelCommentClickAction(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2
) : () -> Unit {

    override fun invoke() {
        // A holder with no bound uiModel makes the click do nothing.
        val row = (holder.uiModel ?: return)

        val metaData = GRFeedMetaData(
            productTypeId = row.productTypeId,
            productType = row.productType,
            eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            entitySubType = row.entitySubType
        ).withSubEntityTypeAnalytics(row)

        // The emit runs in a coroutine because the emitter's invoke suspends; the comment tap
        // reaches listeners as the header more-options state carrying this comment-click metadata.
        adapter.delegateScope.launch {
            GRChannelMoreOptionsEmitter(adapter, row, metaData, holder).invoke()
        }
    }
}
