/*
 * Handles one view state at a time: the caller sets viewState, then calls handle(). Eight
 * bookmark-update state types are checked. When the state says the item is no longer bookmarked,
 * the fragment dispatches the removal and the view model's unSaveClick gets that item's key, and
 * the state goes no further. Every other non-null state goes to updateGRState, including bookmark
 * updates that are still set.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GREditorChoiceViewState
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.core.ViewState

// ── Removes items whose bookmark was cleared; otherwise forwards the state to the view model ──

internal class BookmarkTabFragmentViewStateHandler(
    private val fragment: BookmarkTabFragment,
) {
    /**
     * Holds the state for the next handle() call. handle never clears it, so calling handle twice
     * without setting a new value processes the same state again.
     */
    var viewState: ViewState? = null
        set(value) { field = value }

    fun handle() {
        // Copied into a local so that the is-checks below can smart-cast it, which Kotlin does not
        // allow on a mutable property.
        val state = viewState
        when (state) {
            is GRArticleViewState.UpdateBookmarkState -> {
                // Only the cleared-bookmark case is intercepted. A true flag falls out of the when
                // and is forwarded to updateGRState.
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    // The numeric id is turned into a string for unSaveClick. The feed, CME and
                    // webinar branches pass their own key fields (feedId, code, webinarId) without
                    // conversion.
                    fragment.viewModel.unSaveClick(state.id.toString())
                    // Returning here skips updateGRState, so a removed item's state is not also
                    // pushed to the view model.
                    return
                }
            }
            is GRCmeViewState.UpdateBookmark -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.id.toString())
                    return
                }
            }
            is GREditorChoiceViewState.UpdateBookmark -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.id.toString())
                    return
                }
            }
            is DxFeedViewState.UpdateFeedBookmarkState -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.feedId)
                    return
                }
            }
            is CmeListViewState.UpdateBookmark -> {
                // CME list states name the flag isBookmark and are keyed by code rather than id.
                if (!state.isBookmark) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.code)
                    return
                }
            }
            is GRDocTalkViewState.UpdateBookmarkState -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.id.toString())
                    return
                }
            }
            is GRRepostArticleViewState.UpdateBookmarkState -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.id.toString())
                    return
                }
            }
            is GRWebinarViewStateV2.UpdateWebinarBookmarkState -> {
                if (!state.isBookmarked) {
                    fragment.dispatchGrandRoundBookmarkRemoved(state)
                    fragment.viewModel.unSaveClick(state.webinarId)
                    return
                }
            }
        }
        // Reached for unmatched states and still-bookmarked updates. A null viewState does
        // nothing.
        state?.let {
            fragment.viewModel.updateGRState(it)
        }
    }
}
