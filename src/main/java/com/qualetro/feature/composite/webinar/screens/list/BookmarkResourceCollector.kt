/*
 * Turns each result of a bookmark add or delete request into a BookmarkState, writing straight to
 * the view model's _bookmarkState. bookmarkWebinar builds this collector with the webinar code and
 * whether the call was a delete. It then collects the use case's flow into it, and the flag
 * decides the bookmarked value reported on success.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects bookmark webinar API response and updates viewModel state accordingly
 */
internal class BookmarkResourceCollector(
    private val viewModel: WebinarListViewModel,
    private val webinarCode: String,
    private val isDelete: Boolean
) : FlowCollector<Resource<out BasePurpleResponse<*>>> {

    override suspend fun emit(resource: Resource<out BasePurpleResponse<*>>) {
        // Every result changes the state. The failure results other than Error get a fixed text,
        // so the state never stays Loading after a failure.
        when (resource) {
            is Resource.Loading -> {
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Loading
            }

            is Resource.Success -> {
                // The bookmark listing is marked dirty only on success, and before the state flips
                // to Success, so failed requests never mark it.
                BookmarkListRefreshNotifier.markDirty()
                // The second value is the inverse of isDelete: true after an add, false after a
                // delete.
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Success(webinarCode, !isDelete)
            }

            is Resource.Error -> {
                // A null error message falls back to "Unknown error", the same text that
                // ErrorInSuccess and MagistrateError get.
                val message = resource.error.message ?: "Unknown error"
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Error(message)
            }

            is Resource.ErrorInSuccess -> {
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Error("Unknown error")
            }

            is Resource.MagistrateError -> {
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Error("Unknown error")
            }

            is Resource.NoInternet -> {
                viewModel._bookmarkState.value = WebinarListViewModel.BookmarkState.Error("No internet connection")
            }

        }
    }
}
