package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase

/**
 * Action for toggling webinar bookmark state.
 */
class BookmarkWebinarAction(private val isDelete: Boolean, private val bookmarkId: String, private val model: WebinarDetailViewModel) {
    /**
     * Invokes the bookmark action to add or remove a bookmark.
     */
    suspend fun invoke() {
        model._bookmarkState.value = BookmarkState.Loading
        // isDelete is passed as the prior bookmarked state, so success reports not bookmarked
        // after a delete and bookmarked after an add.
        model.webinarBookmarkUseCase.execute(
            WebinarBookmarkUseCase.Param(if (isDelete) "delete" else "add", bookmarkId)
        ).collect(BookmarkWebinarCollector(model, bookmarkId, isDelete))
    }
}
