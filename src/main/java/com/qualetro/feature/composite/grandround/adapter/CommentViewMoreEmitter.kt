/*
 * Turns a click on a feed item's "view more comments" control into a single UI state. It builds
 * analytics metadata from the item and its holder, then emits that state onto the owning adapter's
 * _uiStates stream.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

class CommentViewMoreEmitter(
    private val model: GRDocTalkUIModel,
    private val holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    private val adapter: GrDocTalkDelegateAdapterV2
) {
    /**
     * This is a suspend function because emitting to _uiStates can suspend, so it must run in a
     * coroutine.
     */
    suspend fun invoke() {
        // A missing id becomes -1 and a missing product type becomes the DOCTALK id. The position
        // is read when this runs, and RecyclerView reports -1 if the holder is no longer bound.
        val mdata = DoctalkMetaData(
            model.id ?: -1,
            position = holder.absoluteAdapterPosition,
            eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
            productType = model.productType ?: GRProductType.DOCTALK.id,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
        // The state carries the id as text together with the metadata built above.
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnCommentViewMoreClicked(
                model.id.toString(),
                mdata
            )
        )
    }
}
