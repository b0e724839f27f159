/*
 * Handles a successful bookmark request. It marks the bookmark list as needing a refresh and then
 * reports success through the optional callback on the main thread; any non-success result does
 * nothing.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CmeBookmarkSuccessHandler(
    private val callback: ((Boolean, String) -> Unit)?,
    private val model: CmeDetailFragmentViewModel,
    private val code: String,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            val data = resource.data
            // refresh Bookmark
            BookmarkListRefreshNotifier.markDirty()
            callback?.let {
                // The callback runs in the view model's scope, so it never runs once that scope
                // has been cancelled.
                model.viewModelScope.launch(Dispatchers.Main) {
                    callback.invoke(true, code)
                }
            }

        }
    }
}
