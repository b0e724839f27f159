/*
 * Undoes the feed detail header's bookmark state when a bookmark request fails, and reports
 * failure to the optional callback.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.util.core.network.Resource

/** Handles bookmark/unbookmark error results for the feed detail screen. */
private class FeedDetailBookmarkErrorHandler(
    private val model: FeedDetailViewModel,
    private val bookmarked: Boolean,
    private val callback: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke(resource: Resource<Void>) {
        if (resource is Resource.Error) {
            resource.error
            // The header is set to the opposite of the requested state, so a failed bookmark
            // request (true) restores false.
            val revertedState = !bookmarked
            model.updateHeaderBookmarkState(revertedState)
            callback?.invoke(false)
        }
    }
}
