/*
 * Collects the view model's sectionDataState into a WebinarSectionDataCollector, suspending while
 * it collects.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal suspend fun WebinarSpeakerFragment.observeSectionData() {
        viewModel.sectionDataState.collect(WebinarSectionDataCollector(this))
    }
