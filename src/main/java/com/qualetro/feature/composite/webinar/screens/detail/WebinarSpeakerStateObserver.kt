/*
 * Collects the view model's speakerDetailState into a WebinarSpeakerStateCollector, suspending
 * while it collects.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal suspend fun WebinarSpeakerFragment.observeSpeakerDetailState() {
        viewModel.speakerDetailState.collect(WebinarSpeakerStateCollector(this))
    }
