/*
 * Passes webinar section states from the view model to the fragment. A Success state hands its
 * sections list to updateUIWithSectionData, while Idle, Loading and Error leave the fragment
 * untouched.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarSectionDataCollector(
        private val fragment: WebinarSpeakerFragment
    ) : FlowCollector<WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState> {

        override suspend fun emit(value: WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState) {
            when (value) {
                is WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState.Idle,
                is WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState.Loading -> Unit

                is WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState.Success -> {
                    // sections may be null inside a Success. In that case the fragment is not
                    // updated, just as for Idle, Loading and Error, so any earlier sections stay
                    // as they were.
                    value.sectionData.sections?.let {
                        fragment.updateUIWithSectionData(
                            it
                        )
                    }
                }

                is WebinarSpeakerDetailViewModel.WebinarSectionWithKeyState.Error -> Unit
            }
        }
    }
