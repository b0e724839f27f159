/*
 * Side-panel callback with the same body as the sheet variant: a click evaluates
 * suggestion.title?.title, which is null whenever the outer title is null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel

class SuggestionSidePanelMoreOptionsCallback : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
    override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
        suggestion.title?.title
    }
}
