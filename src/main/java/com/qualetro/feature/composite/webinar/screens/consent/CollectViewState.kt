package com.qualetro.feature.composite.webinar.screens.consent

internal suspend fun WebinarConsentBottomSheetFragment.collectViewState() {
    // Suspends for as long as the flow emits, so it needs its own coroutine beside the other
    // collectors.
    viewModel.viewState.collect { state ->
        // Submit button text
        binding?.tvBtnSubmit?.text = state.submitText

        // Safety: Handle Loading state
        updateLoadingState(state.uiState)

        // Submit to adapter with callback
        compositeAdapter.submitList(state.consentItems) {
            // This runs after the adapter has committed the new list
            // Update button state based on viewModel state
            updateSubmitButtonState(state.isSubmitEnabled)
            // Reading state here, not from a later emission, keeps button and checkbox in step
            // with this list.
            updateConsentCheckboxState(state.isConsentChecked)
        }
    }
}
