/*
 * Yields a CmeBookmarkEvent when invoked, using the bookmark flag the view model holds at that
 * moment.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.feature.core.event.model.Event

internal class BookmarkFailedEvent(private val cmeId:Int, val viewModel: DCCmeDetailVM) : () -> Event {
    override fun invoke(): Event {
        return Event.CmeBookmarkEvent(cmeId,viewModel.isBookmarked)
    }
}
