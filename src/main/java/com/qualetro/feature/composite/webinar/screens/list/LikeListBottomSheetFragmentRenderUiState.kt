package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.webinar.uistates.LikeListUiState

/**
 * Renders a [LikeListUiState] into the list, the no-data view and the title.
 */
internal fun LikeListBottomSheetFragment.renderUiState(uiState: LikeListUiState) {
    // Hide the no-data view on every state change
    noDataViewBinding?.root?.makeGone()
    
    // Handle loading state separately
    if (uiState is LikeListUiState.Loading) {
        // Only show loading if we don't have data yet
        if (!hasContent) {
            // hasContent becomes true on the first Success and is never reset here. After that,
            // later Loading states keep the current list without showing the initial loader.
            showInitialLoading()
        }
        return
    }
    
    // Handle success state - hide loading immediately
    if (uiState is LikeListUiState.Success) {
        // Hide initial loading immediately since data is available
        hideInitialLoading()
        // Mark that we have content
        hasContent = true
        val successState = uiState
        // The title is still updated from totalLikeCount when the list is empty. That count comes
        // from the state, not from the list size.
        if (successState.userList.isEmpty()) {
            // Show "No Data Found" if list is empty, with no rows left from an earlier list
            userLikeListCompositeAdapter.submitList(emptyList())
            setNoDataView(
                localizationManager.getString("K907"),
                localizationManager.getString("M82"),
                R.drawable.ic_no_data_v2_0,
                ""
            )
        } else {
            // A fresh list instance is submitted on every Success.
            val entityList = successState.userList.toMutableList()
            userLikeListCompositeAdapter.submitList(entityList)
        }

        // Update title with total count
        updateTitleWithCount(successState.totalLikeCount)
        return
    }
    
    // Handle error state
    if (uiState is LikeListUiState.Error) {
        // Hide initial loading for error too
        hideInitialLoading()
        
        // The no-data view was hidden at the top of this call, so a later non-empty Success
        // removes this error view again.
        setNoDataView(
            localizationManager.getString("M82"),
            uiState.message,
            R.drawable.ic_no_data_v2_0,
            ""
        )
        return
    }
    
    // Initial state: nothing to render yet
    if (uiState is LikeListUiState.Initial) {
        // Don't show loading in initial state, only when actually loading
        return
    }
    
    // Handle Like state
    if (uiState is LikeListUiState.Like) {
        // Like states skip the loading and hasContent handling entirely.
        updateLikeStatus(uiState)
        return
    }
}
