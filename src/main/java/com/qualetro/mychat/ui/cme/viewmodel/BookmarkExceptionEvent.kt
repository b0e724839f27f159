/*
 * Invoking yields a CmeBookmarkEvent with the id and the view model's bookmark flag read then.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.feature.core.event.model.Event

internal class BookmarkExceptionEvent(private val cmeId:Int, val viewModel: DCCmeDetailVM) : () -> Event {
    override fun invoke(): Event {
        return Event.CmeBookmarkEvent(cmeId,viewModel.isBookmarked)
    }
}
