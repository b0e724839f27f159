/*
 * Collects the view model's contentDataState into a WebinarContentCollector, suspending while it
 * collects.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal suspend fun WebinarSpeakerFragment.observeContentData() {
        viewModel.contentDataState.collect(WebinarContentCollector(this))
    }
