/*
 * Collects the fragment view model's accumulated content data, handing each map to a
 * SetupObservers4Collector.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal class SetupObservers4Collection(private val fragment: WebinarSpeakerFragment) {
    public suspend fun run() {
        fragment.viewModel.accumulatedContentData.collect(SetupObservers4Collector(fragment))
    }
}
