/*
 * Maps speaker detail states onto the fragment's screen. Loading shows the loading state, and
 * Success passes speakerDetail to updateSpeakerDetailUI. Error passes its message to
 * showErrorState, and Idle does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarSpeakerStateCollector(
        private val fragment: WebinarSpeakerFragment
    ) : FlowCollector<WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState> {

        override suspend fun emit(value: WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState) {
            // Of the three view-model state collectors here, only this one acts on Loading and
            // Error.
            when (value) {
                is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Idle -> Unit

                is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Loading -> fragment.showLoadingState()

                is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success -> fragment.updateSpeakerDetailUI(
                    value.speakerDetail
                )

                is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Error -> fragment.showErrorState(
                    value.message
                )
            }
        }
    }
