/*
 * More-options click callback for the suggestion bottom sheet; on a click it reads the clicked
 * suggestion's nested title through a null-safe chain, yielding null when title is null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel

class SuggestionSheetMoreOptionsCallback : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
    override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
        suggestion.title?.title
    }
}
