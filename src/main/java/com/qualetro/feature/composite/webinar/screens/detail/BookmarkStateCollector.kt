/*
 * Reacts to bookmark results: only a success changes anything, updating the view model's bookmark
 * UI, marking the bookmark list for refresh and syncing an open more-options sheet; loading, error
 * and any other state are ignored.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.webinar.viewmodel.BookmarkState
import kotlinx.coroutines.flow.FlowCollector

/** Collects [BookmarkState] emissions and updates bookmark UI on success. */
internal class BookmarkStateCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<BookmarkState> {
    override suspend fun emit(value: BookmarkState) {
        when (value) {
            is BookmarkState.Loading -> Unit
            is BookmarkState.Success -> {
                fragment.viewModel.updateBookmarkUi(value.entityCode, value.isBookmarked)
                BookmarkListRefreshNotifier.markDirty()
                fragment.currentMoreOptionsBottomSheet?.let { sheet ->
                    val sheetWebinarCode = sheet.arguments?.getString("ARG_WEBINAR_CODE")
                    // Only a sheet opened for the same webinar code is updated, so results for
                    // other items leave an open sheet as it is.
                    if (sheetWebinarCode == value.entityCode) {
                        sheet.arguments?.putBoolean("ARG_IS_BOOKMARKED", value.isBookmarked)
                        sheet.updateBookmarkStatus(value.isBookmarked)
                    }
                }
            }

            is BookmarkState.Error -> Unit
            else -> {}
        }
    }
}
