/*
 * Turns each bookmark request result into the view model's bookmark state for the action that
 * collects it. Success marks the bookmark list dirty before publishing its state, and a missing
 * error message becomes a generic one.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for handling bookmark webinar response flows.
 */
class BookmarkWebinarCollector(private val model: WebinarDetailViewModel, private val bookmarkId: String, private val isBookmarked: Boolean) : FlowCollector<Resource<out BasePurpleResponse<*>>> {
    override suspend fun emit(value: Resource<out BasePurpleResponse<*>>) {
        // isBookmarked receives the action's delete flag, so success publishes its inverse: a
        // delete yields false and an add yields true.
        when (value) {
            is Resource.Loading -> model._bookmarkState.value = BookmarkState.Loading
            is Resource.Success -> { BookmarkListRefreshNotifier.markDirty(); model._bookmarkState.value = BookmarkState.Success(bookmarkId, !isBookmarked) }
            is Resource.Error -> { value.error.message; model._bookmarkState.value = BookmarkState.Error(value.error.message ?: "Unknown error") }
            else -> model._bookmarkState.value = BookmarkState.Error("Unknown error")
        }
    }
}
