/*
 * Builds the "view more comments" event for a Grand Round DocTalk item and emits it on the
 * adapter's _uiStates flow from a coroutine. The metadata records the item id (-1 if null), the
 * holder's absolute position at call time, the feed view-comment event type, and productType
 * defaulting to DocTalk. The event's first argument is the id as a string, so a null id becomes
 * "null".
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal suspend fun emitViewMoreComment(
    item: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapter.ViewHolder,
    adapter: GrDocTalkDelegateAdapter
) {
    val event = GRDocTalkAdapterViewState.OnCommentViewMoreClicked(
        item.id.toString(),
        DoctalkMetaData(
            id = item.id ?: -1,
            position = holder.absoluteAdapterPosition,
            eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
            productType = item.productType ?: GRProductType.DOCTALK.id
        )
    )
    adapter._uiStates.emit(event)
}
