/*
 * Reacts to each bookmark state: on success it pushes the new flag into the fragment's list
 * adapter and updates any open more-options sheet for the same webinar, while loading and error
 * states change nothing on screen.
 */
package com.qualetro.feature.composite.webinar.screens.home

import kotlinx.coroutines.flow.FlowCollector

/** Collector for bookmark state changes. */
internal class BookmarkStateCollector(
    private val fragment: WebinarHomeFragment,
) : FlowCollector<BookmarkState> {
    override suspend fun emit(state: BookmarkState) {
        when (state) {
            is BookmarkState.Loading -> {}
            is BookmarkState.Success -> {
                state.entityCode
                state.isBookmarked
                fragment.updateBookmarkStateInAdapter(state.entityCode, state.isBookmarked)
                fragment.currentMoreOptionsBottomSheet?.let { bottomSheet ->
                    if (bottomSheet.arguments?.getString("webinar_code") == state.entityCode) {
                        bottomSheet.arguments?.putBoolean("is_bookmarked", state.isBookmarked)
                        bottomSheet.updateBookmarkStatus(state.isBookmarked)
                    }
                }
            }
            is BookmarkState.Error -> state.message
            else -> {}
        }
    }
}
