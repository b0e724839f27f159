/*
 * Reacts to a successful bookmark or unbookmark request by flagging the bookmark list for refresh
 * and reporting success to the optional callback.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.util.core.network.Resource

/** Handles the success case for bookmark/unbookmark operations from feed detail. */
private class FeedDetailBookmarkSuccessHandler(
    private val callback: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke(resource: Resource<Void>) {
        // Any resource other than Success is ignored, so each call fires the callback at most
        // once.
        if (resource is Resource.Success) {
            resource.data
            BookmarkListRefreshNotifier.markDirty()
            callback?.invoke(true)
        }
    }
}
