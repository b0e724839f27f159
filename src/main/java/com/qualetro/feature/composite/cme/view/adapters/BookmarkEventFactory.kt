/*
 * Function object that builds a new CME_BOOKMARK Bookmark event on each call from the stored
 * course code and bookmark state.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

class BookmarkEventFactory(val courseCode: String, val newBookmarkState: Boolean) :
    () -> Event {
    override fun invoke(): Event {
        // Position is fixed at -1 rather than taken from a view holder.
        return Event.Bookmark(
            EventActionType.CME_BOOKMARK,
            CmeAdapterMetaData(
                courseCode,
                position = -1,
                isToBookmark = newBookmarkState
            )
        )
    }
}
