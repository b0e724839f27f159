/*
 * Sends an add or delete bookmark request for one webinar and feeds each result to a
 * BookmarkResourceCollector.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase

/**
 * Bookmark a webinar and update its state
 */
internal suspend fun WebinarListViewModel.bookmarkWebinar(
    webinarCode: String,
    isDelete: Boolean
) {
    val type = if (isDelete) "delete" else "add"

    // Loading is set before the request starts, so the state changes even before the flow emits
    // anything.
    _bookmarkState.value = WebinarListViewModel.BookmarkState.Loading

    val response = webinarBookmarkUseCase.execute(
        WebinarBookmarkUseCase.Param(
            type,
            webinarCode
        )
    )

    response.collect(BookmarkResourceCollector(this, webinarCode, isDelete))
}
