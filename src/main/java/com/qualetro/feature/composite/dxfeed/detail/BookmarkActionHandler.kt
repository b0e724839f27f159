/*
 * Applies a bookmark toggle to the matching suggestion and flags the bookmark list for refresh.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.lifecycleScope
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import kotlinx.coroutines.launch

internal class BookmarkActionHandler(private val fragment: DxCardDetailFragment) : (String, Boolean) -> Unit {
    override fun invoke(entityCode: String, bookmarked: Boolean) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.applySuggestionBookmarkState(entityCode, bookmarked)
        }
        // The refresh flag is set at once, without waiting for the launched update to finish.
        BookmarkListRefreshNotifier.markDirty()
    }
}
