/*
 * A sealed set of click view states for speaker items, each carrying the clicked item's spkCode.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.core.ViewState

sealed class SpeakerItemAdapterViewStates : ViewState {
    data class SpeakerViewDetailClicked(val spkCode: String) :
        SpeakerItemAdapterViewStates()

    data class SpeakerCardClicked(val spkCode: String) :
        SpeakerItemAdapterViewStates()
}
