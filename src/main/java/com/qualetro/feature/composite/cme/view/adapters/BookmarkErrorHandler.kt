/*
 * When a bookmark request fails, this puts the old bookmark state back on the view and in the
 * holder's stored model, then reports a bookmark event. Any result other than Resource.Error is
 * ignored.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.launch

class BookmarkErrorHandler(
    private val socialActionView: SocialActionView,
    private val currentBookmarkState: Boolean,
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val model: CmeListProductUiModel,
    private val adapter: CmeListSingleItemDelegateAdapter
) {
    // On a failed request, restores the previous bookmark state and reports it
    suspend fun handle(result: Resource<Void?>) {
        if (result is Resource.Error) {
            socialActionView.setBookmarkState(currentBookmarkState)
            // copy keeps every other field of the model, so only isBookmarked is changed.
            holder.currentModel = model.copy(isBookmarked = currentBookmarkState)
            // The emit runs in a separate coroutine on the adapter's delegateScope, so handle
            // returns without waiting for it.
            adapter.delegateScope.launch {
                BookmarkMetaEmitter(holder, model, adapter).emit()
            }
        }
    }
}
