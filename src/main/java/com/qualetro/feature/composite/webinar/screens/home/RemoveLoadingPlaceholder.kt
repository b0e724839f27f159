package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

/**
 * Removes every list item whose code matches placeholderKey. With no match, the unchanged list is still
 * resubmitted.
 */
internal fun WebinarHomeFragment.runRemoveLoadingPlaceholder(placeholderKey: String) {
    try {
        // The adapter's current list is read-only, so work on a mutable copy.
        val currentList = categoriesCompositeAdapter.currentList.toMutableList()
        currentList.removeAll { (it as? WebinarListItemUiModel)?.code == placeholderKey }

        submitAdapterList(currentList)
    } catch (e: Exception) {
        showErrorState("Failed to update loading state: ${e.message}")
    }
}
