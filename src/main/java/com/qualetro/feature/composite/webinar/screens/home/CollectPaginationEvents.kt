/*
 * Collects the view model's pagination events into a collector bound to this fragment, suspending
 * the caller while collecting.
 */
package com.qualetro.feature.composite.webinar.screens.home

import java.util.Objects

private suspend fun WebinarHomeFragment.collectPaginationEvents() {
    Objects.toString(lifecycle.currentState)
    viewModel.paginationEvents.collect(PaginationEventsCollector(this))
}
