/*
 * Lists the seven taps a suggestion adapter can report, each carrying the tapped item's
 * WebinarSuggestionUiModel; being sealed, a when over these cases can be exhaustive without an
 * else branch.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.states

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.feature.core.ViewState

sealed class WebinarSuggestionAdapterViewStates : ViewState {
    data class OnSuggestionClicked(val suggestion: WebinarSuggestionUiModel) : WebinarSuggestionAdapterViewStates()
    data class OnThumbnailClicked(val suggestion: WebinarSuggestionUiModel) : WebinarSuggestionAdapterViewStates()
    data class OnPresenterAvatarClicked(val suggestion: WebinarSuggestionUiModel) : WebinarSuggestionAdapterViewStates()
    /**
     * Like and bookmark alone also carry a Boolean, and as data classes two events for the same
     * suggestion differ in equality when that flag differs.
     */
    data class OnLikeClicked(val suggestion: WebinarSuggestionUiModel, val isLiked: Boolean) : WebinarSuggestionAdapterViewStates()
    data class OnBookmarkClicked(val suggestion: WebinarSuggestionUiModel, val isBookmarked: Boolean) :
        WebinarSuggestionAdapterViewStates()

    data class OnShareClicked(val suggestion: WebinarSuggestionUiModel) : WebinarSuggestionAdapterViewStates()
    data class OnMoreOptionsClicked(val suggestion: WebinarSuggestionUiModel) : WebinarSuggestionAdapterViewStates()
}
