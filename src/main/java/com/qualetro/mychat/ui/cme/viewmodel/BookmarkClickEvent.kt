/*
 * Produces a CmeBookmarkEvent when invoked, reading the view model's bookmark flag at call time.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.feature.core.event.model.Event

internal class BookmarkClickEvent(private val cmeId:Int, val viewModel: DCCmeDetailVM) : () -> Event {
    override fun invoke(): Event {
        return Event.CmeBookmarkEvent(cmeId,viewModel.isBookmarked)
    }
}
