/*
 * Collects the fragment's merged UI states flow, passing each state to SetupObservers5Collector.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal class SetupObservers5Collection(private val fragment: WebinarSpeakerFragment) {
    public suspend fun run() {
        fragment.mergedUiStatesFlow.collect(SetupObservers5Collector(fragment))
    }
}
