/*
 * Collects the view model's bookmark states and hands each to BookmarkStateCollector for this
 * fragment.
 */
package com.qualetro.feature.composite.webinar.screens.home

private suspend fun WebinarHomeFragment.collectUiStates() {
    viewModel.bookmarkState.collect(BookmarkStateCollector(this))
}
