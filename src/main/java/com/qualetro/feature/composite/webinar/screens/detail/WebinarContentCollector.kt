/*
 * Passes webinar content states from the view model to the fragment. Only a Success state reaches
 * the UI, by handing its contentData to updateUIWithContentData; Idle, Loading and Error are
 * dropped.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarContentCollector(
        private val fragment: WebinarSpeakerFragment
    ) : FlowCollector<WebinarSpeakerDetailViewModel.WebinarContentState> {

        override suspend fun emit(value: WebinarSpeakerDetailViewModel.WebinarContentState) {
            // Error does nothing here, so content shown by an earlier Success is not cleared by
            // this collector.
            when (value) {
                is WebinarSpeakerDetailViewModel.WebinarContentState.Idle,
                is WebinarSpeakerDetailViewModel.WebinarContentState.Loading -> Unit

                is WebinarSpeakerDetailViewModel.WebinarContentState.Success -> fragment.updateUIWithContentData(
                    value.contentData
                )

                is WebinarSpeakerDetailViewModel.WebinarContentState.Error -> Unit
            }
        }
    }
