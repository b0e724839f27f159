/*
 * Reacts to each listing state from the view model by toggling the fragment's progress bar, list,
 * refresh animation and error layout. Every branch except Loading and Idle decides by whether the
 * view model's current list is empty, not by the state's payload. The fragment's hasContent flag
 * is read only by Loading and written by the other branches. It becomes true only after a
 * non-empty Success, and false whenever an empty list leads to an error layout. Each error
 * layout's retry button calls the view model's retry.
 */
package com.qualetro.feature.composite.dxfeed.listing

import android.widget.Toast
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.util.WebinarLocalEnums
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the fragment's list UI in response to ViewModel list states.
 */
internal class ListStateCollector(val fragment: DxListingFragment) : FlowCollector<DxListingViewModel.DxListingState> {
    override suspend fun emit(value: DxListingViewModel.DxListingState) {
        when (value) {
            is DxListingViewModel.DxListingState.Loading -> {
                // When a list is already on screen, a reload leaves it visible instead of hiding
                // errors and swapping in the loading state.
                if (!fragment.hasContent) {
                    fragment.hideErrorLayout()
                    fragment.showLoadingState()
                }
            }
            is DxListingViewModel.DxListingState.Success -> {
                fragment.binding?.pbDxListing?.makeGone()
                fragment.stopRefreshAnimation()
                fragment.hideErrorLayout()
                // For example, a Success with zero current items hides the list and shows the
                // no-data layout, whose retry button asks the view model to load again.
                if (fragment.viewModel.getCurrentList().isEmpty()) {
                    fragment.binding?.rvDxListing?.makeGone()
                    fragment.inflateDxErrorLayout(
                        title = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED),
                        message = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.LOOKS_EMPTY_SPACE),
                        image = R.drawable.ic_no_data_v2_0,
                        buttonText = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN),
                        retry = { fragment.viewModel.retry() }
                    )
                    fragment.hasContent = false
                } else {
                    fragment.binding?.rvDxListing?.makeVisible()
                    // Marks content as shown, so later Loading states keep the list rather than
                    // showing the loading state.
                    fragment.hasContent = true
                }
            }
            is DxListingViewModel.DxListingState.Error -> {
                // With items already shown, an error only ends the refresh animation; only an empty
                // list gets the error layout.
                fragment.stopRefreshAnimation()
                if (fragment.viewModel.getCurrentList().isEmpty()) {
                    fragment.binding?.pbDxListing?.makeGone()
                    fragment.binding?.rvDxListing?.makeGone()
                    // The layout uses the state's message, falling back to the generic empty-space
                    // text when that message is empty.
                    fragment.inflateDxErrorLayout(
                        title = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED),
                        message = (value.message.ifEmpty { fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.LOOKS_EMPTY_SPACE) }),
                        image = R.drawable.ic_no_data_v2_0,
                        buttonText = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN),
                        retry = { fragment.viewModel.retry() }
                    )
                    fragment.hasContent = false
                }
            }
            is DxListingViewModel.DxListingState.NoInternet -> {
                fragment.binding?.pbDxListing?.makeGone()
                fragment.stopRefreshAnimation()
                // Going offline with items shown only clears any error layout and shows a short
                // toast, so the current list stays on screen.
                if (fragment.viewModel.getCurrentList().isNotEmpty()) {
                    fragment.hideErrorLayout()
                    Toast.makeText(fragment.requireContext(), fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.NO_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show()
                } else {
                    fragment.binding?.rvDxListing?.makeGone()
                    fragment.inflateDxErrorLayout(
                        title = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                        message = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.YOU_ARE_OFFLINE),
                        image = R.drawable.ic_no_internet_v1,
                        buttonText = fragment.localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN),
                        retry = { fragment.viewModel.retry() }
                    )
                    // Cleared so that the next Loading state shows the loading state again.
                    fragment.hasContent = false
                }
            }
            is DxListingViewModel.DxListingState.Idle -> {
                // Nothing to do while idle
            }
        }
    }
}
