/*
 * Reports a bookmark tap on an editor-choice item by emitting a bookmark-click view state on the
 * adapter's UI state stream, tagged with the grand round screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState

/**
 * isBookmarked carries the toggled value, so an item that is currently bookmarked (true) is
 * reported as false; position is read from the holder when the click is handled.
 */
internal suspend fun GREditorChoiceDelegateAdapter.bookMarkClick(
    itemBookmarked: Boolean,
    holder: GREditorChoiceDelegateAdapter.ViewHolder,
    itemId: Int,
    itemProductType: Int
) = _uiStates.emit(
    GREditorChoiceAdapterViewState.OnBookmarkBtnClicked(
        EditorChoiceMetaData(
            id = itemId,
            productType = itemProductType,
            eventType = EditorChoiceEventType.FEED_BOOKMARK_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
            isBookmarked = !itemBookmarked,
            position = holder.absoluteAdapterPosition
        )
    )
)
