/*
 * Builds a new CME bookmark event on each call, reading the detail code from the view model at
 * that moment, so later changes to detailData show up in the next event.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

internal class CmeBookmarkEventFactory(
    private val model: CmeDetailFragmentViewModel,
    private val bookmarked: Boolean,
) : Function0<Event> {
    override fun invoke(): Event {
        return Event.Bookmark(
            action = EventActionType.CME_BOOKMARK,
            value = CmeAdapterMetaData(code = model.detailData?.code ?: "", isToBookmark = bookmarked),
        )
    }
}
