/*
 * Reports a tap on a post's view-more-comments link by emitting OnCommentCountClicked on the
 * adapter's _uiStates, keyed by the id as a string and paired with DoctalkMetaData tagged
 * FEED_VIEW_COMMENT_CLICK on the grand round screen.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal class CommentsViewMoreClick(
    private val id: Int,
    private val holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    private val item: GRDocTalkUIModel,
    private val adapter: GrDocTalkDelegateAdapterV2,
) {
    suspend operator fun invoke() {
        // The id comes from the constructor rather than item.id and is used twice, e.g. 42 gives
        // the key "42" and metadata id 42; a null item.productType falls back to
        // GRProductType.DOCTALK.id.
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnCommentCountClicked(
                id.toString(),
                DoctalkMetaData(
                    id = id,
                    position = holder.absoluteAdapterPosition,
                    eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = item.productType
                        ?: GRProductType.DOCTALK.id,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                )
            )
        )
    }
}
