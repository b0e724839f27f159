/*
 * Groups three speaker-list events under one sealed ViewState, so a receiver can handle them in an
 * exhaustive when.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.core.ViewState

sealed class SpeakerListItemAdapterViewStates : ViewState {

    data class SpeakerCardClicked (val uuid : String) : SpeakerListItemAdapterViewStates()

    /**
     * It has no payload and is a singleton, so every emission is the same instance.
     */
    object ViewMoreClicked : SpeakerListItemAdapterViewStates()

    data class SpeakerItemClicked(val speaker: SpeakerListItemUiModel) : SpeakerListItemAdapterViewStates()
}
