/*
 * Sealed list-change events for the feed: Fetched replaces the whole list, and each other event
 * names one position.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRListViewState : ViewState {
    data class Fetched(val list: List<Any?>) : GRListViewState()
    data class Added(val position: Int, val list: MutableList<Any?>) : GRListViewState()
    data class Updated(val position: Int, val list: MutableList<Any?>) : GRListViewState()
    /**
     * Unlike Added and Updated, this event carries no list.
     */
    data class Removed(val position: Int) : GRListViewState()
    data class ScrollToPosition(val position: Int) : GRListViewState()
}
