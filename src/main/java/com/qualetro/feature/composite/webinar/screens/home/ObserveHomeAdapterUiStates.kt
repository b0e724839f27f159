/*
 * Suspends to collect the fragment's adapter UI states, routing each one through a new
 * HorizontalListEventCollector.
 */
package com.qualetro.feature.composite.webinar.screens.home

internal suspend fun WebinarHomeFragment.observeHomeAdapterUiStates() {
    homeAdapterUiStates.collect(HorizontalListEventCollector(this))
}
