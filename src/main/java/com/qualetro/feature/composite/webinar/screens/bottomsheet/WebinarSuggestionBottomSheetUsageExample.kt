package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.fragment.app.Fragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel

/**
 * Example usage of WebinarSuggestionBottomSheetFragment
 * This file shows how to integrate the bottom sheet into your existing fragments
 */
class WebinarSuggestionBottomSheetUsageExample : Fragment() {

    /**
     * Example 1: Show bottom sheet with click, more-options and dismiss callbacks
     */
    private fun showWebinarSuggestions() {
        // Create bottom sheet instance
        val suggestionBottomSheet = WebinarSuggestionBottomSheetFragment
            .newInstance("webinar_123", "Pulmonology", 10)

        // Set click callbacks
        suggestionBottomSheet.setOnSuggestionClickCallback(
            object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                    // Navigate to webinar detail screen
                    navigateToWebinarDetail(suggestion.code)
                }
            }
        )

        // All callbacks are set before show() so they are in place before the sheet appears.
        suggestionBottomSheet.setOnMoreOptionsClickCallback(
            object : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
                override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
                    // Show options menu (share, remove, etc.)
                    showMoreOptionsForSuggestion(suggestion)
                }
            }
        )

        suggestionBottomSheet.setOnDismissCallback(
            object : WebinarSuggestionBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    // Handle bottom sheet dismissed
                    onSuggestionBottomSheetDismissed()
                }
            }
        )

        // Show the bottom sheet
        suggestionBottomSheet.show(parentFragmentManager, "WebinarSuggestionBottomSheet")
    }

    /**
     * Example 2: Show with default webinar data
     */
    private fun showWebinarSuggestionsWithDefaultData() {
        // The no-argument factory falls back to the sheet's own default webinar data.
        val suggestionBottomSheet = WebinarSuggestionBottomSheetFragment.newInstance()
        
        suggestionBottomSheet.setOnSuggestionClickCallback(
            object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                    // Navigate to webinar detail screen
                    navigateToWebinarDetail(suggestion.code)
                }
            }
        )

        // Only the click callback is set here; more-options and dismiss callbacks stay unset.
        suggestionBottomSheet.show(parentFragmentManager, "WebinarSuggestionBottomSheet")
    }

    /**
     * Example 3: Update suggestions after bottom sheet is shown
     */
    private fun updateSuggestionsWithNewParameters() {
        // The lookup only works because this tag matches the one passed to show(); any other tag
        // finds nothing and the update is silently skipped.
        val existingBottomSheet = parentFragmentManager
            .findFragmentByTag("WebinarSuggestionBottomSheet")
                // as? gives null when no fragment is attached under the tag or it has another
                // type, so the call below is then skipped.
                as? WebinarSuggestionBottomSheetFragment

        // This acts on the instance already on screen instead of creating a second sheet.
        existingBottomSheet?.updateSuggestions("webinar_456", "Cardiology", 5)
    }

    /**
     * Example 4: Refresh suggestions
     */
    private fun refreshSuggestions() {
        val existingBottomSheet = parentFragmentManager
            .findFragmentByTag("WebinarSuggestionBottomSheet")
                as? WebinarSuggestionBottomSheetFragment

        existingBottomSheet?.refreshSuggestions()
    }

    // Mock navigation and action methods - replace with your actual implementations
    private fun navigateToWebinarDetail(webinarCode: String) {
        // Your navigation logic here
    }

    private fun showMoreOptionsForSuggestion(suggestion: WebinarSuggestionUiModel) {
        // Show share, remove, report options
    }

    private fun onSuggestionBottomSheetDismissed() {
        // Handle bottom sheet dismissal
    }
}
