/*
 * Suspends while collecting the fragment's section data state, passing each emitted state to a new
 * SectionStateCollector.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

class SectionDataObserver(private val fragment: WebinarDashboardFragment) {
    suspend fun observe() {
        fragment.viewModel.sectionDataState.collect(SectionStateCollector(fragment))
    }
}
