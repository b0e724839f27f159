package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Accumulated content data observer of [WebinarSpeakerFragment]: once the speaker detail has loaded,
 * waits 100ms and then passes non-empty content data to [WebinarSpeakerFragment.updateUIWithAccumulatedContentData].
 */
internal class SetupObservers4Collector(private val fragment: WebinarSpeakerFragment) : FlowCollector<Map<String, WebinarContentDataModel>> {
    override suspend fun emit(value: Map<String, WebinarContentDataModel>) {
        // Empty maps are dropped, as are maps arriving before the speaker detail reaches Success;
        // those are not replayed here.
        if (value.isNotEmpty() && fragment.viewModel.speakerDetailState.value is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success) {
            // The delay suspends this collector, so the next map waits 100ms.
            delay(100)
            fragment.updateUIWithAccumulatedContentData(value)
        }
    }
}
